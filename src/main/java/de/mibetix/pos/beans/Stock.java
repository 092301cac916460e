/*
 * Holds one stock row as five boxed fields with plain getters and setters, all null after the
 * constructor. getKey joins the four identity fields, while isEqual and copy walk all five fields
 * in declaration order.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A stock of a department. Row of the table stocks. Its identity is tenantNo, companyNo,
 * departmentNo and stockNo, read by getKey in that order. The other fields are payload that getKey
 * ignores but isEqual compares.
 */
public class Stock extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.Integer    stockNo;

    /**
     * The only payload field: renaming a stock leaves getKey unchanged but makes isEqual return
     * false.
     */
    private java.lang.String     stockNm;

    public Stock() {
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
     * Returns false at the first field that differs. other must not be null, since its getters are
     * called without a check. Two rows with tenant, company, department and stock 1, 2, 3 and 4
     * but different stockNm share one key yet fail here.
     */
    public boolean isEqual(Stock other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getStockNo(), other.getStockNo())) return false;
        if (!Utils.equals(getStockNm(), other.getStockNm())) return false;
        return true;
    }

    /**
     * Uses only its parameters and never this, copying from into to. Integer and String are
     * immutable, so later setter calls on one row leave the other unchanged.
     */
    public void copy(Stock to, Stock from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setStockNo(from.getStockNo());
        to.setStockNm(from.getStockNm());
    }

    @Override
    public String getKey() {
        // Puts ';' before each member after the first, so four members give three separators, and
        // the order of these calls fixes the layout of the key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getStockNo());
        return s;
    }
}
