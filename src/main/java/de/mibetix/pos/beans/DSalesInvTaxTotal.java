package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * The total per tax code of a draft sales invoice. Row of the table d_sales_inv_tax_totals. Its
 * identity is tenantNo, posCd, salesInvId and taxCd, read by getKey in that order. The other fields
 * are payload that getKey ignores but isEqual compares.
 */
public class DSalesInvTaxTotal extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    private java.lang.Integer    salesInvId;

    private java.lang.String     taxCd;

    private java.lang.String     taxNm;

    private java.lang.String     taxDesc;

    private java.lang.Double     taxRatePercent;

    private java.lang.Double     totalNetPrice;

    private java.lang.Double     totalTaxPrice;

    private java.lang.Double     totalGrossPrice;

    public DSalesInvTaxTotal() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getPosCd() {
        return posCd;
    }

    public void setPosCd(java.lang.String posCd) {
        this.posCd = posCd;
    }

    public java.lang.Integer getSalesInvId() {
        return salesInvId;
    }

    public void setSalesInvId(java.lang.Integer salesInvId) {
        this.salesInvId = salesInvId;
    }

    public java.lang.String getTaxCd() {
        return taxCd;
    }

    public void setTaxCd(java.lang.String taxCd) {
        this.taxCd = taxCd;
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

    public java.lang.Double getTotalNetPrice() {
        return totalNetPrice;
    }

    public void setTotalNetPrice(java.lang.Double totalNetPrice) {
        this.totalNetPrice = totalNetPrice;
    }

    public java.lang.Double getTotalTaxPrice() {
        return totalTaxPrice;
    }

    public void setTotalTaxPrice(java.lang.Double totalTaxPrice) {
        this.totalTaxPrice = totalTaxPrice;
    }

    public java.lang.Double getTotalGrossPrice() {
        return totalGrossPrice;
    }

    public void setTotalGrossPrice(java.lang.Double totalGrossPrice) {
        this.totalGrossPrice = totalGrossPrice;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isEqual(DSalesInvTaxTotal other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getSalesInvId(), other.getSalesInvId())) return false;
        if (!Utils.equals(getTaxCd(), other.getTaxCd())) return false;
        if (!Utils.equals(getTaxNm(), other.getTaxNm())) return false;
        if (!Utils.equals(getTaxDesc(), other.getTaxDesc())) return false;
        if (!Utils.equals(getTaxRatePercent(), other.getTaxRatePercent())) return false;
        if (!Utils.equals(getTotalNetPrice(), other.getTotalNetPrice())) return false;
        if (!Utils.equals(getTotalTaxPrice(), other.getTotalTaxPrice())) return false;
        if (!Utils.equals(getTotalGrossPrice(), other.getTotalGrossPrice())) return false;
        return true;
    }

    public void copy(DSalesInvTaxTotal to, DSalesInvTaxTotal from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setSalesInvId(from.getSalesInvId());
        to.setTaxCd(from.getTaxCd());
        to.setTaxNm(from.getTaxNm());
        to.setTaxDesc(from.getTaxDesc());
        to.setTaxRatePercent(from.getTaxRatePercent());
        to.setTotalNetPrice(from.getTotalNetPrice());
        to.setTotalTaxPrice(from.getTotalTaxPrice());
        to.setTotalGrossPrice(from.getTotalGrossPrice());
    }

    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getSalesInvId());
        s += ";" + getKeyMember(getTaxCd());
        return s;
    }
}
