/*
 * Holds one line of the tax summary of a sales note. salesInvTaxTotalToJsNoteTaxTotal copies code,
 * name, description, rate and the net, tax and gross totals from a SalesInvTaxTotal. The Desc
 * texts are filled only when doubleValuesToString runs, usually from
 * JSNote.convertAllDoubleToString once the note is complete. Until then they are null, and they
 * are not refreshed if a Double setter runs afterwards.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.SalesInvTaxTotal;

import net.mibetix.tools.DoubleUtils;

/**
 * The total per tax code on the note side, filled from SalesInvTaxTotal. The rate and the three
 * totals exist twice, as a Double and as a Desc text that doubleValuesToString fills.
 */
public class JSNoteTaxTotal {

    private String taxCd;
    private String taxNm;
    private String taxDesc;
    /**
     * The rate is kept as a percent number and formatted with the percent helper, unlike the three
     * totals.
     */
    private Double taxRatePercent;
    private Double totalNetPrice;
    private Double totalTaxPrice;
    private Double totalGrossPrice;

    /**
     * Text snapshots of the four Doubles above; no setter of a Double touches them.
     */
    private String taxRatePercentDesc;
    private String totalNetPriceDesc;
    private String totalTaxPriceDesc;
    private String totalGrossPriceDesc;

    /**
     * Copies all seven source values into a fresh instance and leaves every Desc null; a null sitt
     * throws a NullPointerException, while null fields are copied as null.
     */
    public static JSNoteTaxTotal salesInvTaxTotalToJsNoteTaxTotal(SalesInvTaxTotal sitt) {
        JSNoteTaxTotal jsNoteTaxTotal = new JSNoteTaxTotal();
        jsNoteTaxTotal.setTaxCd(sitt.getTaxCd());
        jsNoteTaxTotal.setTaxNm(sitt.getTaxNm());
        jsNoteTaxTotal.setTaxDesc(sitt.getTaxDesc());
        jsNoteTaxTotal.setTaxRatePercent(sitt.getTaxRatePercent());
        jsNoteTaxTotal.setTotalNetPrice(sitt.getTotalNetPrice());
        jsNoteTaxTotal.setTotalTaxPrice(sitt.getTotalTaxPrice());
        jsNoteTaxTotal.setTotalGrossPrice(sitt.getTotalGrossPrice());
        return jsNoteTaxTotal;
    }

    /**
     * Rewrites the four Desc fields: the rate as a percent ("0" for null), the totals as money
     * ("0,00" for null).
     */
    public void doubleValuesToString() {
        // The rate falls back to "0" and each total to "0,00", so a tax line with missing values
        // still shows text rather than null.
        this.setTaxRatePercentDesc(DoubleUtils.percentDefaultIfNull(this.getTaxRatePercent(), "0"));
        this.setTotalNetPriceDesc(DoubleUtils.defaultIfNull(this.getTotalNetPrice(), "0,00"));
        this.setTotalTaxPriceDesc(DoubleUtils.defaultIfNull(this.getTotalTaxPrice(), "0,00"));
        this.setTotalGrossPriceDesc(DoubleUtils.defaultIfNull(this.getTotalGrossPrice(), "0,00"));
    }

    public String getTaxCd() {
        return taxCd;
    }

    public void setTaxCd(String taxCd) {
        this.taxCd = taxCd;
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

    public Double getTotalNetPrice() {
        return totalNetPrice;
    }

    public void setTotalNetPrice(Double totalNetPrice) {
        this.totalNetPrice = totalNetPrice;
    }

    public Double getTotalTaxPrice() {
        return totalTaxPrice;
    }

    public void setTotalTaxPrice(Double totalTaxPrice) {
        this.totalTaxPrice = totalTaxPrice;
    }

    public Double getTotalGrossPrice() {
        return totalGrossPrice;
    }

    public void setTotalGrossPrice(Double totalGrossPrice) {
        this.totalGrossPrice = totalGrossPrice;
    }

    public String getTaxRatePercentDesc() {
        return taxRatePercentDesc;
    }

    public void setTaxRatePercentDesc(String taxRatePercentDesc) {
        this.taxRatePercentDesc = taxRatePercentDesc;
    }

    public String getTotalNetPriceDesc() {
        return totalNetPriceDesc;
    }

    public void setTotalNetPriceDesc(String totalNetPriceDesc) {
        this.totalNetPriceDesc = totalNetPriceDesc;
    }

    public String getTotalTaxPriceDesc() {
        return totalTaxPriceDesc;
    }

    public void setTotalTaxPriceDesc(String totalTaxPriceDesc) {
        this.totalTaxPriceDesc = totalTaxPriceDesc;
    }

    public String getTotalGrossPriceDesc() {
        return totalGrossPriceDesc;
    }

    public void setTotalGrossPriceDesc(String totalGrossPriceDesc) {
        this.totalGrossPriceDesc = totalGrossPriceDesc;
    }
}
