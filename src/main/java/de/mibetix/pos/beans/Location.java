/*
 * Holds one location row with a two-part key of tenant and location number and a single name as
 * payload. getKey, isEqual and copy handle these fields in the same order, so a renamed location
 * keeps its key but no longer compares equal.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A location of points of sale. Row of the table locations. Its identity is tenantNo and
 * locationNo, read by getKey in that order. The other fields are payload that getKey ignores but
 * isEqual compares.
 */
public class Location extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    locationNo;

    /**
     * Only payload field; getKey ignores it, so a rename keeps the key while isEqual reports the
     * change.
     */
    private java.lang.String     locationNm;

    public Location() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.Integer getLocationNo() {
        return locationNo;
    }

    public void setLocationNo(java.lang.Integer locationNo) {
        this.locationNo = locationNo;
    }

    public java.lang.String getLocationNm() {
        return locationNm;
    }

    public void setLocationNm(java.lang.String locationNm) {
        this.locationNm = locationNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Relies entirely on the superclass clone; this class adds no copying of its own.
        return super.clone();
    }

    /**
     * Stops at the first differing field; the argument must not be null.
     */
    public boolean isEqual(Location other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getLocationNo(), other.getLocationNo())) return false;
        if (!Utils.equals(getLocationNm(), other.getLocationNm())) return false;
        return true;
    }

    /**
     * Uses only the arguments, never this instance.
     */
    public void copy(Location to, Location from) {
        to.setTenantNo(from.getTenantNo());
        to.setLocationNo(from.getLocationNo());
        to.setLocationNm(from.getLocationNm());
    }

    @Override
    public String getKey() {
        // Two members and one semicolon, as in A;B.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getLocationNo());
        return s;
    }
}
