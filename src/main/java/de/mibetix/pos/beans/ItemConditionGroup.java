/*
 * Holds one item condition group row as six boxed fields and serves the row framework through
 * getKey, isEqual and copy. The key takes five fields, ending in the group code, so the name is
 * the only payload. isEqual and copy cover all six fields. A field added to the class must also be
 * added to both methods, or they skip it without any error.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A group of items that share conditions in a market. Row of the table item_condition_groups. Its
 * identity is tenantNo, companyNo, departmentNo, marketNo and itemConditionGroupCd, read by getKey
 * in that order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class ItemConditionGroup extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.Integer    marketNo;

    /**
     * Last key part; together with the four numbers before it, it decides which row a change
     * belongs to.
     */
    private java.lang.String     itemConditionGroupCd;

    /**
     * Only payload field; a rename leaves getKey unchanged, but isEqual then returns false against
     * the state before the rename.
     */
    private java.lang.String     itemConditionGroupNm;

    public ItemConditionGroup() {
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

    public java.lang.Integer getMarketNo() {
        return marketNo;
    }

    public void setMarketNo(java.lang.Integer marketNo) {
        this.marketNo = marketNo;
    }

    public java.lang.String getItemConditionGroupCd() {
        return itemConditionGroupCd;
    }

    public void setItemConditionGroupCd(java.lang.String itemConditionGroupCd) {
        this.itemConditionGroupCd = itemConditionGroupCd;
    }

    public java.lang.String getItemConditionGroupNm() {
        return itemConditionGroupNm;
    }

    public void setItemConditionGroupNm(java.lang.String itemConditionGroupNm) {
        this.itemConditionGroupNm = itemConditionGroupNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Relies entirely on the superclass clone; this class adds no copying of its own.
        return super.clone();
    }

    /**
     * Compares fields in declaration order and stops at the first difference. The argument must
     * not be null, because its getters are called directly.
     */
    public boolean isEqual(ItemConditionGroup other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getMarketNo(), other.getMarketNo())) return false;
        if (!Utils.equals(getItemConditionGroupCd(), other.getItemConditionGroupCd())) return false;
        if (!Utils.equals(getItemConditionGroupNm(), other.getItemConditionGroupNm())) return false;
        return true;
    }

    /**
     * Works only on the two arguments and never on this instance; all six fields are set through
     * the setters.
     */
    public void copy(ItemConditionGroup to, ItemConditionGroup from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setMarketNo(from.getMarketNo());
        to.setItemConditionGroupCd(from.getItemConditionGroupCd());
        to.setItemConditionGroupNm(from.getItemConditionGroupNm());
    }

    @Override
    public String getKey() {
        // Five members joined by semicolons, with none before the first, giving four separators,
        // as in A;B;C;D;E.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getMarketNo());
        s += ";" + getKeyMember(getItemConditionGroupCd());
        return s;
    }
}
