/*
 * Holds one employee-contract row as nullable wrapper fields with plain getters and setters. The
 * key combines the employee, department and business unit with the start date validFrom. validTo,
 * professionNo and the two revenue targets are payload, so changing them keeps the row's key.
 * isEqual compares all ten fields, and copy transfers all ten between two given instances. No
 * method here checks that dates are ordered or that targets fall in any range.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * The contract of an employee in a business unit from validFrom on. Row of the table
 * employee_contracts. Its identity is tenantNo, companyNo, employeeNo, departmentNo, businessunitNo
 * and validFrom, read by getKey in that order. The other fields are payload that getKey ignores but
 * isEqual compares.
 */
public class EmployeeContract extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    employeeNo;

    private java.lang.Integer    departmentNo;

    /**
     * departmentNo and businessunitNo are both key fields. The same employee with the same
     * validFrom in two business units therefore yields two rows with different keys.
     */
    private java.lang.Integer    businessunitNo;

    /**
     * validFrom is in the key and validTo is not. Setting or moving validTo keeps the contract's
     * key, but moving validFrom produces a different key and thus, to the transaction layer, a
     * different row.
     */
    private java.util.Date       validFrom;

    /**
     * Nothing here compares validTo with validFrom, so an end date before the start date is not
     * rejected by this class.
     */
    private java.util.Date       validTo;

    private java.lang.Integer    professionNo;

    /**
     * Both targets are Double wrappers and may be null. Arithmetic on them auto-unboxes and throws
     * NullPointerException when a value is null.
     */
    private java.lang.Double     targetRevenueProduct;

    private java.lang.Double     targetRevenueService;

    public EmployeeContract() {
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

    public java.util.Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(java.util.Date validFrom) {
        this.validFrom = validFrom;
    }

    public java.util.Date getValidTo() {
        return validTo;
    }

    public void setValidTo(java.util.Date validTo) {
        this.validTo = validTo;
    }

    public java.lang.Integer getProfessionNo() {
        return professionNo;
    }

    public void setProfessionNo(java.lang.Integer professionNo) {
        this.professionNo = professionNo;
    }

    public java.lang.Double getTargetRevenueProduct() {
        return targetRevenueProduct;
    }

    public void setTargetRevenueProduct(java.lang.Double targetRevenueProduct) {
        this.targetRevenueProduct = targetRevenueProduct;
    }

    public java.lang.Double getTargetRevenueService() {
        return targetRevenueService;
    }

    public void setTargetRevenueService(java.lang.Double targetRevenueService) {
        this.targetRevenueService = targetRevenueService;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares the six key fields first, then the four payload fields, and returns false at the
     * first mismatch. other must be non-null.
     */
    public boolean isEqual(EmployeeContract other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getEmployeeNo(), other.getEmployeeNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getBusinessunitNo(), other.getBusinessunitNo())) return false;
        if (!Utils.equals(getValidFrom(), other.getValidFrom())) return false;
        if (!Utils.equals(getValidTo(), other.getValidTo())) return false;
        if (!Utils.equals(getProfessionNo(), other.getProfessionNo())) return false;
        if (!Utils.equals(getTargetRevenueProduct(), other.getTargetRevenueProduct())) return false;
        if (!Utils.equals(getTargetRevenueService(), other.getTargetRevenueService())) return false;
        return true;
    }

    /**
     * validFrom and validTo are copied by reference. to and from then share the same mutable Date
     * objects, so changing one Date through either row also changes the other row.
     */
    public void copy(EmployeeContract to, EmployeeContract from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setEmployeeNo(from.getEmployeeNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setBusinessunitNo(from.getBusinessunitNo());
        to.setValidFrom(from.getValidFrom());
        to.setValidTo(from.getValidTo());
        to.setProfessionNo(from.getProfessionNo());
        to.setTargetRevenueProduct(from.getTargetRevenueProduct());
        to.setTargetRevenueService(from.getTargetRevenueService());
    }

    @Override
    public String getKey() {
        // Produces six members joined by five semicolons. For employee 7 in department 3 and
        // business unit 5, the middle part is getKeyMember(7) + ";" + getKeyMember(3) + ";" +
        // getKeyMember(5).
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getEmployeeNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getBusinessunitNo());
        s += ";" + getKeyMember(getValidFrom());
        return s;
    }
}
