/*
 * Holds one point of sale row keyed by tenant and code, with a location number and a name as
 * payload. getKey uses the two key fields, while isEqual and copy use all four. Moving a point of
 * sale to another location therefore keeps its key but shows up as a difference in isEqual.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A point of sale (till) at a location. Row of the table points_of_sales. Its identity is tenantNo
 * and posCd, read by getKey in that order. The other fields are payload that getKey ignores but
 * isEqual compares.
 */
public class PointsOfSale extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    /**
     * Second and last key part; it is a text code, while locationNo below is numeric payload.
     */
    private java.lang.String     posCd;

    /**
     * Payload that getKey ignores; a change here keeps the key.
     */
    private java.lang.Integer    locationNo;

    private java.lang.String     posNm;

    public PointsOfSale() {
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

    public java.lang.Integer getLocationNo() {
        return locationNo;
    }

    public void setLocationNo(java.lang.Integer locationNo) {
        this.locationNo = locationNo;
    }

    public java.lang.String getPosNm() {
        return posNm;
    }

    public void setPosNm(java.lang.String posNm) {
        this.posNm = posNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Relies entirely on the superclass clone; this class adds no copying of its own.
        return super.clone();
    }

    /**
     * Stops at the first differing field; the argument must not be null.
     */
    public boolean isEqual(PointsOfSale other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getLocationNo(), other.getLocationNo())) return false;
        if (!Utils.equals(getPosNm(), other.getPosNm())) return false;
        return true;
    }

    /**
     * Uses only the arguments, never this instance.
     */
    public void copy(PointsOfSale to, PointsOfSale from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setLocationNo(from.getLocationNo());
        to.setPosNm(from.getPosNm());
    }

    @Override
    public String getKey() {
        // Two members and one semicolon, as in A;B.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        return s;
    }
}
