/*
 * Holds one sales_dln_pos_work_records row as five key fields and one name field, each with a
 * getter and setter that assigns any value, null included. getKey joins the five key parts with
 * semicolons, isEqual checks those same five and then operatingEmployeeNm, and copy moves all six
 * fields between instances.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * An employee who worked on a sales delivery note position, one row per employee and position. Row
 * of the table sales_dln_pos_work_records. Its identity is tenantNo, posCd, salesDlnId,
 * salesDlnPositionId and operatingEmployeeNo, read by getKey in that order. The other fields are
 * payload that getKey ignores but isEqual compares.
 */
public class SalesDlnPosWorkRecord extends TRow {

    /**
     * Fixed so Java serialization keeps one version ID instead of deriving a new one whenever the
     * class changes.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    /**
     * salesDlnId and salesDlnPositionId sit between posCd and the employee number in the key, so
     * records for the same position share the first four key segments and differ only in the last.
     */
    private java.lang.Integer    salesDlnId;

    private java.lang.Integer    salesDlnPositionId;

    private java.lang.Integer    operatingEmployeeNo;

    /**
     * The only payload field: two records with the same five key values but different names give
     * identical getKey results, yet isEqual returns false for them.
     */
    private java.lang.String     operatingEmployeeNm;

    public SalesDlnPosWorkRecord() {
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

    public java.lang.Integer getSalesDlnPositionId() {
        return salesDlnPositionId;
    }

    public void setSalesDlnPositionId(java.lang.Integer salesDlnPositionId) {
        this.salesDlnPositionId = salesDlnPositionId;
    }

    public java.lang.Integer getOperatingEmployeeNo() {
        return operatingEmployeeNo;
    }

    public void setOperatingEmployeeNo(java.lang.Integer operatingEmployeeNo) {
        this.operatingEmployeeNo = operatingEmployeeNo;
    }

    public java.lang.String getOperatingEmployeeNm() {
        return operatingEmployeeNm;
    }

    public void setOperatingEmployeeNm(java.lang.String operatingEmployeeNm) {
        this.operatingEmployeeNm = operatingEmployeeNm;
    }

    /**
     * Delegates to the clone of TRow; the Object result must be cast back to
     * SalesDlnPosWorkRecord.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks the five key fields first and the name last, returning false at the first mismatch; a
     * null other throws NullPointerException.
     */
    public boolean isEqual(SalesDlnPosWorkRecord other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getSalesDlnId(), other.getSalesDlnId())) return false;
        if (!Utils.equals(getSalesDlnPositionId(), other.getSalesDlnPositionId())) return false;
        if (!Utils.equals(getOperatingEmployeeNo(), other.getOperatingEmployeeNo())) return false;
        if (!Utils.equals(getOperatingEmployeeNm(), other.getOperatingEmployeeNm())) return false;
        return true;
    }

    /**
     * Ignores this and copies all six fields from from to to through the setters, so to then
     * yields the same getKey as from.
     */
    public void copy(SalesDlnPosWorkRecord to, SalesDlnPosWorkRecord from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setSalesDlnId(from.getSalesDlnId());
        to.setSalesDlnPositionId(from.getSalesDlnPositionId());
        to.setOperatingEmployeeNo(from.getOperatingEmployeeNo());
        to.setOperatingEmployeeNm(from.getOperatingEmployeeNm());
    }

    /**
     * Five segments joined by four semicolons: for tenantNo 1, posCd "A", salesDlnId 10,
     * salesDlnPositionId 2 and operatingEmployeeNo 7, each value goes through getKeyMember in that
     * order with ";" between them.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getSalesDlnId());
        s += ";" + getKeyMember(getSalesDlnPositionId());
        s += ";" + getKeyMember(getOperatingEmployeeNo());
        return s;
    }
}
