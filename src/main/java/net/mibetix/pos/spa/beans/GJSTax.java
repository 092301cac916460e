/*
 * Carries a tax rate entry between the server bean Tax and a JSON client, with the rate held
 * twice: as the number taxRatePercent and as the text taxRatePercentDesc. toJsTax and toTax copy
 * only the numeric rate. The text form therefore lives only on this side, and doubleToString and
 * stringToDouble keep the two in step. getKey builds the entry's identity from tenant, company,
 * tax code and start date.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Tax;

import java.util.Date;

import net.mibetix.tools.DoubleUtils;

public class GJSTax {
    
    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private String taxCd;

    private Date validFrom;

    private String taxNm;

    private String taxDesc;

    private Double taxRatePercent;

    private Date validTo;
    
    /**
     * Text form of the rate. It is filled by doubleToString or by the client, and never by
     * toJsTax.
     */
    private String taxRatePercentDesc;

    public Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public String getTaxCd() {
        return taxCd;
    }

    public void setTaxCd(String taxCd) {
        this.taxCd = taxCd;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public String getTaxNm() {
        return taxNm;
    }

    public void setTaxNm(String taxNm) {
        this.taxNm = taxNm;
    }

    public String getTaxDesc() {
        return taxDesc;
    }

    public void setTaxDesc(String taxDesc) {
        this.taxDesc = taxDesc;
    }

    public Double getTaxRatePercent() {
        return taxRatePercent;
    }

    public void setTaxRatePercent(Double taxRatePercent) {
        this.taxRatePercent = taxRatePercent;
    }
    
    public String getTaxRatePercentDesc() {
        return taxRatePercentDesc;
    }

    public void setTaxRatePercentDesc(String taxRatePercent) {
        this.taxRatePercentDesc = taxRatePercent;
    }

    public Date getValidTo() {
        return validTo;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }


    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getTaxCd();
        // The date is concatenated through Date.toString, which uses the default time zone, so the
        // same start date can give a different key under another zone setting. A null date appears
        // as "null".
        key += ";" + this.getValidFrom();
        return key;
    }
    
    public static GJSTax toJsTax( Tax tax) {
        GJSTax jsTax = new GJSTax();
        jsTax.setTenantNo(tax.getTenantNo());
        jsTax.setCompanyNo(tax.getCompanyNo());
        jsTax.setTaxCd(tax.getTaxCd());
        jsTax.setValidFrom(tax.getValidFrom());
        jsTax.setTaxNm(tax.getTaxNm());
        jsTax.setTaxDesc(tax.getTaxDesc());
         jsTax.setTaxRatePercent(tax.getTaxRatePercent());
        jsTax.setValidTo(tax.getValidTo());
        return jsTax;
    }


    public Tax toTax() {
        Tax tax = new Tax();
        tax.setTenantNo(this.getTenantNo());
        tax.setCompanyNo(this.getCompanyNo());
        tax.setTaxCd(this.getTaxCd());
        tax.setValidFrom(this.getValidFrom());
        tax.setTaxNm(this.getTaxNm());
        tax.setTaxDesc(this.getTaxDesc());
        tax.setTaxRatePercent(this.getTaxRatePercent());
        tax.setValidTo(this.getValidTo());
        return tax;
    }

    /**
     * Needed after toJsTax, because that leaves the text field empty. "0,00" is handed to
     * DoubleUtils.defaultIfNull as the fallback for a missing rate.
     */
    public void doubleToString() {
        this.setTaxRatePercentDesc( DoubleUtils.defaultIfNull(this.getTaxRatePercent(), "0,00"));
    }

    /**
     * Needed before toTax when the client has edited the text field; otherwise the numeric rate
     * that toTax copies keeps its old value. 0.0 is the fallback passed for a missing text.
     */
    public void stringToDouble() {
        this.setTaxRatePercent( DoubleUtils.defaultIfNull(this.getTaxRatePercentDesc(), 0.0));
    }
}
