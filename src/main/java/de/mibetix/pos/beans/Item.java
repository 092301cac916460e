/*
 * Holds one item row as nullable wrapper fields with plain getters and setters. The key is the
 * department plus itemCd, so the other sixteen fields are payload that can change without changing
 * the key. isEqual compares all twenty fields, and copy transfers all twenty between two given
 * instances. No method here checks codes, EANs or flag combinations against each other.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * An item (product or service) of a department. Row of the table items. Its identity is tenantNo,
 * companyNo, departmentNo and itemCd, read by getKey in that order. The other fields are payload
 * that getKey ignores but isEqual compares.
 */
public class Item extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    /**
     * itemCd is the only item-level key field. The same itemCd in two departments therefore yields
     * two rows with different keys.
     */
    private java.lang.String     itemCd;

    /**
     * Like the other Boolean fields, this is a wrapper and may be null as well as true or false.
     * Using it directly in a condition auto-unboxes it and throws NullPointerException when it is
     * null.
     */
    private java.lang.Boolean    unselectable;

    /**
     * itemEan and itemEan2 are payload, so an item cannot be located through getKey by its EAN.
     * Nothing here prevents two items from carrying the same EAN.
     */
    private java.lang.String     itemEan;

    private java.lang.String     itemEan2;

    /**
     * The three name fields are compared and copied independently, and none of them is part of the
     * key.
     */
    private java.lang.String     itemNm;

    private java.lang.String     itemNm2;

    private java.lang.String     itemNm3;

    private java.lang.String     unitCd;

    private java.lang.String     taxCd;

    private java.lang.String     itemAccountCd;

    private java.lang.String     itemGroupCd;

    /**
     * sellable and stockable are separate flags, and no code here relates them to unselectable or
     * to each other.
     */
    private java.lang.Boolean    sellable;

    private java.lang.Boolean    stockable;

    /**
     * employee and operatingEmployee are plain payload flags. The class gives them no meaning
     * beyond storing and comparing them.
     */
    private java.lang.Boolean    employee;

    private java.lang.Boolean    operatingEmployee;

    /**
     * itemAmountRule is an Integer with no range check in this class. Any value, including null,
     * is stored and compared as given.
     */
    private java.lang.Integer    itemAmountRule;

    private java.lang.String     itemStyle;

    public Item() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(java.lang.Integer companyNo) {
        this.companyNo = companyNo;
    }

    public java.lang.Integer getDepartmentNo() {
        return departmentNo;
    }

    public void setDepartmentNo(java.lang.Integer departmentNo) {
        this.departmentNo = departmentNo;
    }

    public java.lang.String getItemCd() {
        return itemCd;
    }

    public void setItemCd(java.lang.String itemCd) {
        this.itemCd = itemCd;
    }

    public java.lang.Boolean getUnselectable() {
        return unselectable;
    }

    public void setUnselectable(java.lang.Boolean unselectable) {
        this.unselectable = unselectable;
    }

    public java.lang.String getItemEan() {
        return itemEan;
    }

    public void setItemEan(java.lang.String itemEan) {
        this.itemEan = itemEan;
    }

    public java.lang.String getItemEan2() {
        return itemEan2;
    }

    public void setItemEan2(java.lang.String itemEan2) {
        this.itemEan2 = itemEan2;
    }

    public java.lang.String getItemNm() {
        return itemNm;
    }

    public void setItemNm(java.lang.String itemNm) {
        this.itemNm = itemNm;
    }

    public java.lang.String getItemNm2() {
        return itemNm2;
    }

    public void setItemNm2(java.lang.String itemNm2) {
        this.itemNm2 = itemNm2;
    }

    public java.lang.String getItemNm3() {
        return itemNm3;
    }

    public void setItemNm3(java.lang.String itemNm3) {
        this.itemNm3 = itemNm3;
    }

    public java.lang.String getUnitCd() {
        return unitCd;
    }

    public void setUnitCd(java.lang.String unitCd) {
        this.unitCd = unitCd;
    }

    public java.lang.String getTaxCd() {
        return taxCd;
    }

    public void setTaxCd(java.lang.String taxCd) {
        this.taxCd = taxCd;
    }

    public java.lang.String getItemAccountCd() {
        return itemAccountCd;
    }

    public void setItemAccountCd(java.lang.String itemAccountCd) {
        this.itemAccountCd = itemAccountCd;
    }

    public java.lang.String getItemGroupCd() {
        return itemGroupCd;
    }

    public void setItemGroupCd(java.lang.String itemGroupCd) {
        this.itemGroupCd = itemGroupCd;
    }

    public java.lang.Boolean getSellable() {
        return sellable;
    }

    public void setSellable(java.lang.Boolean sellable) {
        this.sellable = sellable;
    }

    public java.lang.Boolean getStockable() {
        return stockable;
    }

    public void setStockable(java.lang.Boolean stockable) {
        this.stockable = stockable;
    }

    public java.lang.Boolean getEmployee() {
        return employee;
    }

    public void setEmployee(java.lang.Boolean employee) {
        this.employee = employee;
    }

    public java.lang.Boolean getOperatingEmployee() {
        return operatingEmployee;
    }

    public void setOperatingEmployee(java.lang.Boolean operatingEmployee) {
        this.operatingEmployee = operatingEmployee;
    }

    public java.lang.Integer getItemAmountRule() {
        return itemAmountRule;
    }

    public void setItemAmountRule(java.lang.Integer itemAmountRule) {
        this.itemAmountRule = itemAmountRule;
    }

    public java.lang.String getItemStyle() {
        return itemStyle;
    }

    public void setItemStyle(java.lang.String itemStyle) {
        this.itemStyle = itemStyle;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares the four key fields first, then the sixteen payload fields in declaration order,
     * and returns false at the first mismatch. For example, two items that differ only in
     * itemStyle pass nineteen checks and fail on the last. other must be non-null.
     */
    public boolean isEqual(Item other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getItemCd(), other.getItemCd())) return false;
        if (!Utils.equals(getUnselectable(), other.getUnselectable())) return false;
        if (!Utils.equals(getItemEan(), other.getItemEan())) return false;
        if (!Utils.equals(getItemEan2(), other.getItemEan2())) return false;
        if (!Utils.equals(getItemNm(), other.getItemNm())) return false;
        if (!Utils.equals(getItemNm2(), other.getItemNm2())) return false;
        if (!Utils.equals(getItemNm3(), other.getItemNm3())) return false;
        if (!Utils.equals(getUnitCd(), other.getUnitCd())) return false;
        if (!Utils.equals(getTaxCd(), other.getTaxCd())) return false;
        if (!Utils.equals(getItemAccountCd(), other.getItemAccountCd())) return false;
        if (!Utils.equals(getItemGroupCd(), other.getItemGroupCd())) return false;
        if (!Utils.equals(getSellable(), other.getSellable())) return false;
        if (!Utils.equals(getStockable(), other.getStockable())) return false;
        if (!Utils.equals(getEmployee(), other.getEmployee())) return false;
        if (!Utils.equals(getOperatingEmployee(), other.getOperatingEmployee())) return false;
        if (!Utils.equals(getItemAmountRule(), other.getItemAmountRule())) return false;
        if (!Utils.equals(getItemStyle(), other.getItemStyle())) return false;
        return true;
    }

    /**
     * Every field is an Integer, String or Boolean, all immutable. The shared references left in
     * to and from therefore tie no later change on one row to the other.
     */
    public void copy(Item to, Item from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setItemCd(from.getItemCd());
        to.setUnselectable(from.getUnselectable());
        to.setItemEan(from.getItemEan());
        to.setItemEan2(from.getItemEan2());
        to.setItemNm(from.getItemNm());
        to.setItemNm2(from.getItemNm2());
        to.setItemNm3(from.getItemNm3());
        to.setUnitCd(from.getUnitCd());
        to.setTaxCd(from.getTaxCd());
        to.setItemAccountCd(from.getItemAccountCd());
        to.setItemGroupCd(from.getItemGroupCd());
        to.setSellable(from.getSellable());
        to.setStockable(from.getStockable());
        to.setEmployee(from.getEmployee());
        to.setOperatingEmployee(from.getOperatingEmployee());
        to.setItemAmountRule(from.getItemAmountRule());
        to.setItemStyle(from.getItemStyle());
    }

    @Override
    public String getKey() {
        // For tenant 1, company 2, department 3 and item code c, the key is getKeyMember(1) + ";"
        // + getKeyMember(2) + ";" + getKeyMember(3) + ";" + getKeyMember(c).
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getItemCd());
        return s;
    }
}
