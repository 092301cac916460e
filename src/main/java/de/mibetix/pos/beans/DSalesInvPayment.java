package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A payment of a draft sales invoice. Row of the table d_sales_inv_payments. Its identity is
 * tenantNo, posCd, salesInvId and salesInvPaymentId, read by getKey in that order. The other fields
 * are payload that getKey ignores but isEqual compares.
 */
public class DSalesInvPayment extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    private java.lang.Integer    salesInvId;

    private java.lang.Integer    salesInvPaymentId;

    private java.util.Date       paymentTs;

    private java.lang.Double     payment;

    private java.lang.String     currencyCd;

    private java.lang.Integer    paymentType;

    private java.lang.Integer    paymentDirection;

    private java.lang.String     paymentRef;

    public DSalesInvPayment() {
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

    public java.lang.Integer getSalesInvId() {
        return salesInvId;
    }

    public void setSalesInvId(java.lang.Integer salesInvId) {
        this.salesInvId = salesInvId;
    }

    public java.lang.Integer getSalesInvPaymentId() {
        return salesInvPaymentId;
    }

    public void setSalesInvPaymentId(java.lang.Integer salesInvPaymentId) {
        this.salesInvPaymentId = salesInvPaymentId;
    }

    public java.util.Date getPaymentTs() {
        return paymentTs;
    }

    public void setPaymentTs(java.util.Date paymentTs) {
        this.paymentTs = paymentTs;
    }

    public java.lang.Double getPayment() {
        return payment;
    }

    public void setPayment(java.lang.Double payment) {
        this.payment = payment;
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

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isEqual(DSalesInvPayment other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getSalesInvId(), other.getSalesInvId())) return false;
        if (!Utils.equals(getSalesInvPaymentId(), other.getSalesInvPaymentId())) return false;
        if (!Utils.equals(getPaymentTs(), other.getPaymentTs())) return false;
        if (!Utils.equals(getPayment(), other.getPayment())) return false;
        if (!Utils.equals(getCurrencyCd(), other.getCurrencyCd())) return false;
        if (!Utils.equals(getPaymentType(), other.getPaymentType())) return false;
        if (!Utils.equals(getPaymentDirection(), other.getPaymentDirection())) return false;
        if (!Utils.equals(getPaymentRef(), other.getPaymentRef())) return false;
        return true;
    }

    public void copy(DSalesInvPayment to, DSalesInvPayment from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setSalesInvId(from.getSalesInvId());
        to.setSalesInvPaymentId(from.getSalesInvPaymentId());
        to.setPaymentTs(from.getPaymentTs());
        to.setPayment(from.getPayment());
        to.setCurrencyCd(from.getCurrencyCd());
        to.setPaymentType(from.getPaymentType());
        to.setPaymentDirection(from.getPaymentDirection());
        to.setPaymentRef(from.getPaymentRef());
    }

    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getSalesInvId());
        s += ";" + getKeyMember(getSalesInvPaymentId());
        return s;
    }
}
