/*
 * Holds a group row of two key fields with plain getters and setters. getKey joins tenantNo and
 * groupNm, isEqual compares the same two fields, and copy transfers both between two given
 * instances.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A user group. Row of the table groups. Its identity is tenantNo and groupNm, read by getKey in
 * that order.
 */
public class Group extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     groupNm;

    public Group() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getGroupNm() {
        return groupNm;
    }

    public void setGroupNm(java.lang.String groupNm) {
        this.groupNm = groupNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Both fields are key fields, so isEqual compares exactly the fields getKey reads. other must
     * be non-null.
     */
    public boolean isEqual(Group other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getGroupNm(), other.getGroupNm())) return false;
        return true;
    }

    public void copy(Group to, Group from) {
        to.setTenantNo(from.getTenantNo());
        to.setGroupNm(from.getGroupNm());
    }

    @Override
    public String getKey() {
        // For tenant 1 the key is getKeyMember(1) + ";" + getKeyMember(groupNm).
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getGroupNm());
        return s;
    }
}
