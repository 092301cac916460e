/*
 * Holds one item profession as a mutable row of five boxed fields with plain getters and setters,
 * so any field may be null. getKey joins the four identity fields with semicolons. isEqual and
 * copy also cover itemProfessionNm, the only payload field, so rows with the same key differ for
 * isEqual only by that name.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * An item profession, which sets the price for employees of that profession. Row of the table
 * sales_item_professions. Its identity is tenantNo, companyNo, departmentNo and itemProfessionNo,
 * read by getKey in that order. The other fields are payload that getKey ignores but isEqual
 * compares.
 */
public class SalesItemProfession extends TRow {

    /**
     * Java serialization checks this stream version, so changing it makes rows written earlier
     * unreadable.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    /**
     * Last key member, matching the itemProfessionNo that SalesItemPrice carries in its key.
     */
    private java.lang.Integer    itemProfessionNo;

    /**
     * The only payload field: getKey ignores it, isEqual and copy include it.
     */
    private java.lang.String     itemProfessionNm;

    /**
     * Only TRow's constructor runs, so every field starts null.
     */
    public SalesItemProfession() {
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

    public java.lang.Integer getItemProfessionNo() {
        return itemProfessionNo;
    }

    public void setItemProfessionNo(java.lang.Integer itemProfessionNo) {
        this.itemProfessionNo = itemProfessionNo;
    }

    public java.lang.String getItemProfessionNm() {
        return itemProfessionNm;
    }

    public void setItemProfessionNm(java.lang.String itemProfessionNm) {
        this.itemProfessionNm = itemProfessionNm;
    }

    /**
     * Delegates to TRow and keeps the Object return type, so callers cast.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns false at the first differing field; other must not be null.
     */
    public boolean isEqual(SalesItemProfession other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getItemProfessionNo(), other.getItemProfessionNo())) return false;
        if (!Utils.equals(getItemProfessionNm(), other.getItemProfessionNm())) return false;
        return true;
    }

    /**
     * Ignores this and overwrites all five fields of to, key included.
     */
    public void copy(SalesItemProfession to, SalesItemProfession from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setItemProfessionNo(from.getItemProfessionNo());
        to.setItemProfessionNm(from.getItemProfessionNm());
    }

    /**
     * Four members, three semicolons, in a fixed order.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getItemProfessionNo());
        return s;
    }
}
