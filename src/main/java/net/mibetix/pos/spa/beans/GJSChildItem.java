/*
 * Holds one parent-to-child item link within a tenant, company and department. It converts that
 * link to and from a ChildItem field by field. getKey joins all five fields, including both item
 * codes, so the same child under two parents yields two different keys.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.ChildItem;

public class GJSChildItem {
	

	private static final long serialVersionUID = 1L;


	private Integer tenantNo;

	private Integer companyNo;

	private Integer departmentNo;

	/**
	 * Unlike the integer numbers above, parentItemCd and itemCd are string codes. getKey writes
	 * them into the key as given.
	 */
	private String parentItemCd;

	private String itemCd;



	public GJSChildItem() {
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



	public String getParentItemCd() {
		return parentItemCd;
	}



	public void setParentItemCd(String parentItemCd) {
		this.parentItemCd = parentItemCd;
	}



	public String getItemCd() {
		return itemCd;
	}



	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}





  /**
   * For example, 1, 2, 3, "A100" and "B7" give "1;2;3;A100;B7". A null code or number appears as
   * "null".
   */
  public String getKey() {
    String key = "";
    key += this.getTenantNo();
    key += ";" + this.getCompanyNo();
    key += ";" + this.getDepartmentNo();
    key += ";" + this.getParentItemCd();
    key += ";" + this.getItemCd();
    return key;
  }


  /**
   * Copies the five fields from rec into a new instance. A null rec throws NullPointerException.
   */
  public static GJSChildItem toJsChildItem(ChildItem rec) {
    GJSChildItem jsChildItem = new GJSChildItem();
    jsChildItem.setTenantNo(rec.getTenantNo());
    jsChildItem.setCompanyNo(rec.getCompanyNo());
    jsChildItem.setDepartmentNo(rec.getDepartmentNo());
    jsChildItem.setParentItemCd(rec.getParentItemCd());
    jsChildItem.setItemCd(rec.getItemCd());
    return jsChildItem;
  }
  
  
	/**
	 * Builds a new ChildItem from the same five fields and leaves this bean unchanged.
	 */
	public ChildItem toChildItem() {
	  ChildItem rec = new ChildItem();
    rec.setTenantNo(this.getTenantNo());
    rec.setCompanyNo(this.getCompanyNo());
    rec.setDepartmentNo(this.getDepartmentNo());
    rec.setParentItemCd(this.getParentItemCd());
    rec.setItemCd(this.getItemCd());
		return rec;
	}

    
	public void stringToDouble() {
	} 




	public void doubleToString() {
	} 




}
