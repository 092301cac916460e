/*
 * Mirrors the domain ItemCondition bean and adds rebatePercentDesc, a text form of rebatePercent
 * that exists only on this side. toJsItemCondition and toItemCondition copy the six shared fields
 * but not the text field. After toJsItemCondition the text therefore stays null until
 * doubleToString fills it. Before toItemCondition, stringToDouble must run if only the text was
 * changed. getKey joins the five identifying fields.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.ItemCondition;

import net.mibetix.tools.DoubleUtils;

public class GJSItemCondition {

	private static final long serialVersionUID = 1L;

	private Integer tenantNo;
	private Integer companyNo;
	private Integer departmentNo;
	private Integer marketNo;
	private java.lang.String itemConditionCd;
	private java.lang.String itemConditionGroupCd;
	/**
	 * rebatePercent and rebatePercentDesc hold two views of one value. Whichever was edited last
	 * has to be copied to the other with doubleToString or stringToDouble.
	 */
	private java.lang.Double rebatePercent;
	private java.lang.String rebatePercentDesc;

	public Integer getTenantNo() {
		return this.tenantNo;
	}

	public void setTenantNo(Integer tenantNo) {
		this.tenantNo = tenantNo;
	}

	public Integer getCompanyNo() {
		return this.companyNo;
	}

	public void setCompanyNo(Integer companyNo) {
		this.companyNo = companyNo;
	}

	public Integer getDepartmentNo() {
		return this.departmentNo;
	}

	public void setDepartmentNo(Integer departmentNo) {
		this.departmentNo = departmentNo;
	}

	public Integer getMarketNo() {
		return this.marketNo;
	}

	public void setMarketNo(Integer marketNo) {
		this.marketNo = marketNo;
	}

	public java.lang.String getItemConditionCd() {
		return this.itemConditionCd;
	}

	public void setItemConditionCd(java.lang.String itemConditionCd) {
		this.itemConditionCd = itemConditionCd;
	}

	public java.lang.String getItemConditionGroupCd() {
		return this.itemConditionGroupCd;
	}

	public void setItemConditionGroupCd(java.lang.String itemConditionGroupCd) {
		this.itemConditionGroupCd = itemConditionGroupCd;
	}

	public java.lang.Double getRebatePercent() {
		return this.rebatePercent;
	}

	public void setRebatePercent(java.lang.Double rebatePercent) {
		this.rebatePercent = rebatePercent;
	}

	public java.lang.String getRebatePercentDesc() {
		return this.rebatePercentDesc;
	}

	public void setRebatePercentDesc(java.lang.String rebatePercent) {
		this.rebatePercentDesc = rebatePercent;
	}

	/**
	 * The key covers tenant, company, department, market and itemConditionCd; the group code and
	 * rebate are left out. Example: 1, 2, 3, 4 and "R10" give "1;2;3;4;R10".
	 */
	public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getDepartmentNo();
        key += ";" + this.getMarketNo();
		key += ";" + this.getItemConditionCd();
        return key;
    }

	public static GJSItemCondition toJsItemCondition(ItemCondition itemCondition) {
		GJSItemCondition jsItemCondition = new GJSItemCondition();
		jsItemCondition.setTenantNo(itemCondition.getTenantNo());
		jsItemCondition.setCompanyNo(itemCondition.getCompanyNo());
		jsItemCondition.setDepartmentNo(itemCondition.getDepartmentNo());
		jsItemCondition.setMarketNo(itemCondition.getMarketNo());
		jsItemCondition.setItemConditionCd(itemCondition.getItemConditionCd());
		jsItemCondition.setItemConditionGroupCd(itemCondition.getItemConditionGroupCd());
		jsItemCondition.setRebatePercent(itemCondition.getRebatePercent());
		return jsItemCondition;
	}

	/**
	 * The text field is not passed on; only rebatePercent reaches the domain bean. stringToDouble
	 * must run first for a text edit to take effect.
	 */
	public ItemCondition toItemCondition() {
		ItemCondition itemCondition = new ItemCondition();
		itemCondition.setTenantNo(this.getTenantNo());
		itemCondition.setCompanyNo(this.getCompanyNo());
        itemCondition.setDepartmentNo(this.getDepartmentNo());
        itemCondition.setMarketNo(this.getMarketNo());
		itemCondition.setItemConditionCd(this.getItemConditionCd());
		itemCondition.setItemConditionGroupCd(this.getItemConditionGroupCd());
		itemCondition.setRebatePercent(this.getRebatePercent());
		return itemCondition;
	}

	/**
	 * Writes the number into the text field through DoubleUtils.defaultIfNull, with "0,00" as the
	 * fallback when rebatePercent is missing.
	 */
	public void doubleToString() {
		this.setRebatePercentDesc(DoubleUtils.defaultIfNull(this.getRebatePercent(), "0,00"));
	}

	/**
	 * Reads the text back into the number through DoubleUtils.defaultIfNull, with 0.0 as the
	 * fallback, and overwrites rebatePercent.
	 */
	public void stringToDouble() {
		this.setRebatePercent(DoubleUtils.defaultIfNull(this.getRebatePercentDesc(), 0.0));
	}
}
