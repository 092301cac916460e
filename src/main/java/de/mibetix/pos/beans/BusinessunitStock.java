/*
 * Keeps one business unit stock row as a mutable TRow bean with six fields, all null until set and
 * never validated by the setters. getKey identifies the row, isEqual compares all six fields, and
 * copy moves all six from one instance to another. Five of the six fields form the key, so stockNm
 * is the only field in which two rows with the same key can differ.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A stock a business unit may use. Row of the table businessunit_stocks. Its identity is tenantNo,
 * companyNo, departmentNo, businessunitNo and stockNo, read by getKey in that order. The other
 * fields are payload that getKey ignores but isEqual compares.
 */
public class BusinessunitStock extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.Integer    businessunitNo;

    /**
     * Last key member here, unlike in Businessunit, where stockNo is payload.
     */
    private java.lang.Integer    stockNo;

    private java.lang.String     stockNm;

    public BusinessunitStock() {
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

    public java.lang.Integer getBusinessunitNo() {
        return businessunitNo;
    }

    public void setBusinessunitNo(java.lang.Integer businessunitNo) {
        this.businessunitNo = businessunitNo;
    }

    public java.lang.Integer getStockNo() {
        return stockNo;
    }

    public void setStockNo(java.lang.Integer stockNo) {
        this.stockNo = stockNo;
    }

    public java.lang.String getStockNm() {
        return stockNm;
    }

    public void setStockNm(java.lang.String stockNm) {
        this.stockNm = stockNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks the five key fields and then stockNm with Utils.equals, stopping at the first
     * difference. other must not be null. Two rows that pass the key checks differ only if stockNm
     * does.
     */
    public boolean isEqual(BusinessunitStock other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getBusinessunitNo(), other.getBusinessunitNo())) return false;
        if (!Utils.equals(getStockNo(), other.getStockNo())) return false;
        if (!Utils.equals(getStockNm(), other.getStockNm())) return false;
        return true;
    }

    /**
     * Copies all six fields, key included, from from into to. The receiver is not used, and
     * copy(x, x) changes nothing.
     */
    public void copy(BusinessunitStock to, BusinessunitStock from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setBusinessunitNo(from.getBusinessunitNo());
        to.setStockNo(from.getStockNo());
        to.setStockNm(from.getStockNm());
    }

    /**
     * Five members joined by ';' give four separators, with the first member added without one.
     * stockNm never enters the key.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getBusinessunitNo());
        s += ";" + getKeyMember(getStockNo());
        return s;
    }
}
