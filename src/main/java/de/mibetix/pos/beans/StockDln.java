/*
 * Holds one stock delivery note row as 25 boxed fields with plain getters and setters, all of them
 * null after the constructor. The key uses only three of these fields, while isEqual and copy
 * cover all 25 in declaration order. The names and other values stored beside their numbers
 * therefore count as changes for isEqual but not for getKey. copy passes the Date in stockDlnTs by
 * reference, so after a copy the two rows share one mutable object.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A final stock delivery note. Row of the table stock_dlns. Its identity is tenantNo, posCd and
 * stockDlnId, read by getKey in that order. The other fields are payload that getKey ignores but
 * isEqual compares.
 */
public class StockDln extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    /**
     * posCd is the one String among the three key fields; the other two are Integers, and all
     * three go through getKeyMember in getKey.
     */
    private java.lang.String     posCd;

    private java.lang.Integer    stockDlnId;

    private java.lang.Integer    stockDlnType;

    /**
     * companyNo, departmentNo and stockNo form part of the key in Stock, but here they are
     * payload. Moving a note to another company, department or stock therefore changes isEqual but
     * keeps the note's key.
     */
    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.Integer    businessunitNo;

    /**
     * From here on most numbers have a name field beside them, such as businessunitNm, stockNm,
     * customerNm and supplierNm. The row stores both, and nothing in this class keeps a number and
     * its name in step.
     */
    private java.lang.String     businessunitNm;

    private java.lang.Integer    stockNo;

    private java.lang.String     stockNm;

    /**
     * java.util.Date is mutable, and both the getter and the setter pass the same object through.
     * A caller that changes the returned Date therefore changes this row's stockDlnTs as well.
     */
    private java.util.Date       stockDlnTs;

    private java.lang.Integer    customerNo;

    private java.lang.String     customerNm;

    private java.lang.Integer    customerContractNo;

    private java.lang.String     customerContractNm;

    private java.lang.String     purchaseDlnCd;

    private java.lang.Integer    supplierNo;

    private java.lang.String     supplierNm;

    private java.lang.String     supplierContractDesc;

    private java.lang.Integer    employeeNo;

    private java.lang.String     employeeNm;

    /**
     * This is a second stock number besides stockNo, with its own name in sinkStockNm. Both are
     * payload, and copy and isEqual treat them as separate fields.
     */
    private java.lang.Integer    sinkStockNo;

    private java.lang.String     sinkStockNm;

    private java.lang.String     stockDlnComment;

    private java.lang.String     stockDlnUsage;

    /**
     * Leaves all 25 fields null; nothing here sets the key fields, so a caller must set them
     * before getKey gives a useful key.
     */
    public StockDln() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getPosCd() {
        return posCd;
    }

    public void setPosCd(java.lang.String posCd) {
        this.posCd = posCd;
    }

    public java.lang.Integer getStockDlnId() {
        return stockDlnId;
    }

    public void setStockDlnId(java.lang.Integer stockDlnId) {
        this.stockDlnId = stockDlnId;
    }

    public java.lang.Integer getStockDlnType() {
        return stockDlnType;
    }

    public void setStockDlnType(java.lang.Integer stockDlnType) {
        this.stockDlnType = stockDlnType;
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

    public java.lang.String getBusinessunitNm() {
        return businessunitNm;
    }

    public void setBusinessunitNm(java.lang.String businessunitNm) {
        this.businessunitNm = businessunitNm;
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

    public java.util.Date getStockDlnTs() {
        return stockDlnTs;
    }

    public void setStockDlnTs(java.util.Date stockDlnTs) {
        this.stockDlnTs = stockDlnTs;
    }

    public java.lang.Integer getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(java.lang.Integer customerNo) {
        this.customerNo = customerNo;
    }

    public java.lang.String getCustomerNm() {
        return customerNm;
    }

    public void setCustomerNm(java.lang.String customerNm) {
        this.customerNm = customerNm;
    }

    public java.lang.Integer getCustomerContractNo() {
        return customerContractNo;
    }

    public void setCustomerContractNo(java.lang.Integer customerContractNo) {
        this.customerContractNo = customerContractNo;
    }

    public java.lang.String getCustomerContractNm() {
        return customerContractNm;
    }

    public void setCustomerContractNm(java.lang.String customerContractNm) {
        this.customerContractNm = customerContractNm;
    }

    public java.lang.String getPurchaseDlnCd() {
        return purchaseDlnCd;
    }

    public void setPurchaseDlnCd(java.lang.String purchaseDlnCd) {
        this.purchaseDlnCd = purchaseDlnCd;
    }

    public java.lang.Integer getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(java.lang.Integer supplierNo) {
        this.supplierNo = supplierNo;
    }

    public java.lang.String getSupplierNm() {
        return supplierNm;
    }

    public void setSupplierNm(java.lang.String supplierNm) {
        this.supplierNm = supplierNm;
    }

    public java.lang.String getSupplierContractDesc() {
        return supplierContractDesc;
    }

    public void setSupplierContractDesc(java.lang.String supplierContractDesc) {
        this.supplierContractDesc = supplierContractDesc;
    }

    public java.lang.Integer getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(java.lang.Integer employeeNo) {
        this.employeeNo = employeeNo;
    }

    public java.lang.String getEmployeeNm() {
        return employeeNm;
    }

    public void setEmployeeNm(java.lang.String employeeNm) {
        this.employeeNm = employeeNm;
    }

    public java.lang.Integer getSinkStockNo() {
        return sinkStockNo;
    }

    public void setSinkStockNo(java.lang.Integer sinkStockNo) {
        this.sinkStockNo = sinkStockNo;
    }

    public java.lang.String getSinkStockNm() {
        return sinkStockNm;
    }

    public void setSinkStockNm(java.lang.String sinkStockNm) {
        this.sinkStockNm = sinkStockNm;
    }

    public java.lang.String getStockDlnComment() {
        return stockDlnComment;
    }

    public void setStockDlnComment(java.lang.String stockDlnComment) {
        this.stockDlnComment = stockDlnComment;
    }

    public java.lang.String getStockDlnUsage() {
        return stockDlnUsage;
    }

    public void setStockDlnUsage(java.lang.String stockDlnUsage) {
        this.stockDlnUsage = stockDlnUsage;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Public override that defers to TRow. Callers cast the returned Object back to StockDln
        // and must handle the checked CloneNotSupportedException.
        return super.clone();
    }

    /**
     * Checks all 25 fields in declaration order and returns false at the first mismatch. other
     * must not be null, because its getters are called without a check. Two notes with the same
     * tenant, POS and id but a different stockDlnComment share one getKey yet give false here.
     */
    public boolean isEqual(StockDln other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getStockDlnId(), other.getStockDlnId())) return false;
        if (!Utils.equals(getStockDlnType(), other.getStockDlnType())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getBusinessunitNo(), other.getBusinessunitNo())) return false;
        if (!Utils.equals(getBusinessunitNm(), other.getBusinessunitNm())) return false;
        if (!Utils.equals(getStockNo(), other.getStockNo())) return false;
        if (!Utils.equals(getStockNm(), other.getStockNm())) return false;
        if (!Utils.equals(getStockDlnTs(), other.getStockDlnTs())) return false;
        if (!Utils.equals(getCustomerNo(), other.getCustomerNo())) return false;
        if (!Utils.equals(getCustomerNm(), other.getCustomerNm())) return false;
        if (!Utils.equals(getCustomerContractNo(), other.getCustomerContractNo())) return false;
        if (!Utils.equals(getCustomerContractNm(), other.getCustomerContractNm())) return false;
        if (!Utils.equals(getPurchaseDlnCd(), other.getPurchaseDlnCd())) return false;
        if (!Utils.equals(getSupplierNo(), other.getSupplierNo())) return false;
        if (!Utils.equals(getSupplierNm(), other.getSupplierNm())) return false;
        if (!Utils.equals(getSupplierContractDesc(), other.getSupplierContractDesc())) return false;
        if (!Utils.equals(getEmployeeNo(), other.getEmployeeNo())) return false;
        if (!Utils.equals(getEmployeeNm(), other.getEmployeeNm())) return false;
        if (!Utils.equals(getSinkStockNo(), other.getSinkStockNo())) return false;
        if (!Utils.equals(getSinkStockNm(), other.getSinkStockNm())) return false;
        if (!Utils.equals(getStockDlnComment(), other.getStockDlnComment())) return false;
        if (!Utils.equals(getStockDlnUsage(), other.getStockDlnUsage())) return false;
        return true;
    }

    /**
     * Uses only its parameters and never this. Each setter stores the reference it receives, so
     * the Integer and String values are shared harmlessly because they are immutable. The Date in
     * stockDlnTs, however, ends up as one object held by both rows.
     */
    public void copy(StockDln to, StockDln from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setStockDlnId(from.getStockDlnId());
        to.setStockDlnType(from.getStockDlnType());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setBusinessunitNo(from.getBusinessunitNo());
        to.setBusinessunitNm(from.getBusinessunitNm());
        to.setStockNo(from.getStockNo());
        to.setStockNm(from.getStockNm());
        // Shares the Date object itself and does not create a new one; changing it through either
        // row is seen by the other.
        to.setStockDlnTs(from.getStockDlnTs());
        to.setCustomerNo(from.getCustomerNo());
        to.setCustomerNm(from.getCustomerNm());
        to.setCustomerContractNo(from.getCustomerContractNo());
        to.setCustomerContractNm(from.getCustomerContractNm());
        to.setPurchaseDlnCd(from.getPurchaseDlnCd());
        to.setSupplierNo(from.getSupplierNo());
        to.setSupplierNm(from.getSupplierNm());
        to.setSupplierContractDesc(from.getSupplierContractDesc());
        to.setEmployeeNo(from.getEmployeeNo());
        to.setEmployeeNm(from.getEmployeeNm());
        to.setSinkStockNo(from.getSinkStockNo());
        to.setSinkStockNm(from.getSinkStockNm());
        to.setStockDlnComment(from.getStockDlnComment());
        to.setStockDlnUsage(from.getStockDlnUsage());
    }

    @Override
    public String getKey() {
        // Three members give two ';' separators. None of the 22 payload fields take part, so rows
        // that differ only in payload share a key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getStockDlnId());
        return s;
    }
}
