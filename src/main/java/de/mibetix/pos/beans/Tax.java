/*
 * Holds one tax rate row as eight boxed fields with plain getters and setters, all null after the
 * constructor. validFrom is a key field, so rates for the same tenant, company and taxCd are told
 * apart by their start date. validTo and the rate itself are payload. isEqual and copy cover all
 * eight fields in declaration order, and copy shares the two Date objects between the rows.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A tax rate by code from validFrom on. Row of the table taxes. Its identity is tenantNo,
 * companyNo, taxCd and validFrom, read by getKey in that order. The other fields are payload that
 * getKey ignores but isEqual compares.
 */
public class Tax extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.String     taxCd;

    /**
     * A mutable Date that is part of the key. Changing the object returned by getValidFrom alters
     * this row's key field in place, without any setter call.
     */
    private java.util.Date       validFrom;

    private java.lang.String     taxNm;

    private java.lang.String     taxDesc;

    /**
     * A boxed Double, so null means no rate has been set. It is compared in isEqual but is not
     * part of getKey.
     */
    private java.lang.Double     taxRatePercent;

    private java.util.Date       validTo;

    public Tax() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(java.lang.Integer companyNo) {
        this.companyNo = companyNo;
    }

    public java.lang.String getTaxCd() {
        return taxCd;
    }

    public void setTaxCd(java.lang.String taxCd) {
        this.taxCd = taxCd;
    }

    public java.util.Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(java.util.Date validFrom) {
        this.validFrom = validFrom;
    }

    public java.lang.String getTaxNm() {
        return taxNm;
    }

    public void setTaxNm(java.lang.String taxNm) {
        this.taxNm = taxNm;
    }

    public java.lang.String getTaxDesc() {
        return taxDesc;
    }

    public void setTaxDesc(java.lang.String taxDesc) {
        this.taxDesc = taxDesc;
    }

    public java.lang.Double getTaxRatePercent() {
        return taxRatePercent;
    }

    public void setTaxRatePercent(java.lang.Double taxRatePercent) {
        this.taxRatePercent = taxRatePercent;
    }

    public java.util.Date getValidTo() {
        return validTo;
    }

    public void setValidTo(java.util.Date validTo) {
        this.validTo = validTo;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns false at the first of the eight fields that differs; other must not be null. Two
     * rows for one taxCd and validFrom with rates 19.0 and 7.0 share a key but fail here.
     */
    public boolean isEqual(Tax other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getTaxCd(), other.getTaxCd())) return false;
        if (!Utils.equals(getValidFrom(), other.getValidFrom())) return false;
        if (!Utils.equals(getTaxNm(), other.getTaxNm())) return false;
        if (!Utils.equals(getTaxDesc(), other.getTaxDesc())) return false;
        if (!Utils.equals(getTaxRatePercent(), other.getTaxRatePercent())) return false;
        if (!Utils.equals(getValidTo(), other.getValidTo())) return false;
        return true;
    }

    /**
     * Ignores this and passes validFrom and validTo by reference, so afterwards both rows hold the
     * same two Date objects.
     */
    public void copy(Tax to, Tax from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setTaxCd(from.getTaxCd());
        to.setValidFrom(from.getValidFrom());
        to.setTaxNm(from.getTaxNm());
        to.setTaxDesc(from.getTaxDesc());
        to.setTaxRatePercent(from.getTaxRatePercent());
        to.setValidTo(from.getValidTo());
    }

    @Override
    public String getKey() {
        // Joins tenantNo, companyNo, taxCd and validFrom with three ';' separators. taxNm,
        // taxDesc, taxRatePercent and validTo never enter the key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getTaxCd());
        s += ";" + getKeyMember(getValidFrom());
        return s;
    }
}
