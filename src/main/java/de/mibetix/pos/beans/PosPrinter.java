/*
 * Holds one printer name under a three-part identity. getKey uses tenantNo, posCd and printerType,
 * while isEqual and copy also cover printerNm, the only payload field. printerType is a plain
 * Integer that nothing here checks, so any value, including null, is stored, keyed and compared as
 * given.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * The printer of a pos for one printer type (1 = note, 2 = voucher). Row of the table pos_printers.
 * Its identity is tenantNo, posCd and printerType, read by getKey in that order. The other fields
 * are payload that getKey ignores but isEqual compares.
 */
public class PosPrinter extends TRow {

    /**
     * This fixed value applies when the row is serialized: Java matches it against the reading
     * class.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    private java.lang.Integer    printerType;

    private java.lang.String     printerNm;

    public PosPrinter() {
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

    public java.lang.Integer getPrinterType() {
        return printerType;
    }

    public void setPrinterType(java.lang.Integer printerType) {
        this.printerType = printerType;
    }

    public java.lang.String getPrinterNm() {
        return printerNm;
    }

    public void setPrinterNm(java.lang.String printerNm) {
        this.printerNm = printerNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * True only if all four fields match under Utils.equals. When the keys match, a false result
     * can come only from printerNm.
     */
    public boolean isEqual(PosPrinter other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getPrinterType(), other.getPrinterType())) return false;
        if (!Utils.equals(getPrinterNm(), other.getPrinterNm())) return false;
        return true;
    }

    /**
     * Ignores this and copies all four fields. A null argument throws a NullPointerException.
     */
    public void copy(PosPrinter to, PosPrinter from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setPrinterType(from.getPrinterType());
        to.setPrinterNm(from.getPrinterNm());
    }

    @Override
    public String getKey() {
        // tenantNo 1, posCd "A" and printerType 2 give getKeyMember(1) + ";" + getKeyMember("A") +
        // ";" + getKeyMember(2), so one pos can hold one row per printerType value.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getPrinterType());
        return s;
    }
}
