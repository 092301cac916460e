/*
 * Mirrors a SalesInvTaxTotal as a plain bean and pairs each of its four numeric fields (rate and
 * net, tax and gross totals) with a text field ending in Desc. toJsSalesInvTaxTotal copies ten
 * fields in from the backend bean, and toSalesInvTaxTotal copies the same ten fields back. None of
 * the four Desc text fields is part of either copy. doubleToString fills the four texts from the
 * numbers, and stringToDouble does the reverse, so callers run them around the conversions to keep
 * both forms in step. getKey identifies a row by invoice and tax code.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.SalesInvTaxTotal;

import net.mibetix.tools.DoubleUtils;

public class GJSSalesInvTaxTotal {

	private static final long	serialVersionUID	= 1L;

	private Integer				tenantNo;
	private String				posCd;
	private Integer				salesInvId;

	private String				taxCd;
	private String				taxNm;
	/**
	 * Plain text copied to and from the backend bean. It is not one of the Desc pairs that
	 * doubleToString writes.
	 */
	private String				taxDesc;

	/**
	 * Numeric values the conversion methods copy as they are. No method here derives one total
	 * from another, so net plus tax is not checked against gross.
	 */
	private Double				taxRatePercent;
	private Double				totalNetPrice;
	private Double				totalTaxPrice;
	private Double				totalGrossPrice;

	/**
	 * Text copies of the four numbers above. They are written only by doubleToString or by their
	 * setters.
	 */
	private String				taxRatePercentDesc;
	private String				totalNetPriceDesc;
	private String				totalTaxPriceDesc;
	private String				totalGrossPriceDesc;

	public Integer getTenantNo() {
		return tenantNo;
	}

	public void setTenantNo(Integer tenantNo) {
		this.tenantNo = tenantNo;
	}

	public String getPosCd() {
		return posCd;
	}

	public void setPosCd(String posCd) {
		this.posCd = posCd;
	}

	public Integer getSalesInvId() {
		return salesInvId;
	}

	public void setSalesInvId(Integer salesInvId) {
		this.salesInvId = salesInvId;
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

	public String getTaxRatePercentDesc() {
		return taxRatePercentDesc;
	}

	public void setTaxRatePercentDesc(String taxRatePercentDesc) {
		this.taxRatePercentDesc = taxRatePercentDesc;
	}

	public Double getTotalNetPrice() {
		return totalNetPrice;
	}

	public void setTotalNetPrice(Double totalNetPrice) {
		this.totalNetPrice = totalNetPrice;
	}

	public String getTotalNetPriceDesc() {
		return totalNetPriceDesc;
	}

	public void setTotalNetPriceDesc(String totalNetPriceDesc) {
		this.totalNetPriceDesc = totalNetPriceDesc;
	}

	public Double getTotalTaxPrice() {
		return totalTaxPrice;
	}

	public void setTotalTaxPrice(Double totalTaxPrice) {
		this.totalTaxPrice = totalTaxPrice;
	}

	public String getTotalTaxPriceDesc() {
		return totalTaxPriceDesc;
	}

	public void setTotalTaxPriceDesc(String totalTaxPriceDesc) {
		this.totalTaxPriceDesc = totalTaxPriceDesc;
	}

	public Double getTotalGrossPrice() {
		return totalGrossPrice;
	}

	public void setTotalGrossPrice(Double totalGrossPrice) {
		this.totalGrossPrice = totalGrossPrice;
	}

	public String getTotalGrossPriceDesc() {
		return totalGrossPriceDesc;
	}

	public void setTotalGrossPriceDesc(String totalGrossPriceDesc) {
		this.totalGrossPriceDesc = totalGrossPriceDesc;
	}

	/**
	 * Builds "tenantNo;posCd;salesInvId;taxCd", so 1, "P1", 42, "A" gives "1;P1;42;A". A null part
	 * is written as "null".
	 */
	public String getKey() {
		String key = "";
		key += this.getTenantNo();
		key += ";" + this.getPosCd();
		key += ";" + this.getSalesInvId();
		key += ";" + this.getTaxCd();
		return key;
	}

	/**
	 * The result carries numbers only. Its four Desc fields are null until doubleToString is
	 * called.
	 */
	public static GJSSalesInvTaxTotal toJsSalesInvTaxTotal(SalesInvTaxTotal pSalesInvTaxTotal) {
		GJSSalesInvTaxTotal jsSalesInvTaxTotal = new GJSSalesInvTaxTotal();
		jsSalesInvTaxTotal.setTenantNo(pSalesInvTaxTotal.getTenantNo());
		jsSalesInvTaxTotal.setPosCd(pSalesInvTaxTotal.getPosCd());
		jsSalesInvTaxTotal.setSalesInvId(pSalesInvTaxTotal.getSalesInvId());
		jsSalesInvTaxTotal.setTaxCd(pSalesInvTaxTotal.getTaxCd());
		jsSalesInvTaxTotal.setTaxNm(pSalesInvTaxTotal.getTaxNm());
		jsSalesInvTaxTotal.setTaxDesc(pSalesInvTaxTotal.getTaxDesc());
		jsSalesInvTaxTotal.setTaxRatePercent(pSalesInvTaxTotal.getTaxRatePercent());
		jsSalesInvTaxTotal.setTotalNetPrice(pSalesInvTaxTotal.getTotalNetPrice());
		jsSalesInvTaxTotal.setTotalTaxPrice(pSalesInvTaxTotal.getTotalTaxPrice());
		jsSalesInvTaxTotal.setTotalGrossPrice(pSalesInvTaxTotal.getTotalGrossPrice());
		return jsSalesInvTaxTotal;
	}

	/**
	 * Only the numeric fields go back. Text edits must first be turned into numbers with
	 * stringToDouble, or they are lost here.
	 */
	public SalesInvTaxTotal toSalesInvTaxTotal() {
		SalesInvTaxTotal salesInvTaxTotal = new SalesInvTaxTotal();
		salesInvTaxTotal.setTenantNo(this.getTenantNo());
		salesInvTaxTotal.setPosCd(this.getPosCd());
		salesInvTaxTotal.setSalesInvId(this.getSalesInvId());
		salesInvTaxTotal.setTaxCd(this.getTaxCd());
		salesInvTaxTotal.setTaxNm(this.getTaxNm());
		salesInvTaxTotal.setTaxDesc(this.getTaxDesc());
		salesInvTaxTotal.setTaxRatePercent(this.getTaxRatePercent());
		salesInvTaxTotal.setTotalNetPrice(this.getTotalNetPrice());
		salesInvTaxTotal.setTotalTaxPrice(this.getTotalTaxPrice());
		salesInvTaxTotal.setTotalGrossPrice(this.getTotalGrossPrice());
		return salesInvTaxTotal;
	}

	/**
	 * Formats each number into its Desc field through DoubleUtils, passing "0,00" as the fallback
	 * text for all four, the rate included.
	 */
	public void doubleToString() {
		this.setTaxRatePercentDesc(DoubleUtils.defaultIfNull(this.getTaxRatePercent(), "0,00"));
		this.setTotalNetPriceDesc(DoubleUtils.defaultIfNull(this.getTotalNetPrice(), "0,00"));
		this.setTotalTaxPriceDesc(DoubleUtils.defaultIfNull(this.getTotalTaxPrice(), "0,00"));
		this.setTotalGrossPriceDesc(DoubleUtils.defaultIfNull(this.getTotalGrossPrice(), "0,00"));
	}

	/**
	 * Parses each Desc field back into its number through DoubleUtils, passing 0.0 as the fallback
	 * for all four. Any earlier numeric values are replaced.
	 */
	public void stringToDouble() {
		this.setTaxRatePercent(DoubleUtils.defaultIfNull(this.getTaxRatePercentDesc(), Double.valueOf(0.0)));
		this.setTotalNetPrice(DoubleUtils.defaultIfNull(this.getTotalNetPriceDesc(), Double.valueOf(0.0)));
		this.setTotalTaxPrice(DoubleUtils.defaultIfNull(this.getTotalTaxPriceDesc(), Double.valueOf(0.0)));
		this.setTotalGrossPrice(DoubleUtils.defaultIfNull(this.getTotalGrossPriceDesc(), Double.valueOf(0.0)));
	}
}
