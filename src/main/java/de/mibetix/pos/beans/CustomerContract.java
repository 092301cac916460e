/*
 * Holds one customer contract row as six mutable fields that the getters and setters read and
 * write directly. getKey builds the row's identity string from the five number fields, while
 * isEqual compares all six. Two rows that differ only in customerContractNm therefore give the
 * same key, but isEqual returns false for them. copy moves every field from one instance to
 * another through the same accessors.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A contract of a customer. Row of the table customer_contracts. Its identity is tenantNo,
 * contactNo, companyNo, customerNo and customerContractNo, read by getKey in that order. The other
 * fields are payload that getKey ignores but isEqual compares.
 */
public class CustomerContract extends TRow {

    /**
     * Fixes the serialization version, so a change to it makes instances serialized under the old
     * value fail to deserialize as this class.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    contactNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    customerNo;

    private java.lang.Integer    customerContractNo;

    /**
     * The only payload field here: isEqual and copy include it, getKey does not, so renaming a
     * contract keeps its identity.
     */
    private java.lang.String     customerContractNm;

    public CustomerContract() {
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

    public java.lang.String getCustomerContractNm() {
        return customerContractNm;
    }

    public void setCustomerContractNm(java.lang.String customerContractNm) {
        this.customerContractNm = customerContractNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates wholly to the parent's clone; nothing in this class copies its own fields
        // separately.
        return super.clone();
    }

    /**
     * Checks the five key fields in key order, then the name, and returns false at the first
     * mismatch; other must not be null, since its getter is called unconditionally.
     */
    public boolean isEqual(CustomerContract other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getContactNo(), other.getContactNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getCustomerNo(), other.getCustomerNo())) return false;
        if (!Utils.equals(getCustomerContractNo(), other.getCustomerContractNo())) return false;
        if (!Utils.equals(getCustomerContractNm(), other.getCustomerContractNm())) return false;
        return true;
    }

    /**
     * Reads nothing from this instance, only from the two arguments; calling it with the same
     * object as to and from leaves that object unchanged.
     */
    public void copy(CustomerContract to, CustomerContract from) {
        to.setTenantNo(from.getTenantNo());
        to.setContactNo(from.getContactNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setCustomerNo(from.getCustomerNo());
        to.setCustomerContractNo(from.getCustomerContractNo());
        to.setCustomerContractNm(from.getCustomerContractNm());
    }

    @Override
    public String getKey() {
        // Starts empty so the first member has no leading separator; this method adds four
        // semicolons between the five members.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getContactNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getCustomerNo());
        s += ";" + getKeyMember(getCustomerContractNo());
        return s;
    }
}
