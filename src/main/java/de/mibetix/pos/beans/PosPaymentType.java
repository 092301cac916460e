/*
 * Stores a report name and a receipt name for one combination of five Integer identity values.
 * getKey builds the lookup string from those five values, while isEqual and copy cover all seven
 * fields. No field is validated and each may be null. Only the two names are payload, so a change
 * in isEqual with an unchanged key can come only from reportNm or receiptNm.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * The report and receipt names of a payment type per direction. Row of the table pos_payment_types.
 * Its identity is tenantNo, paymentType, salesInv, purchaseInv and paymentDirection, read by getKey
 * in that order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class PosPaymentType extends TRow {

    /**
     * This fixed value applies when the row is serialized: Java matches it against the reading
     * class, and changing it breaks reading earlier serialized rows.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    paymentType;

    private java.lang.Integer    salesInv;

    private java.lang.Integer    purchaseInv;

    private java.lang.Integer    paymentDirection;

    private java.lang.String     reportNm;

    private java.lang.String     receiptNm;

    /**
     * All seven fields start null until the setters fill them.
     */
    public PosPaymentType() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(java.lang.Integer paymentType) {
        this.paymentType = paymentType;
    }

    public java.lang.Integer getSalesInv() {
        return salesInv;
    }

    public void setSalesInv(java.lang.Integer salesInv) {
        this.salesInv = salesInv;
    }

    public java.lang.Integer getPurchaseInv() {
        return purchaseInv;
    }

    public void setPurchaseInv(java.lang.Integer purchaseInv) {
        this.purchaseInv = purchaseInv;
    }

    public java.lang.Integer getPaymentDirection() {
        return paymentDirection;
    }

    public void setPaymentDirection(java.lang.Integer paymentDirection) {
        this.paymentDirection = paymentDirection;
    }

    public java.lang.String getReportNm() {
        return reportNm;
    }

    public void setReportNm(java.lang.String reportNm) {
        this.reportNm = reportNm;
    }

    public java.lang.String getReceiptNm() {
        return receiptNm;
    }

    public void setReceiptNm(java.lang.String receiptNm) {
        this.receiptNm = receiptNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares the five identity fields first and then the two names, stopping at the first
     * difference Utils.equals reports. A null other throws a NullPointerException.
     */
    public boolean isEqual(PosPaymentType other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPaymentType(), other.getPaymentType())) return false;
        if (!Utils.equals(getSalesInv(), other.getSalesInv())) return false;
        if (!Utils.equals(getPurchaseInv(), other.getPurchaseInv())) return false;
        if (!Utils.equals(getPaymentDirection(), other.getPaymentDirection())) return false;
        if (!Utils.equals(getReportNm(), other.getReportNm())) return false;
        if (!Utils.equals(getReceiptNm(), other.getReceiptNm())) return false;
        return true;
    }

    /**
     * Copies every field, key included, from from into to without using this. Both names are
     * shared string references afterwards.
     */
    public void copy(PosPaymentType to, PosPaymentType from) {
        to.setTenantNo(from.getTenantNo());
        to.setPaymentType(from.getPaymentType());
        to.setSalesInv(from.getSalesInv());
        to.setPurchaseInv(from.getPurchaseInv());
        to.setPaymentDirection(from.getPaymentDirection());
        to.setReportNm(from.getReportNm());
        to.setReceiptNm(from.getReceiptNm());
    }

    @Override
    public String getKey() {
        // Every member here is an Integer. With tenantNo 1, paymentType 2, salesInv 0, purchaseInv
        // 0 and paymentDirection 1, the key is the five getKeyMember results joined by four ';' in
        // that order. Reordering these lines changes every key string this class produces.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPaymentType());
        s += ";" + getKeyMember(getSalesInv());
        s += ";" + getKeyMember(getPurchaseInv());
        s += ";" + getKeyMember(getPaymentDirection());
        return s;
    }
}
