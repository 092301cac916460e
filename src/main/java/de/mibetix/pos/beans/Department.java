/*
 * Holds one department row as nullable wrapper fields with plain getters and setters, and gives
 * the transaction layer three operations over them. getKey joins the three identity fields through
 * the inherited getKeyMember, isEqual compares all five fields, and copy transfers all five from
 * one instance to another. No method validates or defaults a field, so each field stays null until
 * it is set.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A department of a company with its currency. Row of the table departments. Its identity is
 * tenantNo, companyNo and departmentNo, read by getKey in that order. The other fields are payload
 * that getKey ignores but isEqual compares.
 */
public class Department extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.String     departmentNm;

    /**
     * currencyCd is outside getKey, so changing a department's currency leaves its key unchanged
     * while isEqual reports the difference.
     */
    private java.lang.String     currencyCd;

    public Department() {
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

    public java.lang.String getDepartmentNm() {
        return departmentNm;
    }

    public void setDepartmentNm(java.lang.String departmentNm) {
        this.departmentNm = departmentNm;
    }

    public java.lang.String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(java.lang.String currencyCd) {
        this.currencyCd = currencyCd;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. other must
     * not be null, because its getters are called on it directly.
     */
    public boolean isEqual(Department other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getDepartmentNm(), other.getDepartmentNm())) return false;
        if (!Utils.equals(getCurrencyCd(), other.getCurrencyCd())) return false;
        return true;
    }

    /**
     * Reads only from and writes only to, and never uses this, so it can be called on any
     * instance. When to and from are the same object, nothing changes.
     */
    public void copy(Department to, Department from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setDepartmentNm(from.getDepartmentNm());
        to.setCurrencyCd(from.getCurrencyCd());
    }

    @Override
    public String getKey() {
        // For tenantNo 1, companyNo 2 and departmentNo 3 the result is getKeyMember(1) + ";" +
        // getKeyMember(2) + ";" + getKeyMember(3). Reordering these lines changes every key this
        // class produces.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        return s;
    }
}
