/*
 * Holds one item condition row as seven boxed fields, any of which may be null, and serves the row
 * framework through three views of it. getKey joins the five identity fields in a fixed order,
 * isEqual compares all seven fields, and copy moves all seven from one instance to another through
 * the setters. A new field must be added to both isEqual and copy by hand, or they skip it without
 * any error. A change to the identity is made in getKey alone.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A rebate percent for an item condition group in a market. Row of the table item_conditions. Its
 * identity is tenantNo, companyNo, departmentNo, marketNo and itemConditionCd, read by getKey in
 * that order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class ItemCondition extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.Integer    marketNo;

    /**
     * Last key part and the only text one; the numeric parts before it narrow the scope from
     * tenant down to market.
     */
    private java.lang.String     itemConditionCd;

    /**
     * Payload that getKey ignores, so moving a condition to another group keeps the same key while
     * isEqual then reports a difference.
     */
    private java.lang.String     itemConditionGroupCd;

    /**
     * Boxed, so it can be null; isEqual compares it with Utils.equals, not with a numeric
     * tolerance.
     */
    private java.lang.Double     rebatePercent;

    public ItemCondition() {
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

    public java.lang.String getItemConditionCd() {
        return itemConditionCd;
    }

    public void setItemConditionCd(java.lang.String itemConditionCd) {
        this.itemConditionCd = itemConditionCd;
    }

    public java.lang.String getItemConditionGroupCd() {
        return itemConditionGroupCd;
    }

    public void setItemConditionGroupCd(java.lang.String itemConditionGroupCd) {
        this.itemConditionGroupCd = itemConditionGroupCd;
    }

    public java.lang.Double getRebatePercent() {
        return rebatePercent;
    }

    public void setRebatePercent(java.lang.Double rebatePercent) {
        this.rebatePercent = rebatePercent;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Relies entirely on the superclass clone; this class adds no copying of its own.
        return super.clone();
    }

    /**
     * Checks fields in declaration order and returns false at the first difference, so payload
     * changes count as well as key changes. The argument must not be null, because its getters are
     * called directly.
     */
    public boolean isEqual(ItemCondition other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getMarketNo(), other.getMarketNo())) return false;
        if (!Utils.equals(getItemConditionCd(), other.getItemConditionCd())) return false;
        if (!Utils.equals(getItemConditionGroupCd(), other.getItemConditionGroupCd())) return false;
        if (!Utils.equals(getRebatePercent(), other.getRebatePercent())) return false;
        return true;
    }

    /**
     * Reads only from and writes only to; this instance is never touched, so any instance can make
     * the call. When to and from are the same object, every setter writes back the value it
     * already holds.
     */
    public void copy(ItemCondition to, ItemCondition from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setMarketNo(from.getMarketNo());
        to.setItemConditionCd(from.getItemConditionCd());
        to.setItemConditionGroupCd(from.getItemConditionGroupCd());
        to.setRebatePercent(from.getRebatePercent());
    }

    @Override
    public String getKey() {
        // Starts empty so that the first member gets no leading separator; each later member is
        // prefixed with a semicolon, so five members give four separators, as in A;B;C;D;E.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getMarketNo());
        s += ";" + getKeyMember(getItemConditionCd());
        return s;
    }
}
