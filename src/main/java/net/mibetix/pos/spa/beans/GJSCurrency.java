/*
 * Holds a currency per tenant as a tenant number, code, symbol and name. toJsCurrency and
 * toCurrency copy these four fields to and from a Currency, and getKey identifies it by tenant
 * number and code.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Currency;

public class GJSCurrency {
	

	private static final long serialVersionUID = 1L;


	private Integer tenantNo;

	private String currencyCd;

	/**
	 * currencySymbol is carried as a plain string and, like currencyNm, is not part of the key.
	 */
	private String currencySymbol;

	private String currencyNm;



	public GJSCurrency() {
	}



	public Integer getTenantNo() {
		return tenantNo;
	}



	public void setTenantNo(Integer tenantNo) {
		this.tenantNo = tenantNo;
	}



	public String getCurrencyCd() {
		return currencyCd;
	}



	public void setCurrencyCd(String currencyCd) {
		this.currencyCd = currencyCd;
	}



	public String getCurrencySymbol() {
		return currencySymbol;
	}



	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}



	public String getCurrencyNm() {
		return currencyNm;
	}



	public void setCurrencyNm(String currencyNm) {
		this.currencyNm = currencyNm;
	}





  /**
   * Joins the tenant number and currency code. For example, 1 and "EUR" give "1;EUR". Symbol and
   * name are left out, so changing them keeps the same key, and a null part appears as "null".
   */
  public String getKey() {
    String key = "";
    key += this.getTenantNo();
    key += ";" + this.getCurrencyCd();
    return key;
  }


  /**
   * Copies all four fields from rec into a fresh instance. A null rec throws NullPointerException
   * at the first getter.
   */
  public static GJSCurrency toJsCurrency(Currency rec) {
    GJSCurrency jsCurrency = new GJSCurrency();
    jsCurrency.setTenantNo(rec.getTenantNo());
    jsCurrency.setCurrencyCd(rec.getCurrencyCd());
    jsCurrency.setCurrencySymbol(rec.getCurrencySymbol());
    jsCurrency.setCurrencyNm(rec.getCurrencyNm());
    return jsCurrency;
  }
  
  
	/**
	 * Builds a new Currency from the four fields and leaves this bean unchanged.
	 */
	public Currency toCurrency() {
	  Currency rec = new Currency();
    rec.setTenantNo(this.getTenantNo());
    rec.setCurrencyCd(this.getCurrencyCd());
    rec.setCurrencySymbol(this.getCurrencySymbol());
    rec.setCurrencyNm(this.getCurrencyNm());
		return rec;
	}

    
	public void stringToDouble() {
	} 




	public void doubleToString() {
	} 




}
