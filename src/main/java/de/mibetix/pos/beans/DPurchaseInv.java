package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A draft purchase invoice with its supplier data. Row of the table d_purchase_invs. Its identity
 * is tenantNo, posCd and purchaseInvId, read by getKey in that order. The other fields are payload
 * that getKey ignores but isEqual compares.
 */
public class DPurchaseInv extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    private java.lang.Integer    purchaseInvId;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.Integer    businessunitNo;

    private java.lang.String     purchaseInvCd;

    private java.util.Date       purchaseInvTs;

    private java.lang.Integer    purchaseInvType;

    private java.util.Date       bookingTs;

    private java.util.Date       stockDlnTs;

    private java.lang.Integer    stockNo;

    private java.lang.String     stockNm;

    private java.lang.Integer    supplierNo;

    private java.lang.String     supplierContactNm;

    private java.lang.String     supplierFirstNm;

    private java.lang.String     supplierSalutation;

    private java.lang.String     supplierTitle;

    private java.lang.String     supplierStreet;

    private java.lang.String     supplierCountryCd;

    private java.lang.String     supplierPostalCd;

    private java.lang.String     supplierCity;

    private java.lang.Double     totalGrossPrice;

    public DPurchaseInv() {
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

    public java.lang.Integer getPurchaseInvId() {
        return purchaseInvId;
    }

    public void setPurchaseInvId(java.lang.Integer purchaseInvId) {
        this.purchaseInvId = purchaseInvId;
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

    public java.lang.String getPurchaseInvCd() {
        return purchaseInvCd;
    }

    public void setPurchaseInvCd(java.lang.String purchaseInvCd) {
        this.purchaseInvCd = purchaseInvCd;
    }

    public java.util.Date getPurchaseInvTs() {
        return purchaseInvTs;
    }

    public void setPurchaseInvTs(java.util.Date purchaseInvTs) {
        this.purchaseInvTs = purchaseInvTs;
    }

    public java.lang.Integer getPurchaseInvType() {
        return purchaseInvType;
    }

    public void setPurchaseInvType(java.lang.Integer purchaseInvType) {
        this.purchaseInvType = purchaseInvType;
    }

    public java.util.Date getBookingTs() {
        return bookingTs;
    }

    public void setBookingTs(java.util.Date bookingTs) {
        this.bookingTs = bookingTs;
    }

    public java.util.Date getStockDlnTs() {
        return stockDlnTs;
    }

    public void setStockDlnTs(java.util.Date stockDlnTs) {
        this.stockDlnTs = stockDlnTs;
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

    public java.lang.Integer getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(java.lang.Integer supplierNo) {
        this.supplierNo = supplierNo;
    }

    public java.lang.String getSupplierContactNm() {
        return supplierContactNm;
    }

    public void setSupplierContactNm(java.lang.String supplierContactNm) {
        this.supplierContactNm = supplierContactNm;
    }

    public java.lang.String getSupplierFirstNm() {
        return supplierFirstNm;
    }

    public void setSupplierFirstNm(java.lang.String supplierFirstNm) {
        this.supplierFirstNm = supplierFirstNm;
    }

    public java.lang.String getSupplierSalutation() {
        return supplierSalutation;
    }

    public void setSupplierSalutation(java.lang.String supplierSalutation) {
        this.supplierSalutation = supplierSalutation;
    }

    public java.lang.String getSupplierTitle() {
        return supplierTitle;
    }

    public void setSupplierTitle(java.lang.String supplierTitle) {
        this.supplierTitle = supplierTitle;
    }

    public java.lang.String getSupplierStreet() {
        return supplierStreet;
    }

    public void setSupplierStreet(java.lang.String supplierStreet) {
        this.supplierStreet = supplierStreet;
    }

    public java.lang.String getSupplierCountryCd() {
        return supplierCountryCd;
    }

    public void setSupplierCountryCd(java.lang.String supplierCountryCd) {
        this.supplierCountryCd = supplierCountryCd;
    }

    public java.lang.String getSupplierPostalCd() {
        return supplierPostalCd;
    }

    public void setSupplierPostalCd(java.lang.String supplierPostalCd) {
        this.supplierPostalCd = supplierPostalCd;
    }

    public java.lang.String getSupplierCity() {
        return supplierCity;
    }

    public void setSupplierCity(java.lang.String supplierCity) {
        this.supplierCity = supplierCity;
    }

    public java.lang.Double getTotalGrossPrice() {
        return totalGrossPrice;
    }

    public void setTotalGrossPrice(java.lang.Double totalGrossPrice) {
        this.totalGrossPrice = totalGrossPrice;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isEqual(DPurchaseInv other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getPurchaseInvId(), other.getPurchaseInvId())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getBusinessunitNo(), other.getBusinessunitNo())) return false;
        if (!Utils.equals(getPurchaseInvCd(), other.getPurchaseInvCd())) return false;
        if (!Utils.equals(getPurchaseInvTs(), other.getPurchaseInvTs())) return false;
        if (!Utils.equals(getPurchaseInvType(), other.getPurchaseInvType())) return false;
        if (!Utils.equals(getBookingTs(), other.getBookingTs())) return false;
        if (!Utils.equals(getStockDlnTs(), other.getStockDlnTs())) return false;
        if (!Utils.equals(getStockNo(), other.getStockNo())) return false;
        if (!Utils.equals(getStockNm(), other.getStockNm())) return false;
        if (!Utils.equals(getSupplierNo(), other.getSupplierNo())) return false;
        if (!Utils.equals(getSupplierContactNm(), other.getSupplierContactNm())) return false;
        if (!Utils.equals(getSupplierFirstNm(), other.getSupplierFirstNm())) return false;
        if (!Utils.equals(getSupplierSalutation(), other.getSupplierSalutation())) return false;
        if (!Utils.equals(getSupplierTitle(), other.getSupplierTitle())) return false;
        if (!Utils.equals(getSupplierStreet(), other.getSupplierStreet())) return false;
        if (!Utils.equals(getSupplierCountryCd(), other.getSupplierCountryCd())) return false;
        if (!Utils.equals(getSupplierPostalCd(), other.getSupplierPostalCd())) return false;
        if (!Utils.equals(getSupplierCity(), other.getSupplierCity())) return false;
        if (!Utils.equals(getTotalGrossPrice(), other.getTotalGrossPrice())) return false;
        return true;
    }

    public void copy(DPurchaseInv to, DPurchaseInv from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setPurchaseInvId(from.getPurchaseInvId());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setBusinessunitNo(from.getBusinessunitNo());
        to.setPurchaseInvCd(from.getPurchaseInvCd());
        to.setPurchaseInvTs(from.getPurchaseInvTs());
        to.setPurchaseInvType(from.getPurchaseInvType());
        to.setBookingTs(from.getBookingTs());
        to.setStockDlnTs(from.getStockDlnTs());
        to.setStockNo(from.getStockNo());
        to.setStockNm(from.getStockNm());
        to.setSupplierNo(from.getSupplierNo());
        to.setSupplierContactNm(from.getSupplierContactNm());
        to.setSupplierFirstNm(from.getSupplierFirstNm());
        to.setSupplierSalutation(from.getSupplierSalutation());
        to.setSupplierTitle(from.getSupplierTitle());
        to.setSupplierStreet(from.getSupplierStreet());
        to.setSupplierCountryCd(from.getSupplierCountryCd());
        to.setSupplierPostalCd(from.getSupplierPostalCd());
        to.setSupplierCity(from.getSupplierCity());
        to.setTotalGrossPrice(from.getTotalGrossPrice());
    }

    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getPurchaseInvId());
        return s;
    }
}
