/*
 * Holds one market row as five boxed fields and serves the row framework through getKey, isEqual
 * and copy. The key is the chain of tenant, company, department and market numbers, which is also
 * the prefix of the condition and group rows in this package. The name is the only payload, so
 * isEqual and copy differ from getKey by that one field.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A market of a department that holds price lists and conditions. Row of the table markets. Its
 * identity is tenantNo, companyNo, departmentNo and marketNo, read by getKey in that order. The
 * other fields are payload that getKey ignores but isEqual compares.
 */
public class Market extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    /**
     * Last key part; the three numbers before it must also match for two markets to share a key.
     */
    private java.lang.Integer    marketNo;

    /**
     * Only payload field; changing it keeps the key.
     */
    private java.lang.String     marketNm;

    public Market() {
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

    public java.lang.Integer getMarketNo() {
        return marketNo;
    }

    public void setMarketNo(java.lang.Integer marketNo) {
        this.marketNo = marketNo;
    }

    public java.lang.String getMarketNm() {
        return marketNm;
    }

    public void setMarketNm(java.lang.String marketNm) {
        this.marketNm = marketNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Relies entirely on the superclass clone; this class adds no copying of its own.
        return super.clone();
    }

    /**
     * Compares five fields in declaration order and returns false at the first mismatch; the
     * argument must not be null.
     */
    public boolean isEqual(Market other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getMarketNo(), other.getMarketNo())) return false;
        if (!Utils.equals(getMarketNm(), other.getMarketNm())) return false;
        return true;
    }

    /**
     * Uses only the arguments; this instance is neither read nor changed.
     */
    public void copy(Market to, Market from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setMarketNo(from.getMarketNo());
        to.setMarketNm(from.getMarketNm());
    }

    @Override
    public String getKey() {
        // Four members and three semicolons, as in A;B;C;D.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getMarketNo());
        return s;
    }
}
