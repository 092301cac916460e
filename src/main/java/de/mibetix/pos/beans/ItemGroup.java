/*
 * Holds one item group row as nine boxed fields and serves the row framework through getKey,
 * isEqual and copy. Unlike the market-scoped rows, the key stops at the department and ends in the
 * group code, so it has four parts. The five fields that follow are payload, and isEqual and copy
 * handle them with the same care as the key. A field added to the class must be added to both
 * methods as well.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * An item group; parentItemGroupCd builds the tree of groups. Row of the table item_groups. Its
 * identity is tenantNo, companyNo, departmentNo and itemGroupCd, read by getKey in that order. The
 * other fields are payload that getKey ignores but isEqual compares.
 */
public class ItemGroup extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    /**
     * Last key part; there is no market number, so a group code is unique per department rather
     * than per market.
     */
    private java.lang.String     itemGroupCd;

    private java.lang.String     itemGroupNm;

    private java.lang.String     itemGroupSortNm;

    private java.lang.String     itemGroupStyle;

    /**
     * Boxed Boolean with three states, true, false and null; unboxing it into a plain boolean
     * throws a NullPointerException when it is null.
     */
    private java.lang.Boolean    sellable;

    /**
     * Payload that getKey ignores, so giving a group a new parent keeps its key, while isEqual
     * reports the change.
     */
    private java.lang.String     parentItemGroupCd;

    public ItemGroup() {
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

    public java.lang.String getItemGroupCd() {
        return itemGroupCd;
    }

    public void setItemGroupCd(java.lang.String itemGroupCd) {
        this.itemGroupCd = itemGroupCd;
    }

    public java.lang.String getItemGroupNm() {
        return itemGroupNm;
    }

    public void setItemGroupNm(java.lang.String itemGroupNm) {
        this.itemGroupNm = itemGroupNm;
    }

    public java.lang.String getItemGroupSortNm() {
        return itemGroupSortNm;
    }

    public void setItemGroupSortNm(java.lang.String itemGroupSortNm) {
        this.itemGroupSortNm = itemGroupSortNm;
    }

    public java.lang.String getItemGroupStyle() {
        return itemGroupStyle;
    }

    public void setItemGroupStyle(java.lang.String itemGroupStyle) {
        this.itemGroupStyle = itemGroupStyle;
    }

    public java.lang.Boolean getSellable() {
        return sellable;
    }

    public void setSellable(java.lang.Boolean sellable) {
        this.sellable = sellable;
    }

    public java.lang.String getParentItemGroupCd() {
        return parentItemGroupCd;
    }

    public void setParentItemGroupCd(java.lang.String parentItemGroupCd) {
        this.parentItemGroupCd = parentItemGroupCd;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Relies entirely on the superclass clone; this class adds no copying of its own.
        return super.clone();
    }

    /**
     * Compares all nine fields in declaration order and returns false at the first mismatch; the
     * argument must not be null, because its getters are called directly.
     */
    public boolean isEqual(ItemGroup other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getItemGroupCd(), other.getItemGroupCd())) return false;
        if (!Utils.equals(getItemGroupNm(), other.getItemGroupNm())) return false;
        if (!Utils.equals(getItemGroupSortNm(), other.getItemGroupSortNm())) return false;
        if (!Utils.equals(getItemGroupStyle(), other.getItemGroupStyle())) return false;
        if (!Utils.equals(getSellable(), other.getSellable())) return false;
        if (!Utils.equals(getParentItemGroupCd(), other.getParentItemGroupCd())) return false;
        return true;
    }

    /**
     * Touches only the two arguments; this instance is neither read nor written. The nine setters
     * run in field order.
     */
    public void copy(ItemGroup to, ItemGroup from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setItemGroupCd(from.getItemGroupCd());
        to.setItemGroupNm(from.getItemGroupNm());
        to.setItemGroupSortNm(from.getItemGroupSortNm());
        to.setItemGroupStyle(from.getItemGroupStyle());
        to.setSellable(from.getSellable());
        to.setParentItemGroupCd(from.getParentItemGroupCd());
    }

    @Override
    public String getKey() {
        // Four members joined by semicolons give three separators, as in A;B;C;D.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getItemGroupCd());
        return s;
    }
}
