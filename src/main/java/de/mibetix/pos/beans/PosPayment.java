/*
 * Carries one payment row of eighteen fields: five identity values, a Date, Integer ids, a voucher
 * pos code, two Double amounts, a currency code, Integer type and direction codes, a reference and
 * an employee name. Nothing here validates the fields or relates them, for example payment to
 * paymentChange, and the class maps no code to a meaning. getKey joins the five identity values.
 * isEqual compares all eighteen fields, copy transfers all eighteen, and the setters store
 * whatever reference they receive.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A payment at a pos till in a pos session and drawer. Row of the table pos_payments. Its identity
 * is tenantNo, posCd, posSessionId, drawerNo and posPaymentId, read by getKey in that order. The
 * other fields are payload that getKey ignores but isEqual compares.
 */
public class PosPayment extends TRow {

    /**
     * This fixed value applies when the row is serialized: Java matches it against the reading
     * class, and changing it breaks reading earlier serialized rows.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    private java.lang.Integer    posSessionId;

    private java.lang.Integer    drawerNo;

    private java.lang.Integer    posPaymentId;

    /**
     * The setter stores the caller's Date reference, and copy passes it on unchanged, so two rows
     * can share one Date object. Mutating it then changes both rows and what isEqual sees for
     * each.
     */
    private java.util.Date       paymentTs;

    private java.lang.Integer    salesInvId;

    private java.lang.Integer    purchaseInvId;

    /**
     * Together with salesVoucherId it names a voucher by its own pos code, separate from the posCd
     * in the key. Neither field is part of getKey.
     */
    private java.lang.String     salesVoucherPosCd;

    private java.lang.Integer    salesVoucherId;

    /**
     * This amount and paymentChange are boxed Doubles, so null is possible. isEqual compares them
     * through Utils.equals, and this class adds no rounding or tolerance.
     */
    private java.lang.Double     payment;

    private java.lang.Double     paymentChange;

    private java.lang.Integer    posCashSnapshotId;

    private java.lang.String     currencyCd;

    /**
     * A plain Integer code with no constants or checks here. Any value, including null, is stored
     * and compared as is.
     */
    private java.lang.Integer    paymentType;

    private java.lang.Integer    paymentDirection;

    private java.lang.String     paymentRef;

    private java.lang.String     employeeNm;

    /**
     * All eighteen fields start null, so a fresh row has a key built only from getKeyMember(null)
     * pieces.
     */
    public PosPayment() {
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

    public java.lang.Integer getPosSessionId() {
        return posSessionId;
    }

    public void setPosSessionId(java.lang.Integer posSessionId) {
        this.posSessionId = posSessionId;
    }

    public java.lang.Integer getDrawerNo() {
        return drawerNo;
    }

    public void setDrawerNo(java.lang.Integer drawerNo) {
        this.drawerNo = drawerNo;
    }

    public java.lang.Integer getPosPaymentId() {
        return posPaymentId;
    }

    public void setPosPaymentId(java.lang.Integer posPaymentId) {
        this.posPaymentId = posPaymentId;
    }

    public java.util.Date getPaymentTs() {
        return paymentTs;
    }

    public void setPaymentTs(java.util.Date paymentTs) {
        this.paymentTs = paymentTs;
    }

    public java.lang.Integer getSalesInvId() {
        return salesInvId;
    }

    public void setSalesInvId(java.lang.Integer salesInvId) {
        this.salesInvId = salesInvId;
    }

    public java.lang.Integer getPurchaseInvId() {
        return purchaseInvId;
    }

    public void setPurchaseInvId(java.lang.Integer purchaseInvId) {
        this.purchaseInvId = purchaseInvId;
    }

    public java.lang.String getSalesVoucherPosCd() {
        return salesVoucherPosCd;
    }

    public void setSalesVoucherPosCd(java.lang.String salesVoucherPosCd) {
        this.salesVoucherPosCd = salesVoucherPosCd;
    }

    public java.lang.Integer getSalesVoucherId() {
        return salesVoucherId;
    }

    public void setSalesVoucherId(java.lang.Integer salesVoucherId) {
        this.salesVoucherId = salesVoucherId;
    }

    public java.lang.Double getPayment() {
        return payment;
    }

    public void setPayment(java.lang.Double payment) {
        this.payment = payment;
    }

    public java.lang.Double getPaymentChange() {
        return paymentChange;
    }

    public void setPaymentChange(java.lang.Double paymentChange) {
        this.paymentChange = paymentChange;
    }

    public java.lang.Integer getPosCashSnapshotId() {
        return posCashSnapshotId;
    }

    public void setPosCashSnapshotId(java.lang.Integer posCashSnapshotId) {
        this.posCashSnapshotId = posCashSnapshotId;
    }

    public java.lang.String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(java.lang.String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public java.lang.Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(java.lang.Integer paymentType) {
        this.paymentType = paymentType;
    }

    public java.lang.Integer getPaymentDirection() {
        return paymentDirection;
    }

    public void setPaymentDirection(java.lang.Integer paymentDirection) {
        this.paymentDirection = paymentDirection;
    }

    public java.lang.String getPaymentRef() {
        return paymentRef;
    }

    public void setPaymentRef(java.lang.String paymentRef) {
        this.paymentRef = paymentRef;
    }

    public java.lang.String getEmployeeNm() {
        return employeeNm;
    }

    public void setEmployeeNm(java.lang.String employeeNm) {
        this.employeeNm = employeeNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * The five identity fields are checked first, so rows for different payments fail within five
     * comparisons. True needs all eighteen fields to match under Utils.equals, and a null other
     * throws a NullPointerException.
     */
    public boolean isEqual(PosPayment other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getPosSessionId(), other.getPosSessionId())) return false;
        if (!Utils.equals(getDrawerNo(), other.getDrawerNo())) return false;
        if (!Utils.equals(getPosPaymentId(), other.getPosPaymentId())) return false;
        if (!Utils.equals(getPaymentTs(), other.getPaymentTs())) return false;
        if (!Utils.equals(getSalesInvId(), other.getSalesInvId())) return false;
        if (!Utils.equals(getPurchaseInvId(), other.getPurchaseInvId())) return false;
        if (!Utils.equals(getSalesVoucherPosCd(), other.getSalesVoucherPosCd())) return false;
        if (!Utils.equals(getSalesVoucherId(), other.getSalesVoucherId())) return false;
        if (!Utils.equals(getPayment(), other.getPayment())) return false;
        if (!Utils.equals(getPaymentChange(), other.getPaymentChange())) return false;
        if (!Utils.equals(getPosCashSnapshotId(), other.getPosCashSnapshotId())) return false;
        if (!Utils.equals(getCurrencyCd(), other.getCurrencyCd())) return false;
        if (!Utils.equals(getPaymentType(), other.getPaymentType())) return false;
        if (!Utils.equals(getPaymentDirection(), other.getPaymentDirection())) return false;
        if (!Utils.equals(getPaymentRef(), other.getPaymentRef())) return false;
        if (!Utils.equals(getEmployeeNm(), other.getEmployeeNm())) return false;
        return true;
    }

    /**
     * The identity fields are copied as well, so to takes over from's whole identity and not just
     * its payload. Reference fields such as paymentTs are shared afterwards rather than
     * duplicated. The method ignores this, and a null argument throws a NullPointerException.
     */
    public void copy(PosPayment to, PosPayment from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setPosSessionId(from.getPosSessionId());
        to.setDrawerNo(from.getDrawerNo());
        to.setPosPaymentId(from.getPosPaymentId());
        to.setPaymentTs(from.getPaymentTs());
        to.setSalesInvId(from.getSalesInvId());
        to.setPurchaseInvId(from.getPurchaseInvId());
        to.setSalesVoucherPosCd(from.getSalesVoucherPosCd());
        to.setSalesVoucherId(from.getSalesVoucherId());
        to.setPayment(from.getPayment());
        to.setPaymentChange(from.getPaymentChange());
        to.setPosCashSnapshotId(from.getPosCashSnapshotId());
        to.setCurrencyCd(from.getCurrencyCd());
        to.setPaymentType(from.getPaymentType());
        to.setPaymentDirection(from.getPaymentDirection());
        to.setPaymentRef(from.getPaymentRef());
        to.setEmployeeNm(from.getEmployeeNm());
    }

    @Override
    public String getKey() {
        // Five members give four separators in the order
        // tenantNo;posCd;posSessionId;drawerNo;posPaymentId. PosSession.getKey puts drawerNo
        // before posSessionId, so a payment key does not start with its session's key string.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getPosSessionId());
        s += ";" + getKeyMember(getDrawerNo());
        s += ";" + getKeyMember(getPosPaymentId());
        return s;
    }
}
