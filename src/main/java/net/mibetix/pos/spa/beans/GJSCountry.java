/*
 * Holds a country per tenant as a tenant number, country code and name. toJsCountry and toCountry
 * copy these three fields to and from a Country, and getKey identifies it by tenant and code.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Country;

public class GJSCountry {
	

	private static final long serialVersionUID = 1L;


	private Integer tenantNo;

	private String countryCd;

	private String countryNm;



	public GJSCountry() {
	}



	public Integer getTenantNo() {
		return tenantNo;
	}



	public void setTenantNo(Integer tenantNo) {
		this.tenantNo = tenantNo;
	}



	public String getCountryCd() {
		return countryCd;
	}



	public void setCountryCd(String countryCd) {
		this.countryCd = countryCd;
	}



	public String getCountryNm() {
		return countryNm;
	}



	public void setCountryNm(String countryNm) {
		this.countryNm = countryNm;
	}





  /**
   * Keys on the tenant number and country code, not the name. For example, tenant 1 and code "DE"
   * give "1;DE", while a null tenant gives "null;DE".
   */
  public String getKey() {
    String key = "";
    key += this.getTenantNo();
    key += ";" + this.getCountryCd();
    return key;
  }


  public static GJSCountry toJsCountry(Country rec) {
    GJSCountry jsCountry = new GJSCountry();
    jsCountry.setTenantNo(rec.getTenantNo());
    jsCountry.setCountryCd(rec.getCountryCd());
    jsCountry.setCountryNm(rec.getCountryNm());
    return jsCountry;
  }
  
  
	/**
	 * Builds a new Country from the three fields and leaves this bean unchanged.
	 */
	public Country toCountry() {
	  Country rec = new Country();
    rec.setTenantNo(this.getTenantNo());
    rec.setCountryCd(this.getCountryCd());
    rec.setCountryNm(this.getCountryNm());
		return rec;
	}

    
	public void stringToDouble() {
	} 




	public void doubleToString() {
	} 




}
