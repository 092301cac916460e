/*
 * Holds one employee row as nullable wrapper fields with plain getters and setters. getKey joins
 * tenantNo, companyNo and employeeNo, so employeeNm and pincode can change without changing the
 * key. isEqual compares all five fields, and copy transfers all five between two given instances.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * An employee of a company with its pincode. Row of the table employees. Its identity is tenantNo,
 * companyNo and employeeNo, read by getKey in that order. The other fields are payload that getKey
 * ignores but isEqual compares.
 */
public class Employee extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    employeeNo;

    private java.lang.String     employeeNm;

    /**
     * pincode is payload only. Two instances with the same key but different pincodes are not
     * isEqual, and no code here checks or transforms the value.
     */
    private java.lang.String     pincode;

    public Employee() {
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

    public java.lang.String getPincode() {
        return pincode;
    }

    public void setPincode(java.lang.String pincode) {
        this.pincode = pincode;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Stops at the first differing field. other is dereferenced directly, so passing null throws
     * NullPointerException.
     */
    public boolean isEqual(Employee other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getEmployeeNo(), other.getEmployeeNo())) return false;
        if (!Utils.equals(getEmployeeNm(), other.getEmployeeNm())) return false;
        if (!Utils.equals(getPincode(), other.getPincode())) return false;
        return true;
    }

    /**
     * Every field is an Integer or a String, both immutable. Sharing references between to and
     * from therefore ties no later change on one row to the other.
     */
    public void copy(Employee to, Employee from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setEmployeeNo(from.getEmployeeNo());
        to.setEmployeeNm(from.getEmployeeNm());
        to.setPincode(from.getPincode());
    }

    @Override
    public String getKey() {
        // For tenant 1, company 2, employee 7 the key is getKeyMember(1) + ";" + getKeyMember(2) +
        // ";" + getKeyMember(7).
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getEmployeeNo());
        return s;
    }
}
