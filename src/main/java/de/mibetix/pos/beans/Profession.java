/*
 * Holds one profession name under a three-part Integer identity. Because companyNo sits in the key
 * between tenantNo and professionNo, the same professionNo under two companies gives two separate
 * keys. isEqual and copy cover all four fields, professionNm being the only payload. No field is
 * validated and each may be null.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A profession of employees, referred to by EmployeeContract.professionNo. Row of the table
 * professions. Its identity is tenantNo, companyNo and professionNo, read by getKey in that order.
 * The other fields are payload that getKey ignores but isEqual compares.
 */
public class Profession extends TRow {

    /**
     * This fixed value applies when the row is serialized: Java matches it against the reading
     * class.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    professionNo;

    private java.lang.String     professionNm;

    public Profession() {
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

    public java.lang.Integer getProfessionNo() {
        return professionNo;
    }

    public void setProfessionNo(java.lang.Integer professionNo) {
        this.professionNo = professionNo;
    }

    public java.lang.String getProfessionNm() {
        return professionNm;
    }

    public void setProfessionNm(java.lang.String professionNm) {
        this.professionNm = professionNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Three key checks, then the name. When the keys match, false can come only from professionNm.
     * A null other throws a NullPointerException.
     */
    public boolean isEqual(Profession other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getProfessionNo(), other.getProfessionNo())) return false;
        if (!Utils.equals(getProfessionNm(), other.getProfessionNm())) return false;
        return true;
    }

    /**
     * Ignores this and copies all four fields, so to also takes over from's company and profession
     * numbers.
     */
    public void copy(Profession to, Profession from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setProfessionNo(from.getProfessionNo());
        to.setProfessionNm(from.getProfessionNm());
    }

    @Override
    public String getKey() {
        // tenantNo 1, companyNo 2 and professionNo 3 give getKeyMember(1) + ";" + getKeyMember(2)
        // + ";" + getKeyMember(3). Swapping these lines would swap company and profession in every
        // key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getProfessionNo());
        return s;
    }
}
