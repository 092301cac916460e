/*
 * Keeps one parent-child item link as a mutable TRow bean with five fields, all null until set.
 * Every field is part of getKey, and isEqual compares the same five fields, so the row carries no
 * payload and two rows that isEqual accepts have identical key fields. copy moves all five fields
 * from one instance to another.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * An item that belongs to a parent item. Row of the table child_items. Its identity is tenantNo,
 * companyNo, departmentNo, parentItemCd and itemCd, read by getKey in that order.
 */
public class ChildItem extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    /**
     * Fourth key member. parentItemCd and itemCd are Strings, so the key mixes numeric and text
     * members, each passed through getKeyMember.
     */
    private java.lang.String     parentItemCd;

    private java.lang.String     itemCd;

    public ChildItem() {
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

    public java.lang.String getParentItemCd() {
        return parentItemCd;
    }

    public void setParentItemCd(java.lang.String parentItemCd) {
        this.parentItemCd = parentItemCd;
    }

    public java.lang.String getItemCd() {
        return itemCd;
    }

    public void setItemCd(java.lang.String itemCd) {
        this.itemCd = itemCd;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares the five key fields in key order and stops at the first difference. other must not
     * be null.
     */
    public boolean isEqual(ChildItem other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getParentItemCd(), other.getParentItemCd())) return false;
        if (!Utils.equals(getItemCd(), other.getItemCd())) return false;
        return true;
    }

    /**
     * Copies all five fields from from into to. Because all of them are key fields, to ends up
     * with from's getKey result.
     */
    public void copy(ChildItem to, ChildItem from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setParentItemCd(from.getParentItemCd());
        to.setItemCd(from.getItemCd());
    }

    /**
     * Uses the same scheme as the other beans: the first member goes in bare, then ';' comes
     * before each of the other four.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getParentItemCd());
        s += ";" + getKeyMember(getItemCd());
        return s;
    }
}
