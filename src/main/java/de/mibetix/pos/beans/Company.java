/*
 * Keeps one company row as a mutable TRow bean of three fields, all null until set and unchecked
 * by the setters. getKey takes only the tenant and company numbers, isEqual also compares the
 * name, and copy moves all three fields from one instance to another.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A company of a tenant. Row of the table companies. Its identity is tenantNo and companyNo, read
 * by getKey in that order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class Company extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.String     companyNm;

    public Company() {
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

    public java.lang.String getCompanyNm() {
        return companyNm;
    }

    public void setCompanyNm(java.lang.String companyNm) {
        this.companyNm = companyNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns false at the first field that differs, key fields first. A rename changes only
     * companyNm, so it fails isEqual while getKey stays the same. other must not be null.
     */
    public boolean isEqual(Company other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getCompanyNm(), other.getCompanyNm())) return false;
        return true;
    }

    /**
     * Key fields are copied too, so to also takes from's key.
     */
    public void copy(Company to, Company from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setCompanyNm(from.getCompanyNm());
    }

    /**
     * Two members joined by one ';', tenantNo first.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        return s;
    }
}
