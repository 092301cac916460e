/*
 * Holds one item price of a price list instance as a mutable row of boxed values with plain
 * getters and setters, so any field may be null. getKey joins the eight identity fields with
 * semicolons in a fixed order. isEqual and copy both go through all fourteen fields in declaration
 * order, the first returning false at the first difference and the second overwriting the target.
 * Net and gross prices and the two flags are only stored; this class derives none of them from
 * another.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * The price of an item in a price list instance for an item profession (0 = none). Row of the table
 * sales_item_prices. Its identity is tenantNo, companyNo, departmentNo, marketNo, salesPricelistId,
 * salesPricelistInstanceId, itemCd and itemProfessionNo, read by getKey in that order. The other
 * fields are payload that getKey ignores but isEqual compares.
 */
public class SalesItemPrice extends TRow {

    /**
     * Java serialization checks this stream version, so changing it makes rows written earlier
     * unreadable.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.Integer    marketNo;

    private java.lang.Integer    salesPricelistId;

    private java.lang.Integer    salesPricelistInstanceId;

    private java.lang.String     itemCd;

    /**
     * Last of eight key members, so two prices for the same item in the same price list instance
     * are separate rows only when this number differs.
     */
    private java.lang.Integer    itemProfessionNo;

    /**
     * Payload from here on: getKey ignores it, isEqual and copy include it. refItemCd is stored as
     * given and resolved nowhere in this class.
     */
    private java.lang.String     refItemCd;

    private java.lang.String     currencyCd;

    /**
     * Both a net and a gross amount are kept; setting one leaves the other untouched.
     */
    private java.lang.Double     itemNetPrice;

    /**
     * A Boolean flag next to the Double itemGrossPrice; it may be TRUE, FALSE or null, and
     * unboxing null throws.
     */
    private java.lang.Boolean    grossPrice;

    private java.lang.Double     itemGrossPrice;

    /**
     * Here a Boolean flag, while SalesInvPosition has a Double field of the same name.
     */
    private java.lang.Boolean    specialPrice;

    /**
     * Only TRow's constructor runs, so every field starts null.
     */
    public SalesItemPrice() {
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

    public java.lang.Integer getSalesPricelistId() {
        return salesPricelistId;
    }

    public void setSalesPricelistId(java.lang.Integer salesPricelistId) {
        this.salesPricelistId = salesPricelistId;
    }

    public java.lang.Integer getSalesPricelistInstanceId() {
        return salesPricelistInstanceId;
    }

    public void setSalesPricelistInstanceId(java.lang.Integer salesPricelistInstanceId) {
        this.salesPricelistInstanceId = salesPricelistInstanceId;
    }

    public java.lang.String getItemCd() {
        return itemCd;
    }

    public void setItemCd(java.lang.String itemCd) {
        this.itemCd = itemCd;
    }

    public java.lang.Integer getItemProfessionNo() {
        return itemProfessionNo;
    }

    public void setItemProfessionNo(java.lang.Integer itemProfessionNo) {
        this.itemProfessionNo = itemProfessionNo;
    }

    public java.lang.String getRefItemCd() {
        return refItemCd;
    }

    public void setRefItemCd(java.lang.String refItemCd) {
        this.refItemCd = refItemCd;
    }

    public java.lang.String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(java.lang.String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public java.lang.Double getItemNetPrice() {
        return itemNetPrice;
    }

    public void setItemNetPrice(java.lang.Double itemNetPrice) {
        this.itemNetPrice = itemNetPrice;
    }

    public java.lang.Boolean getGrossPrice() {
        return grossPrice;
    }

    public void setGrossPrice(java.lang.Boolean grossPrice) {
        this.grossPrice = grossPrice;
    }

    public java.lang.Double getItemGrossPrice() {
        return itemGrossPrice;
    }

    public void setItemGrossPrice(java.lang.Double itemGrossPrice) {
        this.itemGrossPrice = itemGrossPrice;
    }

    public java.lang.Boolean getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(java.lang.Boolean specialPrice) {
        this.specialPrice = specialPrice;
    }

    /**
     * Delegates to TRow and keeps the Object return type, so callers cast.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks the eight key fields first, then the six payload fields; other must not be null.
     */
    public boolean isEqual(SalesItemPrice other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getMarketNo(), other.getMarketNo())) return false;
        if (!Utils.equals(getSalesPricelistId(), other.getSalesPricelistId())) return false;
        if (!Utils.equals(getSalesPricelistInstanceId(), other.getSalesPricelistInstanceId())) return false;
        if (!Utils.equals(getItemCd(), other.getItemCd())) return false;
        if (!Utils.equals(getItemProfessionNo(), other.getItemProfessionNo())) return false;
        if (!Utils.equals(getRefItemCd(), other.getRefItemCd())) return false;
        if (!Utils.equals(getCurrencyCd(), other.getCurrencyCd())) return false;
        if (!Utils.equals(getItemNetPrice(), other.getItemNetPrice())) return false;
        if (!Utils.equals(getGrossPrice(), other.getGrossPrice())) return false;
        if (!Utils.equals(getItemGrossPrice(), other.getItemGrossPrice())) return false;
        if (!Utils.equals(getSpecialPrice(), other.getSpecialPrice())) return false;
        return true;
    }

    /**
     * Ignores this and overwrites all fourteen fields of to with the immutable values of from, so
     * both afterwards have the same key.
     */
    public void copy(SalesItemPrice to, SalesItemPrice from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setMarketNo(from.getMarketNo());
        to.setSalesPricelistId(from.getSalesPricelistId());
        to.setSalesPricelistInstanceId(from.getSalesPricelistInstanceId());
        to.setItemCd(from.getItemCd());
        to.setItemProfessionNo(from.getItemProfessionNo());
        to.setRefItemCd(from.getRefItemCd());
        to.setCurrencyCd(from.getCurrencyCd());
        to.setItemNetPrice(from.getItemNetPrice());
        to.setGrossPrice(from.getGrossPrice());
        to.setItemGrossPrice(from.getItemGrossPrice());
        to.setSpecialPrice(from.getSpecialPrice());
    }

    /**
     * Eight members give seven semicolons. Example: rows differing only in itemProfessionNo differ
     * only in the last segment of the key.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getMarketNo());
        s += ";" + getKeyMember(getSalesPricelistId());
        s += ";" + getKeyMember(getSalesPricelistInstanceId());
        s += ";" + getKeyMember(getItemCd());
        s += ";" + getKeyMember(getItemProfessionNo());
        return s;
    }
}
