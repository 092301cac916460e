/*
 * Keeps one country row as a mutable TRow bean of three fields, all null until set, keyed by
 * tenantNo and the String countryCd. isEqual also compares countryNm, and copy moves all three
 * fields between instances.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A country by its code. Row of the table countries. Its identity is tenantNo and countryCd, read
 * by getKey in that order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class Country extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    /**
     * Second key member. It is a String, so the key ends with the code as getKeyMember renders it.
     */
    private java.lang.String     countryCd;

    private java.lang.String     countryNm;

    public Country() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getCountryCd() {
        return countryCd;
    }

    public void setCountryCd(java.lang.String countryCd) {
        this.countryCd = countryCd;
    }

    public java.lang.String getCountryNm() {
        return countryNm;
    }

    public void setCountryNm(java.lang.String countryNm) {
        this.countryNm = countryNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns false at the first difference, key fields first. A renamed country keeps its key but
     * fails here. other must not be null.
     */
    public boolean isEqual(Country other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCountryCd(), other.getCountryCd())) return false;
        if (!Utils.equals(getCountryNm(), other.getCountryNm())) return false;
        return true;
    }

    /**
     * Copies all three fields, key included, from from into to. The receiver is not used.
     */
    public void copy(Country to, Country from) {
        to.setTenantNo(from.getTenantNo());
        to.setCountryCd(from.getCountryCd());
        to.setCountryNm(from.getCountryNm());
    }

    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCountryCd());
        return s;
    }
}
