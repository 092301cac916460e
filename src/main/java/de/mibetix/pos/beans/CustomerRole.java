/*
 * Holds the customer role of a contact in a company as ten mutable fields. getKey identifies the
 * row by tenant, contact, company and customer number. These are the first four key members of
 * CustomerContract, whose key only adds customerContractNo at the end. The group number, birthday,
 * two Boolean flags and two text fields are payload. isEqual and copy both walk all ten fields in
 * declaration order.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * The customer role of a contact in a company. Row of the table customer_roles. Its identity is
 * tenantNo, contactNo, companyNo and customerNo, read by getKey in that order. The other fields are
 * payload that getKey ignores but isEqual compares.
 */
public class CustomerRole extends TRow {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    contactNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    customerNo;

    private java.lang.String     comment;

    private java.lang.String     notes;

    /**
     * A plain number, not a reference: it is not part of the key, and nothing here checks it
     * against a CustomerGroup row, whose key also needs tenantNo and companyNo.
     */
    private java.lang.Integer    customerGroupNo;

    /**
     * Stored by reference, like every Date in these rows; the setter keeps the caller's object.
     */
    private java.util.Date       birthday;

    /**
     * Boxed Boolean, so a row may hold null as a third state beside true and false; isEqual and
     * copy treat it like the other fields.
     */
    private java.lang.Boolean    groupRole;

    /**
     * Payload like groupRole: it never reaches getKey.
     */
    private java.lang.Boolean    unselectable;

    public CustomerRole() {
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

    public java.lang.String getComment() {
        return comment;
    }

    public void setComment(java.lang.String comment) {
        this.comment = comment;
    }

    public java.lang.String getNotes() {
        return notes;
    }

    public void setNotes(java.lang.String notes) {
        this.notes = notes;
    }

    public java.lang.Integer getCustomerGroupNo() {
        return customerGroupNo;
    }

    public void setCustomerGroupNo(java.lang.Integer customerGroupNo) {
        this.customerGroupNo = customerGroupNo;
    }

    public java.util.Date getBirthday() {
        return birthday;
    }

    public void setBirthday(java.util.Date birthday) {
        this.birthday = birthday;
    }

    public java.lang.Boolean getGroupRole() {
        return groupRole;
    }

    public void setGroupRole(java.lang.Boolean groupRole) {
        this.groupRole = groupRole;
    }

    public java.lang.Boolean getUnselectable() {
        return unselectable;
    }

    public void setUnselectable(java.lang.Boolean unselectable) {
        this.unselectable = unselectable;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares the four key fields first, then the six payload fields, and returns false at the
     * first difference; a null other fails at its first getter.
     */
    public boolean isEqual(CustomerRole other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getContactNo(), other.getContactNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getCustomerNo(), other.getCustomerNo())) return false;
        if (!Utils.equals(getComment(), other.getComment())) return false;
        if (!Utils.equals(getNotes(), other.getNotes())) return false;
        if (!Utils.equals(getCustomerGroupNo(), other.getCustomerGroupNo())) return false;
        if (!Utils.equals(getBirthday(), other.getBirthday())) return false;
        if (!Utils.equals(getGroupRole(), other.getGroupRole())) return false;
        if (!Utils.equals(getUnselectable(), other.getUnselectable())) return false;
        return true;
    }

    /**
     * Uses only its arguments; birthday is handed over as the same Date object, so both rows share
     * it afterwards.
     */
    public void copy(CustomerRole to, CustomerRole from) {
        to.setTenantNo(from.getTenantNo());
        to.setContactNo(from.getContactNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setCustomerNo(from.getCustomerNo());
        to.setComment(from.getComment());
        to.setNotes(from.getNotes());
        to.setCustomerGroupNo(from.getCustomerGroupNo());
        to.setBirthday(from.getBirthday());
        to.setGroupRole(from.getGroupRole());
        to.setUnselectable(from.getUnselectable());
    }

    @Override
    public String getKey() {
        // Four members joined by three separators, in the same order as the first four members of
        // CustomerContract's key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getContactNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getCustomerNo());
        return s;
    }
}
