/*
 * Holds one voucher as a mutable row of seven boxed fields with plain getters and setters, so any
 * field may be null. getKey joins three identity fields with semicolons. isEqual compares and copy
 * transfers all seven fields in declaration order, including the invoice reference and the printed
 * flag, which the key leaves out.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A voucher sold by a sales invoice, with the form it is printed on. Row of the table
 * sales_vouchers. Its identity is tenantNo, posCd and salesVoucherId, read by getKey in that order.
 * The other fields are payload that getKey ignores but isEqual compares.
 */
public class SalesVoucher extends TRow {

    /**
     * Java serialization checks this stream version, so changing it makes rows written earlier
     * unreadable.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    /**
     * Last key member; tenantNo, posCd and this number alone identify the voucher.
     */
    private java.lang.Integer    salesVoucherId;

    private java.lang.Double     amount;

    /**
     * Payload, not key: setting it to another invoice id leaves getKey unchanged.
     */
    private java.lang.Integer    soldBySalesInvId;

    /**
     * Boolean with three states; unboxing null into a boolean throws NullPointerException.
     */
    private java.lang.Boolean    printed;

    /**
     * Stored as given; nothing here parses or checks the string.
     */
    private java.lang.String     buVoucherFormUrl;

    /**
     * Only TRow's constructor runs, so every field starts null.
     */
    public SalesVoucher() {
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

    public java.lang.Integer getSalesVoucherId() {
        return salesVoucherId;
    }

    public void setSalesVoucherId(java.lang.Integer salesVoucherId) {
        this.salesVoucherId = salesVoucherId;
    }

    public java.lang.Double getAmount() {
        return amount;
    }

    public void setAmount(java.lang.Double amount) {
        this.amount = amount;
    }

    public java.lang.Integer getSoldBySalesInvId() {
        return soldBySalesInvId;
    }

    public void setSoldBySalesInvId(java.lang.Integer soldBySalesInvId) {
        this.soldBySalesInvId = soldBySalesInvId;
    }

    public java.lang.Boolean getPrinted() {
        return printed;
    }

    public void setPrinted(java.lang.Boolean printed) {
        this.printed = printed;
    }

    public java.lang.String getBuVoucherFormUrl() {
        return buVoucherFormUrl;
    }

    public void setBuVoucherFormUrl(java.lang.String buVoucherFormUrl) {
        this.buVoucherFormUrl = buVoucherFormUrl;
    }

    /**
     * Delegates to TRow and keeps the Object return type, so callers cast.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns false at the first differing field; other must not be null.
     */
    public boolean isEqual(SalesVoucher other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getSalesVoucherId(), other.getSalesVoucherId())) return false;
        if (!Utils.equals(getAmount(), other.getAmount())) return false;
        if (!Utils.equals(getSoldBySalesInvId(), other.getSoldBySalesInvId())) return false;
        if (!Utils.equals(getPrinted(), other.getPrinted())) return false;
        if (!Utils.equals(getBuVoucherFormUrl(), other.getBuVoucherFormUrl())) return false;
        return true;
    }

    /**
     * Ignores this and overwrites all seven fields of to, key included.
     */
    public void copy(SalesVoucher to, SalesVoucher from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setSalesVoucherId(from.getSalesVoucherId());
        to.setAmount(from.getAmount());
        to.setSoldBySalesInvId(from.getSoldBySalesInvId());
        to.setPrinted(from.getPrinted());
        to.setBuVoucherFormUrl(from.getBuVoucherFormUrl());
    }

    /**
     * Three members give two semicolons; changing their order changes every key.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getSalesVoucherId());
        return s;
    }
}
