/*
 * Holds one item supplier row as nine boxed fields and serves the row framework through getKey,
 * isEqual and copy. The key has six parts, and contactNo sits second in it, ahead of companyNo, so
 * the order differs from the other rows in this package. supplierNo and the two amounts are
 * payload. isEqual and copy cover all nine fields, and a new field has to be added to both of
 * them.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * The supplier of an item in a stock, with minimum stock and order amount. Row of the table
 * item_suppliers. Its identity is tenantNo, contactNo, companyNo, departmentNo, stockNo and itemCd,
 * read by getKey in that order. The other fields are payload that getKey ignores but isEqual
 * compares.
 */
public class ItemSupplier extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    /**
     * Second key part; getKey, isEqual and copy all place it right after tenantNo, and a key
     * string built in any other order would not match.
     */
    private java.lang.Integer    contactNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.Integer    stockNo;

    private java.lang.String     itemCd;

    /**
     * Payload that getKey ignores; swapping the supplier keeps the same key, and isEqual reports
     * the difference.
     */
    private java.lang.Integer    supplierNo;

    /**
     * Boxed Double that may be null; isEqual compares it exactly through Utils.equals, so values
     * that differ only by rounding still count as different.
     */
    private java.lang.Double     minStockAmount;

    /**
     * Same handling as minStockAmount: boxed, possibly null, compared without tolerance.
     */
    private java.lang.Double     orderAmount;

    public ItemSupplier() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.Integer getContactNo() {
        return contactNo;
    }

    public void setContactNo(java.lang.Integer contactNo) {
        this.contactNo = contactNo;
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

    public java.lang.Integer getStockNo() {
        return stockNo;
    }

    public void setStockNo(java.lang.Integer stockNo) {
        this.stockNo = stockNo;
    }

    public java.lang.String getItemCd() {
        return itemCd;
    }

    public void setItemCd(java.lang.String itemCd) {
        this.itemCd = itemCd;
    }

    public java.lang.Integer getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(java.lang.Integer supplierNo) {
        this.supplierNo = supplierNo;
    }

    public java.lang.Double getMinStockAmount() {
        return minStockAmount;
    }

    public void setMinStockAmount(java.lang.Double minStockAmount) {
        this.minStockAmount = minStockAmount;
    }

    public java.lang.Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(java.lang.Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Relies entirely on the superclass clone; this class adds no copying of its own.
        return super.clone();
    }

    /**
     * Compares all nine fields in declaration order and stops at the first difference; the
     * argument must not be null.
     */
    public boolean isEqual(ItemSupplier other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getContactNo(), other.getContactNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getStockNo(), other.getStockNo())) return false;
        if (!Utils.equals(getItemCd(), other.getItemCd())) return false;
        if (!Utils.equals(getSupplierNo(), other.getSupplierNo())) return false;
        if (!Utils.equals(getMinStockAmount(), other.getMinStockAmount())) return false;
        if (!Utils.equals(getOrderAmount(), other.getOrderAmount())) return false;
        return true;
    }

    /**
     * Touches only the two arguments, never this instance. Every field is copied through its
     * setter in declaration order.
     */
    public void copy(ItemSupplier to, ItemSupplier from) {
        to.setTenantNo(from.getTenantNo());
        to.setContactNo(from.getContactNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setStockNo(from.getStockNo());
        to.setItemCd(from.getItemCd());
        to.setSupplierNo(from.getSupplierNo());
        to.setMinStockAmount(from.getMinStockAmount());
        to.setOrderAmount(from.getOrderAmount());
    }

    @Override
    public String getKey() {
        // Six members with five semicolons, as in A;B;C;D;E;F, where B is the contact number, not
        // the company.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getContactNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getStockNo());
        s += ";" + getKeyMember(getItemCd());
        return s;
    }
}
