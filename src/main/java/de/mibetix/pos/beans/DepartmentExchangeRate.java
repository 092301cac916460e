/*
 * Holds one exchange-rate row as nullable wrapper fields with plain getters and setters. The key
 * is six fields: department, currency pair and start date. exchangeRate is therefore the only
 * value that can change without producing a new key. isEqual compares all seven fields, and copy
 * transfers all seven from one instance to another without touching this.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * An exchange rate of a department from validFrom on. Row of the table department_exchange_rates.
 * Its identity is tenantNo, companyNo, departmentNo, currencyCd, toCurrencyCd and validFrom, read
 * by getKey in that order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class DepartmentExchangeRate extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.String     currencyCd;

    private java.lang.String     toCurrencyCd;

    /**
     * validFrom is part of the key, so each start date for the same department and currency pair
     * is its own row. getKeyMember receives the Date object itself, so the key depends on how that
     * call renders a date.
     */
    private java.util.Date       validFrom;

    /**
     * exchangeRate is a Double wrapper and may be null. Unboxing a null value to double throws
     * NullPointerException.
     */
    private java.lang.Double     exchangeRate;

    public DepartmentExchangeRate() {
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

    public java.lang.String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(java.lang.String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public java.lang.String getToCurrencyCd() {
        return toCurrencyCd;
    }

    public void setToCurrencyCd(java.lang.String toCurrencyCd) {
        this.toCurrencyCd = toCurrencyCd;
    }

    public java.util.Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(java.util.Date validFrom) {
        this.validFrom = validFrom;
    }

    public java.lang.Double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(java.lang.Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns false at the first field that differs. Key fields come first, so rows that differ
     * only in exchangeRate pass six checks before failing on the last one. other must be non-null.
     */
    public boolean isEqual(DepartmentExchangeRate other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getCurrencyCd(), other.getCurrencyCd())) return false;
        if (!Utils.equals(getToCurrencyCd(), other.getToCurrencyCd())) return false;
        if (!Utils.equals(getValidFrom(), other.getValidFrom())) return false;
        if (!Utils.equals(getExchangeRate(), other.getExchangeRate())) return false;
        return true;
    }

    /**
     * setValidFrom stores the reference it is given. After a copy, both rows share one mutable
     * Date, and changing that Date through either row alters both rows' validFrom and keys.
     */
    public void copy(DepartmentExchangeRate to, DepartmentExchangeRate from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setCurrencyCd(from.getCurrencyCd());
        to.setToCurrencyCd(from.getToCurrencyCd());
        to.setValidFrom(from.getValidFrom());
        to.setExchangeRate(from.getExchangeRate());
    }

    @Override
    public String getKey() {
        // Builds six members separated by five semicolons, in the order tenant, company,
        // department, currencyCd, toCurrencyCd, validFrom. Swapping currencyCd and toCurrencyCd in
        // a row therefore produces a different key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getCurrencyCd());
        s += ";" + getKeyMember(getToCurrencyCd());
        s += ";" + getKeyMember(getValidFrom());
        return s;
    }
}
