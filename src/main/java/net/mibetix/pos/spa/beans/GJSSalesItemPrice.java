/*
 * Mirrors a SalesItemPrice, the price of one item in one pricelist instance, and adds text copies
 * of its net and gross prices. toJsSalesItemPrice copies fourteen fields in from the backend bean,
 * and toSalesItemPrice copies the same fourteen back. The two Desc text fields are left out of
 * both copies. doubleToString and stringToDouble move the prices between their numeric and text
 * forms, so they run after loading and before converting back. getKey builds an identity from the
 * eight tenant, organisation, pricelist and item fields.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.SalesItemPrice;

import net.mibetix.tools.DoubleUtils;

public class GJSSalesItemPrice {

	private static final long	serialVersionUID	= 1L;

	private Integer				tenantNo;
	private Integer				companyNo;
	private Integer				departmentNo;
	private Integer				marketNo;
	private Integer				salesPricelistId;
	private Integer				salesPricelistInstanceId;

	private String				itemCd;
	private Integer				itemProfessionNo;
	/**
	 * Copied through the conversions but not part of getKey, like currencyCd and the price fields.
	 */
	private String				refItemCd;

	private String				currencyCd;

	private Double				itemNetPrice;
	/**
	 * Flag copied as it is, null included. No method here computes itemNetPrice or itemGrossPrice
	 * from the other, whatever this flag holds.
	 */
	private Boolean				grossPrice;
	private Double				itemGrossPrice;
	/**
	 * Another flag copied unchanged in both directions. Nothing in this class reads it.
	 */
	private Boolean				specialPrice;

	/**
	 * Text forms of the two prices. They are filled only by doubleToString or by their setters,
	 * never by the conversion methods.
	 */
	private String				itemNetPriceDesc;
	private String				itemGrossPriceDesc;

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

	public Integer getDepartmentNo() {
		return departmentNo;
	}

	public void setDepartmentNo(Integer departmentNo) {
		this.departmentNo = departmentNo;
	}

	public Integer getMarketNo() {
		return marketNo;
	}

	public void setMarketNo(Integer marketNo) {
		this.marketNo = marketNo;
	}

	public Integer getSalesPricelistId() {
		return salesPricelistId;
	}

	public void setSalesPricelistId(Integer salesPricelistId) {
		this.salesPricelistId = salesPricelistId;
	}

	public Integer getSalesPricelistInstanceId() {
		return salesPricelistInstanceId;
	}

	public void setSalesPricelistInstanceId(Integer salesPricelistInstanceId) {
		this.salesPricelistInstanceId = salesPricelistInstanceId;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public Integer getItemProfessionNo() {
		return itemProfessionNo;
	}

	public void setItemProfessionNo(Integer itemProfessionNo) {
		this.itemProfessionNo = itemProfessionNo;
	}

	public String getRefItemCd() {
		return refItemCd;
	}

	public void setRefItemCd(String refItemCd) {
		this.refItemCd = refItemCd;
	}

	public String getCurrencyCd() {
		return currencyCd;
	}

	public void setCurrencyCd(String currencyCd) {
		this.currencyCd = currencyCd;
	}

	public Double getItemNetPrice() {
		return itemNetPrice;
	}

	public void setItemNetPrice(Double itemNetPrice) {
		this.itemNetPrice = itemNetPrice;
	}

	public String getItemNetPriceDesc() {
		return itemNetPriceDesc;
	}

	public void setItemNetPriceDesc(String itemNetPriceDesc) {
		this.itemNetPriceDesc = itemNetPriceDesc;
	}

	public Boolean getGrossPrice() {
		return grossPrice;
	}

	public void setGrossPrice(Boolean grossPrice) {
		this.grossPrice = grossPrice;
	}

	public Double getItemGrossPrice() {
		return itemGrossPrice;
	}

	public void setItemGrossPrice(Double itemGrossPrice) {
		this.itemGrossPrice = itemGrossPrice;
	}

	public String getItemGrossPriceDesc() {
		return itemGrossPriceDesc;
	}

	public void setItemGrossPriceDesc(String itemGrossPriceDesc) {
		this.itemGrossPriceDesc = itemGrossPriceDesc;
	}

	public Boolean getSpecialPrice() {
		return specialPrice;
	}

	public void setSpecialPrice(Boolean specialPrice) {
		this.specialPrice = specialPrice;
	}

	/**
	 * Joins the eight identifying fields with semicolons. For example, 1, 2, 3, 4, 10, 11, "A100",
	 * 5 gives "1;2;3;4;10;11;A100;5". A null field is written as "null", and refItemCd, currency
	 * and prices do not affect the key.
	 */
	public String getKey() {
		String key = "";
		key += this.getTenantNo();
		key += ";" + this.getCompanyNo();
		key += ";" + this.getDepartmentNo();
		key += ";" + this.getMarketNo();
		key += ";" + this.getSalesPricelistId();
		key += ";" + this.getSalesPricelistInstanceId();
		key += ";" + this.getItemCd();
		key += ";" + this.getItemProfessionNo();
		return key;
	}

	/**
	 * Returns a new instance whose two Desc fields are still null. Callers that need the text
	 * prices call doubleToString next.
	 */
	public static GJSSalesItemPrice toJsSalesItemPrice(SalesItemPrice pSalesItemPrice) {
		GJSSalesItemPrice jsSalesItemPrice = new GJSSalesItemPrice();
		jsSalesItemPrice.setTenantNo(pSalesItemPrice.getTenantNo());
		jsSalesItemPrice.setCompanyNo(pSalesItemPrice.getCompanyNo());
		jsSalesItemPrice.setDepartmentNo(pSalesItemPrice.getDepartmentNo());
		jsSalesItemPrice.setMarketNo(pSalesItemPrice.getMarketNo());
		jsSalesItemPrice.setSalesPricelistId(pSalesItemPrice.getSalesPricelistId());
		jsSalesItemPrice.setSalesPricelistInstanceId(pSalesItemPrice.getSalesPricelistInstanceId());
		jsSalesItemPrice.setItemCd(pSalesItemPrice.getItemCd());
		jsSalesItemPrice.setItemProfessionNo(pSalesItemPrice.getItemProfessionNo());
		jsSalesItemPrice.setRefItemCd(pSalesItemPrice.getRefItemCd());
		jsSalesItemPrice.setCurrencyCd(pSalesItemPrice.getCurrencyCd());
		jsSalesItemPrice.setItemNetPrice(pSalesItemPrice.getItemNetPrice());
		jsSalesItemPrice.setGrossPrice(pSalesItemPrice.getGrossPrice());
		jsSalesItemPrice.setItemGrossPrice(pSalesItemPrice.getItemGrossPrice());
		jsSalesItemPrice.setSpecialPrice(pSalesItemPrice.getSpecialPrice());
		return jsSalesItemPrice;
	}

	/**
	 * Copies back only the numeric prices. Text entered in the Desc fields needs stringToDouble
	 * first to reach the returned bean.
	 */
	public SalesItemPrice toSalesItemPrice() {
		SalesItemPrice salesItemPrice = new SalesItemPrice();
		salesItemPrice.setTenantNo(this.getTenantNo());
		salesItemPrice.setCompanyNo(this.getCompanyNo());
		salesItemPrice.setDepartmentNo(this.getDepartmentNo());
		salesItemPrice.setMarketNo(this.getMarketNo());
		salesItemPrice.setSalesPricelistId(this.getSalesPricelistId());
		salesItemPrice.setSalesPricelistInstanceId(this.getSalesPricelistInstanceId());
		salesItemPrice.setItemCd(this.getItemCd());
		salesItemPrice.setItemProfessionNo(this.getItemProfessionNo());
		salesItemPrice.setRefItemCd(this.getRefItemCd());
		salesItemPrice.setCurrencyCd(this.getCurrencyCd());
		salesItemPrice.setItemNetPrice(this.getItemNetPrice());
		salesItemPrice.setGrossPrice(this.getGrossPrice());
		salesItemPrice.setItemGrossPrice(this.getItemGrossPrice());
		salesItemPrice.setSpecialPrice(this.getSpecialPrice());
		return salesItemPrice;
	}

	/**
	 * Writes both price texts from the numbers through DoubleUtils, passing "0,00" as the fallback
	 * text for each.
	 */
	public void doubleToString() {
		this.setItemNetPriceDesc(DoubleUtils.defaultIfNull(this.getItemNetPrice(), "0,00"));
		this.setItemGrossPriceDesc(DoubleUtils.defaultIfNull(this.getItemGrossPrice(), "0,00"));
	}

	/**
	 * Parses both price texts back into the numbers through DoubleUtils, passing 0.0 as the
	 * fallback for each. Existing numeric prices are overwritten.
	 */
	public void stringToDouble() {
		this.setItemNetPrice(DoubleUtils.defaultIfNull(this.getItemNetPriceDesc(), Double.valueOf(0.0)));
		this.setItemGrossPrice(DoubleUtils.defaultIfNull(this.getItemGrossPriceDesc(), Double.valueOf(0.0)));
	}
}
