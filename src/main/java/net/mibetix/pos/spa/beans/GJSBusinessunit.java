/*
 * Mirrors a Businessunit record as a plain bean. It holds the unit's identifying numbers, its
 * market, price list and stock references, and its address, contact, tax, bank, form and text
 * fields. The static toJsBusinessunit copies each of the 29 fields from a Businessunit into a new
 * instance, and toBusinessunit copies them all into a new Businessunit. getKey joins the four
 * identifying numbers into one semicolon-separated string. The bean holds no other state and
 * checks no values, so any field may be null.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Businessunit;

public class GJSBusinessunit {
	

	private static final long serialVersionUID = 1L;


	/**
	 * tenantNo, companyNo, departmentNo and businessunitNo are the four parts getKey joins, in
	 * this order.
	 */
	private Integer tenantNo;

	private Integer companyNo;

	private Integer departmentNo;

	private Integer businessunitNo;

	private String businessunitNm;

	private Integer marketNo;

	private Integer salesPricelistId;

	/**
	 * stockNo and stockNm are carried here as well, but stockNo is not part of this class's key.
	 * GJSBusinessunitStock is the bean whose key ends in a stock number.
	 */
	private Integer stockNo;

	private String stockNm;

	/**
	 * The bu fields from here down are free strings passed unchanged through both converters. No
	 * format is checked, so a value such as buIban or buEmail reaches the other side exactly as it
	 * was set.
	 */
	private String buNm1;

	private String buNm2;

	private String buStreet;

	private String buCountryCd;

	private String buPostalCd;

	private String buCity;

	private String buEmail;

	private String buPhone;

	private String buWeb;

	private String buTaxId;

	private String buEuTaxId;

	private String buIban;

	private String buBankAcctHolder;

	private String buBankNm;

	private String buBic;

	private String buLogoUrl;

	private String buNoteFormUrl;

	private String buNoteTxt;

	private String buVoucherFormUrl;

	private String buVoucherTxt;



	/**
	 * Leaves every field null. toJsBusinessunit starts from this and then fills each field.
	 */
	public GJSBusinessunit() {
	}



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



	public Integer getBusinessunitNo() {
		return businessunitNo;
	}



	public void setBusinessunitNo(Integer businessunitNo) {
		this.businessunitNo = businessunitNo;
	}



	public String getBusinessunitNm() {
		return businessunitNm;
	}



	public void setBusinessunitNm(String businessunitNm) {
		this.businessunitNm = businessunitNm;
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



	public Integer getStockNo() {
		return stockNo;
	}



	public void setStockNo(Integer stockNo) {
		this.stockNo = stockNo;
	}



	public String getStockNm() {
		return stockNm;
	}



	public void setStockNm(String stockNm) {
		this.stockNm = stockNm;
	}



	public String getBuNm1() {
		return buNm1;
	}



	public void setBuNm1(String buNm1) {
		this.buNm1 = buNm1;
	}



	public String getBuNm2() {
		return buNm2;
	}



	public void setBuNm2(String buNm2) {
		this.buNm2 = buNm2;
	}



	public String getBuStreet() {
		return buStreet;
	}



	public void setBuStreet(String buStreet) {
		this.buStreet = buStreet;
	}



	public String getBuCountryCd() {
		return buCountryCd;
	}



	public void setBuCountryCd(String buCountryCd) {
		this.buCountryCd = buCountryCd;
	}



	public String getBuPostalCd() {
		return buPostalCd;
	}



	public void setBuPostalCd(String buPostalCd) {
		this.buPostalCd = buPostalCd;
	}



	public String getBuCity() {
		return buCity;
	}



	public void setBuCity(String buCity) {
		this.buCity = buCity;
	}



	public String getBuEmail() {
		return buEmail;
	}



	public void setBuEmail(String buEmail) {
		this.buEmail = buEmail;
	}



	public String getBuPhone() {
		return buPhone;
	}



	public void setBuPhone(String buPhone) {
		this.buPhone = buPhone;
	}



	public String getBuWeb() {
		return buWeb;
	}



	public void setBuWeb(String buWeb) {
		this.buWeb = buWeb;
	}



	public String getBuTaxId() {
		return buTaxId;
	}



	public void setBuTaxId(String buTaxId) {
		this.buTaxId = buTaxId;
	}



	public String getBuEuTaxId() {
		return buEuTaxId;
	}



	public void setBuEuTaxId(String buEuTaxId) {
		this.buEuTaxId = buEuTaxId;
	}



	public String getBuIban() {
		return buIban;
	}



	public void setBuIban(String buIban) {
		this.buIban = buIban;
	}



	public String getBuBankAcctHolder() {
		return buBankAcctHolder;
	}



	public void setBuBankAcctHolder(String buBankAcctHolder) {
		this.buBankAcctHolder = buBankAcctHolder;
	}



	public String getBuBankNm() {
		return buBankNm;
	}



	public void setBuBankNm(String buBankNm) {
		this.buBankNm = buBankNm;
	}



	public String getBuBic() {
		return buBic;
	}



	public void setBuBic(String buBic) {
		this.buBic = buBic;
	}




	public String getBuLogoUrl() {
		return buLogoUrl;
	}



	public void setBuLogoUrl(String buLogoUrl) {
		this.buLogoUrl = buLogoUrl;
	}



	public String getBuNoteFormUrl() {
		return buNoteFormUrl;
	}



	public void setBuNoteFormUrl(String buNoteFormUrl) {
		this.buNoteFormUrl = buNoteFormUrl;
	}



	public String getBuNoteTxt() {
		return buNoteTxt;
	}



	public void setBuNoteTxt(String buNoteTxt) {
		this.buNoteTxt = buNoteTxt;
	}



	public String getBuVoucherFormUrl() {
		return buVoucherFormUrl;
	}



	public void setBuVoucherFormUrl(String buVoucherFormUrl) {
		this.buVoucherFormUrl = buVoucherFormUrl;
	}



	public String getBuVoucherTxt() {
		return buVoucherTxt;
	}



	public void setBuVoucherTxt(String buVoucherTxt) {
		this.buVoucherTxt = buVoucherTxt;
	}





  /**
   * Builds tenant;company;department;businessunit by string concatenation. For example, 1, 2, 3
   * and 40 give "1;2;3;40". A null number appears as the text "null", so a unit missing its
   * department gives "1;2;null;40" instead of throwing. Starting from "" lets the first Integer be
   * appended without a leading separator.
   */
  public String getKey() {
    String key = "";
    key += this.getTenantNo();
    key += ";" + this.getCompanyNo();
    key += ";" + this.getDepartmentNo();
    key += ";" + this.getBusinessunitNo();
    return key;
  }


  /**
   * Creates a fresh instance and copies each of the 29 fields from rec by getter and setter, so a
   * null rec throws NullPointerException at the first getter. A field added to this class has to
   * be copied here and in toBusinessunit, or it is dropped on the way through.
   */
  public static GJSBusinessunit toJsBusinessunit(Businessunit rec) {
    GJSBusinessunit jsBusinessunit = new GJSBusinessunit();
    jsBusinessunit.setTenantNo(rec.getTenantNo());
    jsBusinessunit.setCompanyNo(rec.getCompanyNo());
    jsBusinessunit.setDepartmentNo(rec.getDepartmentNo());
    jsBusinessunit.setBusinessunitNo(rec.getBusinessunitNo());
    jsBusinessunit.setBusinessunitNm(rec.getBusinessunitNm());
    jsBusinessunit.setMarketNo(rec.getMarketNo());
    jsBusinessunit.setSalesPricelistId(rec.getSalesPricelistId());
    jsBusinessunit.setStockNo(rec.getStockNo());
    jsBusinessunit.setStockNm(rec.getStockNm());
    jsBusinessunit.setBuNm1(rec.getBuNm1());
    jsBusinessunit.setBuNm2(rec.getBuNm2());
    jsBusinessunit.setBuStreet(rec.getBuStreet());
    jsBusinessunit.setBuCountryCd(rec.getBuCountryCd());
    jsBusinessunit.setBuPostalCd(rec.getBuPostalCd());
    jsBusinessunit.setBuCity(rec.getBuCity());
    jsBusinessunit.setBuEmail(rec.getBuEmail());
    jsBusinessunit.setBuPhone(rec.getBuPhone());
    jsBusinessunit.setBuWeb(rec.getBuWeb());
    jsBusinessunit.setBuTaxId(rec.getBuTaxId());
    jsBusinessunit.setBuEuTaxId(rec.getBuEuTaxId());
    jsBusinessunit.setBuIban(rec.getBuIban());
    jsBusinessunit.setBuBankAcctHolder(rec.getBuBankAcctHolder());
    jsBusinessunit.setBuBankNm(rec.getBuBankNm());
    jsBusinessunit.setBuBic(rec.getBuBic());
    jsBusinessunit.setBuLogoUrl(rec.getBuLogoUrl());
    jsBusinessunit.setBuNoteFormUrl(rec.getBuNoteFormUrl());
    jsBusinessunit.setBuNoteTxt(rec.getBuNoteTxt());
    jsBusinessunit.setBuVoucherFormUrl(rec.getBuVoucherFormUrl());
    jsBusinessunit.setBuVoucherTxt(rec.getBuVoucherTxt());
    return jsBusinessunit;
  }
  
  
	/**
	 * Reverse of toJsBusinessunit: it fills a new Businessunit from this bean's getters field by
	 * field and leaves this instance unchanged. The two converters must list the same fields to
	 * keep a round trip complete.
	 */
	public Businessunit toBusinessunit() {
	  Businessunit rec = new Businessunit();
    rec.setTenantNo(this.getTenantNo());
    rec.setCompanyNo(this.getCompanyNo());
    rec.setDepartmentNo(this.getDepartmentNo());
    rec.setBusinessunitNo(this.getBusinessunitNo());
    rec.setBusinessunitNm(this.getBusinessunitNm());
    rec.setMarketNo(this.getMarketNo());
    rec.setSalesPricelistId(this.getSalesPricelistId());
    rec.setStockNo(this.getStockNo());
    rec.setStockNm(this.getStockNm());
    rec.setBuNm1(this.getBuNm1());
    rec.setBuNm2(this.getBuNm2());
    rec.setBuStreet(this.getBuStreet());
    rec.setBuCountryCd(this.getBuCountryCd());
    rec.setBuPostalCd(this.getBuPostalCd());
    rec.setBuCity(this.getBuCity());
    rec.setBuEmail(this.getBuEmail());
    rec.setBuPhone(this.getBuPhone());
    rec.setBuWeb(this.getBuWeb());
    rec.setBuTaxId(this.getBuTaxId());
    rec.setBuEuTaxId(this.getBuEuTaxId());
    rec.setBuIban(this.getBuIban());
    rec.setBuBankAcctHolder(this.getBuBankAcctHolder());
    rec.setBuBankNm(this.getBuBankNm());
    rec.setBuBic(this.getBuBic());
    rec.setBuLogoUrl(this.getBuLogoUrl());
    rec.setBuNoteFormUrl(this.getBuNoteFormUrl());
    rec.setBuNoteTxt(this.getBuNoteTxt());
    rec.setBuVoucherFormUrl(this.getBuVoucherFormUrl());
    rec.setBuVoucherTxt(this.getBuVoucherTxt());
		return rec;
	}

    
	public void stringToDouble() {
	} 




	public void doubleToString() {
	} 




}
