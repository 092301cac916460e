/*
 * Holds one supplier role row of four boxed fields with plain getters and setters, all of them
 * part of the key and null after the constructor. getKey, isEqual and copy all walk the same four
 * fields in the same order, so isEqual compares exactly the values that getKey reads.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * The supplier role of a contact in a company. Row of the table supplier_roles. Its identity is
 * tenantNo, contactNo, companyNo and supplierNo, read by getKey in that order.
 */
public class SupplierRole extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    contactNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    supplierNo;

    public SupplierRole() {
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

    public java.lang.Integer getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(java.lang.Integer supplierNo) {
        this.supplierNo = supplierNo;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns false at the first field that differs. other must not be null, since its getters are
     * called directly. With no payload fields, it checks the same four values that make up the
     * key.
     */
    public boolean isEqual(SupplierRole other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getContactNo(), other.getContactNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getSupplierNo(), other.getSupplierNo())) return false;
        return true;
    }

    /**
     * Ignores this and copies from into to. All four values are immutable Integers, so later
     * setter calls on one row do not affect the other.
     */
    public void copy(SupplierRole to, SupplierRole from) {
        to.setTenantNo(from.getTenantNo());
        to.setContactNo(from.getContactNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setSupplierNo(from.getSupplierNo());
    }

    @Override
    public String getKey() {
        // Puts ';' before the second, third and fourth member, giving three separators. Reordering
        // these calls changes the string produced for every row.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getContactNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getSupplierNo());
        return s;
    }
}
