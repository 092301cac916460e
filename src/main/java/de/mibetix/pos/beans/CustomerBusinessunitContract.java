/*
 * Keeps one assignment of a customer contract to a business unit as a mutable TRow bean of seven
 * Integer fields, all null until set and unchecked by the setters. getKey builds the identity from
 * six of them, while isEqual and copy cover all seven, so the key and the equality check do not
 * rest on the same set of fields.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * Assigns a customer contract to a business unit. Row of the table customer_businessunit_contracts.
 * Its identity is tenantNo, contactNo, companyNo, departmentNo, customerNo and customerContractNo,
 * read by getKey in that order. The other fields are payload that getKey ignores but isEqual
 * compares.
 */
public class CustomerBusinessunitContract extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    /**
     * Second key member, placed before companyNo, so this key leads with the contact rather than
     * with the company as in Businessunit.
     */
    private java.lang.Integer    contactNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    /**
     * Not a key member. Setting a different business unit on a row leaves getKey unchanged, while
     * isEqual then reports a difference against the old row.
     */
    private java.lang.Integer    businessunitNo;

    private java.lang.Integer    customerNo;

    private java.lang.Integer    customerContractNo;

    public CustomerBusinessunitContract() {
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

    public java.lang.Integer getBusinessunitNo() {
        return businessunitNo;
    }

    public void setBusinessunitNo(java.lang.Integer businessunitNo) {
        this.businessunitNo = businessunitNo;
    }

    public java.lang.Integer getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(java.lang.Integer customerNo) {
        this.customerNo = customerNo;
    }

    public java.lang.Integer getCustomerContractNo() {
        return customerContractNo;
    }

    public void setCustomerContractNo(java.lang.Integer customerContractNo) {
        this.customerContractNo = customerContractNo;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares all seven fields in declaration order, so businessunitNo is checked between
     * departmentNo and customerNo. Returns false at the first difference, and other must not be
     * null.
     */
    public boolean isEqual(CustomerBusinessunitContract other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getContactNo(), other.getContactNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getBusinessunitNo(), other.getBusinessunitNo())) return false;
        if (!Utils.equals(getCustomerNo(), other.getCustomerNo())) return false;
        if (!Utils.equals(getCustomerContractNo(), other.getCustomerContractNo())) return false;
        return true;
    }

    /**
     * Copies all seven fields from from into to, businessunitNo included. to takes from's key, and
     * the receiver is not used.
     */
    public void copy(CustomerBusinessunitContract to, CustomerBusinessunitContract from) {
        to.setTenantNo(from.getTenantNo());
        to.setContactNo(from.getContactNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setBusinessunitNo(from.getBusinessunitNo());
        to.setCustomerNo(from.getCustomerNo());
        to.setCustomerContractNo(from.getCustomerContractNo());
    }

    /**
     * Six members give five ';' separators, with the first added bare. customerNo follows
     * departmentNo directly, with no business unit part between them, and reordering the lines
     * would change every key string.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getContactNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getCustomerNo());
        s += ";" + getKeyMember(getCustomerContractNo());
        return s;
    }
}
