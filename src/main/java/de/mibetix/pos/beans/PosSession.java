/*
 * Holds one session row of twenty-eight fields: four identity values, a session code, start and
 * end Dates, twenty Double totals, an employee name and cashProtocolAmount. The class stores the
 * totals but computes none of them. No method here relates cashStart, the In and Out amounts and
 * cashEnd, so any balance is worked out by callers. getKey uses only the four identity fields.
 * isEqual compares all twenty-eight fields and copy transfers all twenty-eight, so a change to any
 * total shows in isEqual but never in the key.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A cashier session of a pos drawer with its cash and payment statistics. Row of the table
 * pos_sessions. Its identity is tenantNo, posCd, drawerNo and posSessionId, read by getKey in that
 * order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class PosSession extends TRow {

    /**
     * This fixed value applies when the row is serialized: Java matches it against the reading
     * class, and changing it makes earlier serialized rows unreadable.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    private java.lang.Integer    drawerNo;

    /**
     * The Integer session id is the key member. The string posSessionCd below is payload only, so
     * two rows with the same key can still differ in their code.
     */
    private java.lang.Integer    posSessionId;

    private java.lang.String     posSessionCd;

    /**
     * Both timestamps are stored as the caller's Date references and passed on unchanged by copy.
     * Mutating a Date afterwards affects every row holding it. A null end is stored and compared
     * like any other value.
     */
    private java.util.Date       sessionStartTs;

    private java.util.Date       sessionEndTs;

    /**
     * This and each Double total below are boxed, so null differs from 0.0. isEqual compares them
     * through Utils.equals with no rounding or tolerance added here, so 0.1 + 0.2 and 0.3 count as
     * different amounts.
     */
    private java.lang.Double     cashStart;

    private java.lang.Double     cashEnd;

    private java.lang.Double     cashIn;

    private java.lang.Double     cashOut;

    private java.lang.Double     cashSalesIn;

    private java.lang.Double     cashSalesReturnOut;

    private java.lang.Double     cashPurchaseOut;

    private java.lang.Double     cashPurchaseReturnIn;

    private java.lang.Double     cashDebtOut;

    private java.lang.Double     cashDebtIn;

    private java.lang.Double     transferPurchaseOut;

    private java.lang.Double     ecSalesIn;

    private java.lang.Double     ccSalesIn;

    private java.lang.Double     transferSalesIn;

    private java.lang.Double     creditnoteSalesOut;

    private java.lang.Double     creditnoteSalesIn;

    private java.lang.Double     discountSalesOut;

    private java.lang.Double     voucherSalesIn;

    private java.lang.Double     voucherOut;

    /**
     * The name is stored as a plain string and is not part of the key, so changing it keeps the
     * row's identity.
     */
    private java.lang.String     employeeNm;

    /**
     * Sits outside the run of In and Out totals and is compared and copied like them, with nothing
     * here tying it to cashEnd.
     */
    private java.lang.Double     cashProtocolAmount;

    /**
     * All twenty-eight fields start null, including every total, so callers that add to a total
     * must first handle the null.
     */
    public PosSession() {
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

    public java.lang.Integer getDrawerNo() {
        return drawerNo;
    }

    public void setDrawerNo(java.lang.Integer drawerNo) {
        this.drawerNo = drawerNo;
    }

    public java.lang.Integer getPosSessionId() {
        return posSessionId;
    }

    public void setPosSessionId(java.lang.Integer posSessionId) {
        this.posSessionId = posSessionId;
    }

    public java.lang.String getPosSessionCd() {
        return posSessionCd;
    }

    public void setPosSessionCd(java.lang.String posSessionCd) {
        this.posSessionCd = posSessionCd;
    }

    public java.util.Date getSessionStartTs() {
        return sessionStartTs;
    }

    public void setSessionStartTs(java.util.Date sessionStartTs) {
        this.sessionStartTs = sessionStartTs;
    }

    public java.util.Date getSessionEndTs() {
        return sessionEndTs;
    }

    public void setSessionEndTs(java.util.Date sessionEndTs) {
        this.sessionEndTs = sessionEndTs;
    }

    public java.lang.Double getCashStart() {
        return cashStart;
    }

    public void setCashStart(java.lang.Double cashStart) {
        this.cashStart = cashStart;
    }

    public java.lang.Double getCashEnd() {
        return cashEnd;
    }

    public void setCashEnd(java.lang.Double cashEnd) {
        this.cashEnd = cashEnd;
    }

    public java.lang.Double getCashIn() {
        return cashIn;
    }

    public void setCashIn(java.lang.Double cashIn) {
        this.cashIn = cashIn;
    }

    public java.lang.Double getCashOut() {
        return cashOut;
    }

    public void setCashOut(java.lang.Double cashOut) {
        this.cashOut = cashOut;
    }

    public java.lang.Double getCashSalesIn() {
        return cashSalesIn;
    }

    public void setCashSalesIn(java.lang.Double cashSalesIn) {
        this.cashSalesIn = cashSalesIn;
    }

    public java.lang.Double getCashSalesReturnOut() {
        return cashSalesReturnOut;
    }

    public void setCashSalesReturnOut(java.lang.Double cashSalesReturnOut) {
        this.cashSalesReturnOut = cashSalesReturnOut;
    }

    public java.lang.Double getCashPurchaseOut() {
        return cashPurchaseOut;
    }

    public void setCashPurchaseOut(java.lang.Double cashPurchaseOut) {
        this.cashPurchaseOut = cashPurchaseOut;
    }

    public java.lang.Double getCashPurchaseReturnIn() {
        return cashPurchaseReturnIn;
    }

    public void setCashPurchaseReturnIn(java.lang.Double cashPurchaseReturnIn) {
        this.cashPurchaseReturnIn = cashPurchaseReturnIn;
    }

    public java.lang.Double getCashDebtOut() {
        return cashDebtOut;
    }

    public void setCashDebtOut(java.lang.Double cashDebtOut) {
        this.cashDebtOut = cashDebtOut;
    }

    public java.lang.Double getCashDebtIn() {
        return cashDebtIn;
    }

    public void setCashDebtIn(java.lang.Double cashDebtIn) {
        this.cashDebtIn = cashDebtIn;
    }

    public java.lang.Double getTransferPurchaseOut() {
        return transferPurchaseOut;
    }

    public void setTransferPurchaseOut(java.lang.Double transferPurchaseOut) {
        this.transferPurchaseOut = transferPurchaseOut;
    }

    public java.lang.Double getEcSalesIn() {
        return ecSalesIn;
    }

    public void setEcSalesIn(java.lang.Double ecSalesIn) {
        this.ecSalesIn = ecSalesIn;
    }

    public java.lang.Double getCcSalesIn() {
        return ccSalesIn;
    }

    public void setCcSalesIn(java.lang.Double ccSalesIn) {
        this.ccSalesIn = ccSalesIn;
    }

    public java.lang.Double getTransferSalesIn() {
        return transferSalesIn;
    }

    public void setTransferSalesIn(java.lang.Double transferSalesIn) {
        this.transferSalesIn = transferSalesIn;
    }

    public java.lang.Double getCreditnoteSalesOut() {
        return creditnoteSalesOut;
    }

    public void setCreditnoteSalesOut(java.lang.Double creditnoteSalesOut) {
        this.creditnoteSalesOut = creditnoteSalesOut;
    }

    public java.lang.Double getCreditnoteSalesIn() {
        return creditnoteSalesIn;
    }

    public void setCreditnoteSalesIn(java.lang.Double creditnoteSalesIn) {
        this.creditnoteSalesIn = creditnoteSalesIn;
    }

    public java.lang.Double getDiscountSalesOut() {
        return discountSalesOut;
    }

    public void setDiscountSalesOut(java.lang.Double discountSalesOut) {
        this.discountSalesOut = discountSalesOut;
    }

    public java.lang.Double getVoucherSalesIn() {
        return voucherSalesIn;
    }

    public void setVoucherSalesIn(java.lang.Double voucherSalesIn) {
        this.voucherSalesIn = voucherSalesIn;
    }

    public java.lang.Double getVoucherOut() {
        return voucherOut;
    }

    public void setVoucherOut(java.lang.Double voucherOut) {
        this.voucherOut = voucherOut;
    }

    public java.lang.String getEmployeeNm() {
        return employeeNm;
    }

    public void setEmployeeNm(java.lang.String employeeNm) {
        this.employeeNm = employeeNm;
    }

    public java.lang.Double getCashProtocolAmount() {
        return cashProtocolAmount;
    }

    public void setCashProtocolAmount(java.lang.Double cashProtocolAmount) {
        this.cashProtocolAmount = cashProtocolAmount;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * The four identity fields are checked first, then the code, the timestamps, the twenty Double
     * totals, the employee name and cashProtocolAmount, stopping at the first difference. True
     * needs all twenty-eight to match, and a null other throws a NullPointerException.
     */
    public boolean isEqual(PosSession other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getDrawerNo(), other.getDrawerNo())) return false;
        if (!Utils.equals(getPosSessionId(), other.getPosSessionId())) return false;
        if (!Utils.equals(getPosSessionCd(), other.getPosSessionCd())) return false;
        if (!Utils.equals(getSessionStartTs(), other.getSessionStartTs())) return false;
        if (!Utils.equals(getSessionEndTs(), other.getSessionEndTs())) return false;
        if (!Utils.equals(getCashStart(), other.getCashStart())) return false;
        if (!Utils.equals(getCashEnd(), other.getCashEnd())) return false;
        if (!Utils.equals(getCashIn(), other.getCashIn())) return false;
        if (!Utils.equals(getCashOut(), other.getCashOut())) return false;
        if (!Utils.equals(getCashSalesIn(), other.getCashSalesIn())) return false;
        if (!Utils.equals(getCashSalesReturnOut(), other.getCashSalesReturnOut())) return false;
        if (!Utils.equals(getCashPurchaseOut(), other.getCashPurchaseOut())) return false;
        if (!Utils.equals(getCashPurchaseReturnIn(), other.getCashPurchaseReturnIn())) return false;
        if (!Utils.equals(getCashDebtOut(), other.getCashDebtOut())) return false;
        if (!Utils.equals(getCashDebtIn(), other.getCashDebtIn())) return false;
        if (!Utils.equals(getTransferPurchaseOut(), other.getTransferPurchaseOut())) return false;
        if (!Utils.equals(getEcSalesIn(), other.getEcSalesIn())) return false;
        if (!Utils.equals(getCcSalesIn(), other.getCcSalesIn())) return false;
        if (!Utils.equals(getTransferSalesIn(), other.getTransferSalesIn())) return false;
        if (!Utils.equals(getCreditnoteSalesOut(), other.getCreditnoteSalesOut())) return false;
        if (!Utils.equals(getCreditnoteSalesIn(), other.getCreditnoteSalesIn())) return false;
        if (!Utils.equals(getDiscountSalesOut(), other.getDiscountSalesOut())) return false;
        if (!Utils.equals(getVoucherSalesIn(), other.getVoucherSalesIn())) return false;
        if (!Utils.equals(getVoucherOut(), other.getVoucherOut())) return false;
        if (!Utils.equals(getEmployeeNm(), other.getEmployeeNm())) return false;
        if (!Utils.equals(getCashProtocolAmount(), other.getCashProtocolAmount())) return false;
        return true;
    }

    /**
     * Copies all twenty-eight fields, key included, so to takes over from's identity as well as
     * its totals. The Date references are shared, not duplicated. this is never used, and a null
     * argument throws a NullPointerException.
     */
    public void copy(PosSession to, PosSession from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setDrawerNo(from.getDrawerNo());
        to.setPosSessionId(from.getPosSessionId());
        to.setPosSessionCd(from.getPosSessionCd());
        to.setSessionStartTs(from.getSessionStartTs());
        to.setSessionEndTs(from.getSessionEndTs());
        to.setCashStart(from.getCashStart());
        to.setCashEnd(from.getCashEnd());
        to.setCashIn(from.getCashIn());
        to.setCashOut(from.getCashOut());
        to.setCashSalesIn(from.getCashSalesIn());
        to.setCashSalesReturnOut(from.getCashSalesReturnOut());
        to.setCashPurchaseOut(from.getCashPurchaseOut());
        to.setCashPurchaseReturnIn(from.getCashPurchaseReturnIn());
        to.setCashDebtOut(from.getCashDebtOut());
        to.setCashDebtIn(from.getCashDebtIn());
        to.setTransferPurchaseOut(from.getTransferPurchaseOut());
        to.setEcSalesIn(from.getEcSalesIn());
        to.setCcSalesIn(from.getCcSalesIn());
        to.setTransferSalesIn(from.getTransferSalesIn());
        to.setCreditnoteSalesOut(from.getCreditnoteSalesOut());
        to.setCreditnoteSalesIn(from.getCreditnoteSalesIn());
        to.setDiscountSalesOut(from.getDiscountSalesOut());
        to.setVoucherSalesIn(from.getVoucherSalesIn());
        to.setVoucherOut(from.getVoucherOut());
        to.setEmployeeNm(from.getEmployeeNm());
        to.setCashProtocolAmount(from.getCashProtocolAmount());
    }

    @Override
    public String getKey() {
        // The order is tenantNo;posCd;drawerNo;posSessionId, with three separators.
        // PosPayment.getKey places posSessionId before drawerNo, so session 5 on drawer 2 appears
        // in the two key types in swapped positions.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getDrawerNo());
        s += ";" + getKeyMember(getPosSessionId());
        return s;
    }
}
