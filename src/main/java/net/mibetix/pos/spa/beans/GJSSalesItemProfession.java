/*
 * Mirrors a SalesItemProfession as a plain bean with four identifying numbers and one name.
 * toJsSalesItemProfession and toSalesItemProfession copy all five fields between the two beans in
 * either direction. getKey joins the numbers into a semicolon-separated identity. doubleToString
 * and stringToDouble are present but empty, because this bean has no numeric amounts with text
 * copies.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.SalesItemProfession;

public class GJSSalesItemProfession {

	private static final long serialVersionUID = 1L;

	private Integer			tenantNo;
	private Integer			companyNo;
	private Integer			departmentNo;
	private Integer			itemProfessionNo;

	private String			itemProfessionNm;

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

	public Integer getItemProfessionNo() {
		return itemProfessionNo;
	}

	public void setItemProfessionNo(Integer itemProfessionNo) {
		this.itemProfessionNo = itemProfessionNo;
	}

	public String getItemProfessionNm() {
		return itemProfessionNm;
	}

	public void setItemProfessionNm(String itemProfessionNm) {
		this.itemProfessionNm = itemProfessionNm;
	}

	/**
	 * Builds "tenantNo;companyNo;departmentNo;itemProfessionNo", so 1, 2, 3, 7 gives "1;2;3;7".
	 * The name does not affect the key, and a null number appears as "null".
	 */
	public String getKey() {
		String key = "";
		key += this.getTenantNo();
		key += ";" + this.getCompanyNo();
		key += ";" + this.getDepartmentNo();
		key += ";" + this.getItemProfessionNo();
		return key;
	}

	/**
	 * Every field of this class is copied, so the result is complete without any further
	 * conversion call.
	 */
	public static GJSSalesItemProfession toJsSalesItemProfession(SalesItemProfession pSalesItemProfession) {
		GJSSalesItemProfession jsSalesItemProfession = new GJSSalesItemProfession();
		jsSalesItemProfession.setTenantNo(pSalesItemProfession.getTenantNo());
		jsSalesItemProfession.setCompanyNo(pSalesItemProfession.getCompanyNo());
		jsSalesItemProfession.setDepartmentNo(pSalesItemProfession.getDepartmentNo());
		jsSalesItemProfession.setItemProfessionNo(pSalesItemProfession.getItemProfessionNo());
		jsSalesItemProfession.setItemProfessionNm(pSalesItemProfession.getItemProfessionNm());
		return jsSalesItemProfession;
	}

	public SalesItemProfession toSalesItemProfession() {
		SalesItemProfession salesItemProfession = new SalesItemProfession();
		salesItemProfession.setTenantNo(this.getTenantNo());
		salesItemProfession.setCompanyNo(this.getCompanyNo());
		salesItemProfession.setDepartmentNo(this.getDepartmentNo());
		salesItemProfession.setItemProfessionNo(this.getItemProfessionNo());
		salesItemProfession.setItemProfessionNm(this.getItemProfessionNm());
		return salesItemProfession;
	}

	/**
	 * Does nothing because there are no numeric fields to format. Callers can still invoke it the
	 * same way as on the other beans.
	 */
	public void doubleToString() {
	}

	/**
	 * Does nothing for the same reason, and leaves every field as it was.
	 */
	public void stringToDouble() {
	}
}
