/*
 * Carries the link between one business unit and one stock. It holds the tenant, company,
 * department, business unit and stock numbers plus the stock name. toJsBusinessunitStock copies
 * these six fields from a BusinessunitStock, and toBusinessunitStock copies them into a new one.
 * getKey joins the five numbers with semicolons.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.BusinessunitStock;

public class GJSBusinessunitStock {
	

	private static final long serialVersionUID = 1L;


	/**
	 * tenantNo through stockNo are the five key parts, in the order getKey joins them. stockNm is
	 * left out of the key.
	 */
	private Integer tenantNo;

	private Integer companyNo;

	private Integer departmentNo;

	private Integer businessunitNo;

	private Integer stockNo;

	private String stockNm;



	public GJSBusinessunitStock() {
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





  /**
   * Extends the business unit key with the stock number. For example, 1, 2, 3, 40 and 7 give
   * "1;2;3;40;7", and a null part appears as "null". Without stockNo, two stocks of the same unit
   * would share one key.
   */
  public String getKey() {
    String key = "";
    key += this.getTenantNo();
    key += ";" + this.getCompanyNo();
    key += ";" + this.getDepartmentNo();
    key += ";" + this.getBusinessunitNo();
    key += ";" + this.getStockNo();
    return key;
  }


  /**
   * Copies all six fields from rec into a fresh instance. A null rec throws NullPointerException
   * at the first getter.
   */
  public static GJSBusinessunitStock toJsBusinessunitStock(BusinessunitStock rec) {
    GJSBusinessunitStock jsBusinessunitStock = new GJSBusinessunitStock();
    jsBusinessunitStock.setTenantNo(rec.getTenantNo());
    jsBusinessunitStock.setCompanyNo(rec.getCompanyNo());
    jsBusinessunitStock.setDepartmentNo(rec.getDepartmentNo());
    jsBusinessunitStock.setBusinessunitNo(rec.getBusinessunitNo());
    jsBusinessunitStock.setStockNo(rec.getStockNo());
    jsBusinessunitStock.setStockNm(rec.getStockNm());
    return jsBusinessunitStock;
  }
  
  
	/**
	 * Builds a new BusinessunitStock from the same six fields without changing this bean.
	 */
	public BusinessunitStock toBusinessunitStock() {
	  BusinessunitStock rec = new BusinessunitStock();
    rec.setTenantNo(this.getTenantNo());
    rec.setCompanyNo(this.getCompanyNo());
    rec.setDepartmentNo(this.getDepartmentNo());
    rec.setBusinessunitNo(this.getBusinessunitNo());
    rec.setStockNo(this.getStockNo());
    rec.setStockNm(this.getStockNm());
		return rec;
	}

    
	public void stringToDouble() {
	} 




	public void doubleToString() {
	} 




}
