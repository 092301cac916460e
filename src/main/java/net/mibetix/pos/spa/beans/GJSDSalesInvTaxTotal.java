/*
 * Holds one per-tax-code total of a sales invoice, mirroring DSalesInvTaxTotal while keeping each
 * of its four Double amounts next to a text copy. toJsDSalesInvTaxTotal and toDSalesInvTaxTotal
 * copy the ten shared fields in either direction and leave the four Desc strings out. So
 * doubleToString must run after converting in to fill the text, and stringToDouble before
 * converting out for edited text to reach the domain bean. getKey identifies a total by tenant,
 * POS code, invoice and tax code.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.DSalesInvTaxTotal;

import net.mibetix.tools.DoubleUtils;

public class GJSDSalesInvTaxTotal  {

  private static final long serialVersionUID = 1L;

  private Integer tenantNo;
  private String posCd;
  private Integer salesInvId;
  private String taxCd;
  private String taxNm;
  private String taxDesc;
  /**
   * Each of the four Double fields pairs with one of the Desc strings below; no setter updates its
   * partner.
   */
  private Double taxRatePercent;
  private Double totalNetPrice;
  private Double totalTaxPrice;
  private Double totalGrossPrice;
  /**
   * Text counterparts of the four Doubles, written by doubleToString and read by stringToDouble;
   * they are null after toJsDSalesInvTaxTotal until doubleToString runs.
   */
  private String taxRatePercentDesc;
  private String totalNetPriceDesc;
  private String totalTaxPriceDesc;
  private String totalGrossPriceDesc;

  public Integer getTenantNo() {
    return this.tenantNo;
  }

  public void setTenantNo(Integer tenantNo) {
    this.tenantNo = tenantNo;
  }

  public String getPosCd() {
    return this.posCd;
  }

  public void setPosCd(String posCd) {
    this.posCd = posCd;
  }

  public Integer getSalesInvId() {
    return this.salesInvId;
  }

  public void setSalesInvId(Integer salesInvId) {
    this.salesInvId = salesInvId;
  }


  public String getTaxCd() {
    return this.taxCd;
  }

  public void setTaxCd(String taxCd) {
    this.taxCd = taxCd;
  }


  public String getTaxNm() {
    return this.taxNm;
  }

  public void setTaxNm(String taxNm) {
    this.taxNm = taxNm;
  }


  public String getTaxDesc() {
    return this.taxDesc;
  }

  public void setTaxDesc(String taxDesc) {
    this.taxDesc = taxDesc;
  }


  public Double getTaxRatePercent() {
    return this.taxRatePercent;
  }

  public void setTaxRatePercent(Double taxRatePercent) {
    this.taxRatePercent = taxRatePercent;
  }

  public String getTaxRatePercentDesc() {
    return this.taxRatePercentDesc;
  }

  public void setTaxRatePercentDesc(String taxRatePercent) {
    this.taxRatePercentDesc = taxRatePercent;
  }


  public Double getTotalNetPrice() {
    return this.totalNetPrice;
  }

  public void setTotalNetPrice(Double totalNetPrice) {
    this.totalNetPrice = totalNetPrice;
  }

  public String getTotalNetPriceDesc() {
    return this.totalNetPriceDesc;
  }

  public void setTotalNetPriceDesc(String totalNetPrice) {
    this.totalNetPriceDesc = totalNetPrice;
  }



  public Double getTotalTaxPrice() {
    return this.totalTaxPrice;
  }

  public void setTotalTaxPrice(Double totalTaxPrice) {
    this.totalTaxPrice = totalTaxPrice;
  }

  public String getTotalTaxPriceDesc() {
    return this.totalTaxPriceDesc;
  }

  public void setTotalTaxPriceDesc(String totalTaxPrice) {
    this.totalTaxPriceDesc = totalTaxPrice;
  }


  public Double getTotalGrossPrice() {
    return this.totalGrossPrice;
  }

  public void setTotalGrossPrice(Double totalGrossPrice) {
    this.totalGrossPrice = totalGrossPrice;
  }

  public String getTotalGrossPriceDesc() {
    return this.totalGrossPriceDesc;
  }

  public void setTotalGrossPriceDesc(String totalGrossPrice) {
    this.totalGrossPriceDesc = totalGrossPrice;
  }


  /**
   * Key is tenantNo;posCd;salesInvId;taxCd, e.g. 1, "P1", 42, "A" gives "1;P1;42;A"; since taxCd
   * is included, totals of the same invoice are told apart by tax code alone, and a null part
   * appears as the text "null".
   */
  public String getKey() {
    String key = "";

    key += getTenantNo();
    key += ";" + getPosCd();
    key += ";" + getSalesInvId();
    key += ";" + getTaxCd();

    return key;
  }

  /**
   * Copies ten fields from the domain bean and none of the Desc strings; a null argument throws
   * NullPointerException at the first getter.
   */
  public static GJSDSalesInvTaxTotal toJsDSalesInvTaxTotal(DSalesInvTaxTotal dSalesInvTaxTotal) {
    GJSDSalesInvTaxTotal jsDSalesInvTaxTotal = new GJSDSalesInvTaxTotal();

    jsDSalesInvTaxTotal.setTenantNo(dSalesInvTaxTotal.getTenantNo());
    jsDSalesInvTaxTotal.setPosCd(dSalesInvTaxTotal.getPosCd());
    jsDSalesInvTaxTotal.setSalesInvId(dSalesInvTaxTotal.getSalesInvId());
    jsDSalesInvTaxTotal.setTaxCd(dSalesInvTaxTotal.getTaxCd());
    jsDSalesInvTaxTotal.setTaxNm(dSalesInvTaxTotal.getTaxNm());
    jsDSalesInvTaxTotal.setTaxDesc(dSalesInvTaxTotal.getTaxDesc());
    jsDSalesInvTaxTotal.setTaxRatePercent(dSalesInvTaxTotal.getTaxRatePercent());
    jsDSalesInvTaxTotal.setTotalNetPrice(dSalesInvTaxTotal.getTotalNetPrice());
    jsDSalesInvTaxTotal.setTotalTaxPrice(dSalesInvTaxTotal.getTotalTaxPrice());
    jsDSalesInvTaxTotal.setTotalGrossPrice(dSalesInvTaxTotal.getTotalGrossPrice());

    return jsDSalesInvTaxTotal;
  }

  /**
   * Reads only the Double fields, so values typed into the Desc strings are lost unless
   * stringToDouble has run first; each call returns a new DSalesInvTaxTotal.
   */
  public DSalesInvTaxTotal toDSalesInvTaxTotal() {
    DSalesInvTaxTotal dSalesInvTaxTotal = new DSalesInvTaxTotal();

    dSalesInvTaxTotal.setTenantNo(this.getTenantNo());
    dSalesInvTaxTotal.setPosCd(this.getPosCd());
    dSalesInvTaxTotal.setSalesInvId(this.getSalesInvId());
    dSalesInvTaxTotal.setTaxCd(this.getTaxCd());
    dSalesInvTaxTotal.setTaxNm(this.getTaxNm());
    dSalesInvTaxTotal.setTaxDesc(this.getTaxDesc());
    dSalesInvTaxTotal.setTaxRatePercent(this.getTaxRatePercent());
    dSalesInvTaxTotal.setTotalNetPrice(this.getTotalNetPrice());
    dSalesInvTaxTotal.setTotalTaxPrice(this.getTotalTaxPrice());
    dSalesInvTaxTotal.setTotalGrossPrice(this.getTotalGrossPrice());

    return dSalesInvTaxTotal;
  }

  /**
   * Formats each Double into its text field via DoubleUtils.defaultIfNull, offering "0,00" as the
   * fallback for every one, the tax rate included; the four conversions do not depend on one
   * another.
   */
  public void doubleToString() {

    this.setTaxRatePercentDesc(DoubleUtils.defaultIfNull(this.getTaxRatePercent(), "0,00"));
    this.setTotalNetPriceDesc(DoubleUtils.defaultIfNull(this.getTotalNetPrice(), "0,00"));
    this.setTotalTaxPriceDesc(DoubleUtils.defaultIfNull(this.getTotalTaxPrice(), "0,00"));
    this.setTotalGrossPriceDesc(DoubleUtils.defaultIfNull(this.getTotalGrossPrice(), "0,00"));

  }

  /**
   * Turns each Desc string back into its Double with 0.00 as the fallback, overwriting all four
   * Doubles, including any set directly since the last doubleToString.
   */
  public void stringToDouble() {

    this.setTaxRatePercent(DoubleUtils.defaultIfNull(this.getTaxRatePercentDesc(), 0.00));
    this.setTotalNetPrice(DoubleUtils.defaultIfNull(this.getTotalNetPriceDesc(), 0.00));
    this.setTotalTaxPrice(DoubleUtils.defaultIfNull(this.getTotalTaxPriceDesc(), 0.00));
    this.setTotalGrossPrice(DoubleUtils.defaultIfNull(this.getTotalGrossPriceDesc(), 0.00));

  }

}
