/*
 * Holds only the three key fields of a sales_dlns row, so getKey, isEqual and copy all work on the
 * same three values, and two instances with equal keys are also equal under isEqual.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A sales delivery note; its positions and work records hang off its key. Row of the table
 * sales_dlns. Its identity is tenantNo, posCd and salesDlnId, read by getKey in that order.
 */
public class SalesDln extends TRow {

    /**
     * Fixed so Java serialization does not derive a version from the class shape and reject
     * earlier streams after a change.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    private java.lang.Integer    salesDlnId;

    public SalesDln() {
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

    public java.lang.Integer getSalesDlnId() {
        return salesDlnId;
    }

    public void setSalesDlnId(java.lang.Integer salesDlnId) {
        this.salesDlnId = salesDlnId;
    }

    /**
     * Delegates to the clone of TRow; the Object result must be cast back to SalesDln.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns true only when all three key fields match pairwise under Utils.equals, starting with
     * tenantNo; a null other throws NullPointerException.
     */
    public boolean isEqual(SalesDln other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getSalesDlnId(), other.getSalesDlnId())) return false;
        return true;
    }

    /**
     * Ignores this and copies the three key fields from from to to, after which both give the same
     * getKey.
     */
    public void copy(SalesDln to, SalesDln from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setSalesDlnId(from.getSalesDlnId());
    }

    /**
     * Example: tenantNo 5, posCd "P" and salesDlnId 9 give getKeyMember(5), then ";" plus
     * getKeyMember("P"), then ";" plus getKeyMember(9).
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getSalesDlnId());
        return s;
    }
}
