/*
 * Holds a company within a tenant as a tenant number, company number and name. It converts to and
 * from a Company by copying those three fields, and getKey identifies it by the two numbers only.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Company;

public class GJSCompany {
	

	private static final long serialVersionUID = 1L;


	private Integer tenantNo;

	private Integer companyNo;

	private String companyNm;



	public GJSCompany() {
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



	public String getCompanyNm() {
		return companyNm;
	}



	public void setCompanyNm(String companyNm) {
		this.companyNm = companyNm;
	}





  /**
   * Leaves companyNm out, so renaming a company keeps the same key. For example, tenant 1 and
   * company 2 give "1;2", and a null part appears as "null".
   */
  public String getKey() {
    String key = "";
    key += this.getTenantNo();
    key += ";" + this.getCompanyNo();
    return key;
  }


  /**
   * Copies the three fields from rec into a new instance. A null rec throws NullPointerException.
   */
  public static GJSCompany toJsCompany(Company rec) {
    GJSCompany jsCompany = new GJSCompany();
    jsCompany.setTenantNo(rec.getTenantNo());
    jsCompany.setCompanyNo(rec.getCompanyNo());
    jsCompany.setCompanyNm(rec.getCompanyNm());
    return jsCompany;
  }
  
  
	public Company toCompany() {
	  Company rec = new Company();
    rec.setTenantNo(this.getTenantNo());
    rec.setCompanyNo(this.getCompanyNo());
    rec.setCompanyNm(this.getCompanyNm());
		return rec;
	}

    
	public void stringToDouble() {
	} 




	public void doubleToString() {
	} 




}
