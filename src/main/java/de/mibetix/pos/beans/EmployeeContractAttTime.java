/*
 * Holds one attendance row as nullable wrapper fields with plain getters and setters. The first
 * six key fields match EmployeeContract's key fields in the same order, and fromTs extends them to
 * a seventh member. toTs, commentTxt and posCd are payload, so they can be set after the row
 * exists without changing its key. isEqual compares all ten fields, and copy transfers all ten
 * between two given instances.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * An attendance time (check in at fromTs, check out at toTs) under an employee contract, with the
 * pos it was entered at. Row of the table employee_contract_att_times. Its identity is tenantNo,
 * companyNo, employeeNo, departmentNo, businessunitNo, validFrom and fromTs, read by getKey in that
 * order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class EmployeeContractAttTime extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    employeeNo;

    private java.lang.Integer    departmentNo;

    private java.lang.Integer    businessunitNo;

    /**
     * When the first six fields hold a contract's values, the first six members of this key equal
     * that EmployeeContract's whole key, because both classes call getKeyMember on the same fields
     * in the same order.
     */
    private java.util.Date       validFrom;

    /**
     * fromTs is in the key and toTs is not. A check-out time can be filled in later under the same
     * key. Two entries for one contract with the same fromTs produce identical keys.
     */
    private java.util.Date       fromTs;

    /**
     * No code here checks that toTs lies after fromTs or that either lies after validFrom.
     */
    private java.util.Date       toTs;

    private java.lang.String     commentTxt;

    /**
     * posCd is payload only, so the same check-in recorded with a different posCd keeps its key
     * but fails isEqual.
     */
    private java.lang.String     posCd;

    public EmployeeContractAttTime() {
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

    public java.util.Date getFromTs() {
        return fromTs;
    }

    public void setFromTs(java.util.Date fromTs) {
        this.fromTs = fromTs;
    }

    public java.util.Date getToTs() {
        return toTs;
    }

    public void setToTs(java.util.Date toTs) {
        this.toTs = toTs;
    }

    public java.lang.String getCommentTxt() {
        return commentTxt;
    }

    public void setCommentTxt(java.lang.String commentTxt) {
        this.commentTxt = commentTxt;
    }

    public java.lang.String getPosCd() {
        return posCd;
    }

    public void setPosCd(java.lang.String posCd) {
        this.posCd = posCd;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns false at the first differing field, with key fields checked before payload. other
     * must not be null.
     */
    public boolean isEqual(EmployeeContractAttTime other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getEmployeeNo(), other.getEmployeeNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getBusinessunitNo(), other.getBusinessunitNo())) return false;
        if (!Utils.equals(getValidFrom(), other.getValidFrom())) return false;
        if (!Utils.equals(getFromTs(), other.getFromTs())) return false;
        if (!Utils.equals(getToTs(), other.getToTs())) return false;
        if (!Utils.equals(getCommentTxt(), other.getCommentTxt())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        return true;
    }

    /**
     * validFrom, fromTs and toTs are copied as Date references. Afterwards both rows share those
     * mutable objects, and changing one through either row changes the other as well.
     */
    public void copy(EmployeeContractAttTime to, EmployeeContractAttTime from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setEmployeeNo(from.getEmployeeNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setBusinessunitNo(from.getBusinessunitNo());
        to.setValidFrom(from.getValidFrom());
        to.setFromTs(from.getFromTs());
        to.setToTs(from.getToTs());
        to.setCommentTxt(from.getCommentTxt());
        to.setPosCd(from.getPosCd());
    }

    @Override
    public String getKey() {
        // Seven members joined by six semicolons, ending with validFrom and then fromTs.
        // Reordering these lines changes every key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getEmployeeNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getBusinessunitNo());
        s += ";" + getKeyMember(getValidFrom());
        s += ";" + getKeyMember(getFromTs());
        return s;
    }
}
