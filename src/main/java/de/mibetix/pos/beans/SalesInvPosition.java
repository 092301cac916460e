/*
 * Holds one sales invoice position as a mutable row of boxed values. Each value is reached through
 * a getter and a setter that do no checking, so any field may be null. getKey overrides TRow's
 * version and joins the four identity fields with semicolons. isEqual walks all 31 fields, and
 * copy writes the same 31 fields from one instance into another, both in declaration order. A new
 * column therefore needs a field, a getter and setter, a line in isEqual and in copy, and a line
 * in getKey only if it belongs to the identity.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A position of a sales invoice with its prices and rebates. Row of the table sales_inv_positions.
 * Its identity is tenantNo, posCd, salesInvId and salesInvPositionId, read by getKey in that order.
 * The other fields are payload that getKey ignores but isEqual compares.
 */
public class SalesInvPosition extends TRow {

    /**
     * Java serialization checks this stream version on reading, so changing it makes rows written
     * earlier unreadable.
     */
    private static final long    serialVersionUID = 1L;

    /**
     * First key member in getKey; boxed like every field here, so it starts and may stay null.
     */
    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    /**
     * Third key member; the invoice this position belongs to, which also sits in the key of
     * SalesInvTaxTotal.
     */
    private java.lang.Integer    salesInvId;

    /**
     * Last key member, so positions of one invoice differ only here.
     */
    private java.lang.Integer    salesInvPositionId;

    /**
     * From here on every field is payload: getKey skips it, while isEqual and copy include it.
     */
    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.String     itemCd;

    private java.lang.String     itemNm;

    private java.lang.String     unitCd;

    /**
     * Boolean with three states, TRUE, FALSE and null; unboxing it into a boolean throws
     * NullPointerException when it is null.
     */
    private java.lang.Boolean    stockable;

    private java.lang.Double     amount;

    private java.lang.String     taxCd;

    private java.lang.String     taxNm;

    private java.lang.String     taxDesc;

    private java.lang.Double     taxRatePercent;

    private java.lang.Integer    employeeNo;

    private java.lang.String     employeeNm;

    /**
     * None of the price, rate and rebate fields below is derived from another inside this class.
     * Setting posRebateRatePercent, for example, leaves appliedPosRebatePrice as it was, so the
     * code that fills the row has to keep them consistent.
     */
    private java.lang.Double     positionGrossPrice;

    private java.lang.Double     posRebatePrice;

    private java.lang.Double     posRebateRatePercent;

    private java.lang.Double     listPrice;

    private java.lang.Double     itemPrice;

    /**
     * A Double amount, unlike the Boolean flag itemSpecialPrice below and the Boolean specialPrice
     * of SalesItemPrice.
     */
    private java.lang.Double     specialPrice;

    private java.lang.Boolean    itemSpecialPrice;

    /**
     * Position, item and invoice rebates each have a rate percent and an applied price, and the
     * position and invoice levels also carry a base price; all are stored only.
     */
    private java.lang.Double     posRebateBasePrice;

    private java.lang.Double     appliedPosRebatePrice;

    private java.lang.Double     itemRebateRatePercent;

    private java.lang.Double     appliedItemRebatePrice;

    private java.lang.Double     invRebateBasePrice;

    private java.lang.Double     invRebateRatePercent;

    private java.lang.Double     appliedInvRebatePrice;

    /**
     * Only TRow's constructor runs; every field keeps Java's default of null until a setter or
     * copy fills it.
     */
    public SalesInvPosition() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    /**
     * Stores the reference without checks; because tenantNo is a key member, the next getKey call
     * reflects the new value.
     */
    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getPosCd() {
        return posCd;
    }

    public void setPosCd(java.lang.String posCd) {
        this.posCd = posCd;
    }

    public java.lang.Integer getSalesInvId() {
        return salesInvId;
    }

    public void setSalesInvId(java.lang.Integer salesInvId) {
        this.salesInvId = salesInvId;
    }

    public java.lang.Integer getSalesInvPositionId() {
        return salesInvPositionId;
    }

    public void setSalesInvPositionId(java.lang.Integer salesInvPositionId) {
        this.salesInvPositionId = salesInvPositionId;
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

    public java.lang.String getItemNm() {
        return itemNm;
    }

    public void setItemNm(java.lang.String itemNm) {
        this.itemNm = itemNm;
    }

    public java.lang.String getUnitCd() {
        return unitCd;
    }

    public void setUnitCd(java.lang.String unitCd) {
        this.unitCd = unitCd;
    }

    public java.lang.Boolean getStockable() {
        return stockable;
    }

    public void setStockable(java.lang.Boolean stockable) {
        this.stockable = stockable;
    }

    public java.lang.Double getAmount() {
        return amount;
    }

    public void setAmount(java.lang.Double amount) {
        this.amount = amount;
    }

    public java.lang.String getTaxCd() {
        return taxCd;
    }

    public void setTaxCd(java.lang.String taxCd) {
        this.taxCd = taxCd;
    }

    public java.lang.String getTaxNm() {
        return taxNm;
    }

    public void setTaxNm(java.lang.String taxNm) {
        this.taxNm = taxNm;
    }

    public java.lang.String getTaxDesc() {
        return taxDesc;
    }

    public void setTaxDesc(java.lang.String taxDesc) {
        this.taxDesc = taxDesc;
    }

    public java.lang.Double getTaxRatePercent() {
        return taxRatePercent;
    }

    public void setTaxRatePercent(java.lang.Double taxRatePercent) {
        this.taxRatePercent = taxRatePercent;
    }

    public java.lang.Integer getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(java.lang.Integer employeeNo) {
        this.employeeNo = employeeNo;
    }

    public java.lang.String getEmployeeNm() {
        return employeeNm;
    }

    public void setEmployeeNm(java.lang.String employeeNm) {
        this.employeeNm = employeeNm;
    }

    public java.lang.Double getPositionGrossPrice() {
        return positionGrossPrice;
    }

    public void setPositionGrossPrice(java.lang.Double positionGrossPrice) {
        this.positionGrossPrice = positionGrossPrice;
    }

    public java.lang.Double getPosRebatePrice() {
        return posRebatePrice;
    }

    public void setPosRebatePrice(java.lang.Double posRebatePrice) {
        this.posRebatePrice = posRebatePrice;
    }

    public java.lang.Double getPosRebateRatePercent() {
        return posRebateRatePercent;
    }

    public void setPosRebateRatePercent(java.lang.Double posRebateRatePercent) {
        this.posRebateRatePercent = posRebateRatePercent;
    }

    public java.lang.Double getListPrice() {
        return listPrice;
    }

    public void setListPrice(java.lang.Double listPrice) {
        this.listPrice = listPrice;
    }

    public java.lang.Double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(java.lang.Double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public java.lang.Double getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(java.lang.Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public java.lang.Boolean getItemSpecialPrice() {
        return itemSpecialPrice;
    }

    public void setItemSpecialPrice(java.lang.Boolean itemSpecialPrice) {
        this.itemSpecialPrice = itemSpecialPrice;
    }

    public java.lang.Double getPosRebateBasePrice() {
        return posRebateBasePrice;
    }

    public void setPosRebateBasePrice(java.lang.Double posRebateBasePrice) {
        this.posRebateBasePrice = posRebateBasePrice;
    }

    public java.lang.Double getAppliedPosRebatePrice() {
        return appliedPosRebatePrice;
    }

    public void setAppliedPosRebatePrice(java.lang.Double appliedPosRebatePrice) {
        this.appliedPosRebatePrice = appliedPosRebatePrice;
    }

    public java.lang.Double getItemRebateRatePercent() {
        return itemRebateRatePercent;
    }

    public void setItemRebateRatePercent(java.lang.Double itemRebateRatePercent) {
        this.itemRebateRatePercent = itemRebateRatePercent;
    }

    public java.lang.Double getAppliedItemRebatePrice() {
        return appliedItemRebatePrice;
    }

    public void setAppliedItemRebatePrice(java.lang.Double appliedItemRebatePrice) {
        this.appliedItemRebatePrice = appliedItemRebatePrice;
    }

    public java.lang.Double getInvRebateBasePrice() {
        return invRebateBasePrice;
    }

    public void setInvRebateBasePrice(java.lang.Double invRebateBasePrice) {
        this.invRebateBasePrice = invRebateBasePrice;
    }

    public java.lang.Double getInvRebateRatePercent() {
        return invRebateRatePercent;
    }

    public void setInvRebateRatePercent(java.lang.Double invRebateRatePercent) {
        this.invRebateRatePercent = invRebateRatePercent;
    }

    public java.lang.Double getAppliedInvRebatePrice() {
        return appliedInvRebatePrice;
    }

    public void setAppliedInvRebatePrice(java.lang.Double appliedInvRebatePrice) {
        this.appliedInvRebatePrice = appliedInvRebatePrice;
    }

    /**
     * Delegates to TRow; the declared type stays Object, so callers cast the result, and
     * CloneNotSupportedException from the superclass passes through.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so a
     * key mismatch costs one to four checks. other must not be null, since the first line already
     * calls a getter on it. Example: two rows that share tenantNo, posCd, salesInvId and
     * salesInvPositionId but have amount 1.0 and 2.0 produce the same getKey, yet isEqual returns
     * false at the amount check.
     */
    public boolean isEqual(SalesInvPosition other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getSalesInvId(), other.getSalesInvId())) return false;
        if (!Utils.equals(getSalesInvPositionId(), other.getSalesInvPositionId())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getItemCd(), other.getItemCd())) return false;
        if (!Utils.equals(getItemNm(), other.getItemNm())) return false;
        if (!Utils.equals(getUnitCd(), other.getUnitCd())) return false;
        if (!Utils.equals(getStockable(), other.getStockable())) return false;
        if (!Utils.equals(getAmount(), other.getAmount())) return false;
        if (!Utils.equals(getTaxCd(), other.getTaxCd())) return false;
        if (!Utils.equals(getTaxNm(), other.getTaxNm())) return false;
        if (!Utils.equals(getTaxDesc(), other.getTaxDesc())) return false;
        if (!Utils.equals(getTaxRatePercent(), other.getTaxRatePercent())) return false;
        if (!Utils.equals(getEmployeeNo(), other.getEmployeeNo())) return false;
        if (!Utils.equals(getEmployeeNm(), other.getEmployeeNm())) return false;
        if (!Utils.equals(getPositionGrossPrice(), other.getPositionGrossPrice())) return false;
        if (!Utils.equals(getPosRebatePrice(), other.getPosRebatePrice())) return false;
        if (!Utils.equals(getPosRebateRatePercent(), other.getPosRebateRatePercent())) return false;
        if (!Utils.equals(getListPrice(), other.getListPrice())) return false;
        if (!Utils.equals(getItemPrice(), other.getItemPrice())) return false;
        if (!Utils.equals(getSpecialPrice(), other.getSpecialPrice())) return false;
        if (!Utils.equals(getItemSpecialPrice(), other.getItemSpecialPrice())) return false;
        if (!Utils.equals(getPosRebateBasePrice(), other.getPosRebateBasePrice())) return false;
        if (!Utils.equals(getAppliedPosRebatePrice(), other.getAppliedPosRebatePrice())) return false;
        if (!Utils.equals(getItemRebateRatePercent(), other.getItemRebateRatePercent())) return false;
        if (!Utils.equals(getAppliedItemRebatePrice(), other.getAppliedItemRebatePrice())) return false;
        if (!Utils.equals(getInvRebateBasePrice(), other.getInvRebateBasePrice())) return false;
        if (!Utils.equals(getInvRebateRatePercent(), other.getInvRebateRatePercent())) return false;
        if (!Utils.equals(getAppliedInvRebatePrice(), other.getAppliedInvRebatePrice())) return false;
        return true;
    }

    /**
     * Reads nothing from this. It overwrites all 31 fields of to, key fields included, so
     * afterwards to.getKey() matches from.getKey(). The wrapper and String objects are shared
     * rather than duplicated, which these immutable types allow. Passing one instance as both
     * arguments leaves it unchanged, and a null argument throws NullPointerException.
     */
    public void copy(SalesInvPosition to, SalesInvPosition from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setSalesInvId(from.getSalesInvId());
        to.setSalesInvPositionId(from.getSalesInvPositionId());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setItemCd(from.getItemCd());
        to.setItemNm(from.getItemNm());
        to.setUnitCd(from.getUnitCd());
        to.setStockable(from.getStockable());
        to.setAmount(from.getAmount());
        to.setTaxCd(from.getTaxCd());
        to.setTaxNm(from.getTaxNm());
        to.setTaxDesc(from.getTaxDesc());
        to.setTaxRatePercent(from.getTaxRatePercent());
        to.setEmployeeNo(from.getEmployeeNo());
        to.setEmployeeNm(from.getEmployeeNm());
        to.setPositionGrossPrice(from.getPositionGrossPrice());
        to.setPosRebatePrice(from.getPosRebatePrice());
        to.setPosRebateRatePercent(from.getPosRebateRatePercent());
        to.setListPrice(from.getListPrice());
        to.setItemPrice(from.getItemPrice());
        to.setSpecialPrice(from.getSpecialPrice());
        to.setItemSpecialPrice(from.getItemSpecialPrice());
        to.setPosRebateBasePrice(from.getPosRebateBasePrice());
        to.setAppliedPosRebatePrice(from.getAppliedPosRebatePrice());
        to.setItemRebateRatePercent(from.getItemRebateRatePercent());
        to.setAppliedItemRebatePrice(from.getAppliedItemRebatePrice());
        to.setInvRebateBasePrice(from.getInvRebateBasePrice());
        to.setInvRebateRatePercent(from.getInvRebateRatePercent());
        to.setAppliedInvRebatePrice(from.getAppliedInvRebatePrice());
    }

    /**
     * Each member after the first is preceded by a semicolon, so four members give three
     * separators. Reordering or adding members changes the key string of every row.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getSalesInvId());
        s += ";" + getKeyMember(getSalesInvPositionId());
        return s;
    }
}
