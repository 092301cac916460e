/*
 * Holds one membership row linking a loginNm to a groupNm within a tenant. All three fields form
 * the key, and nothing else is stored. isEqual compares the same three fields, and copy transfers
 * them between two given instances.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A user that belongs to a group. Row of the table group_members. Its identity is tenantNo, groupNm
 * and loginNm, read by getKey in that order.
 */
public class GroupMember extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     groupNm;

    /**
     * A user in two groups appears as two rows that differ only in groupNm, and so carry different
     * keys.
     */
    private java.lang.String     loginNm;

    public GroupMember() {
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

    public java.lang.String getLoginNm() {
        return loginNm;
    }

    public void setLoginNm(java.lang.String loginNm) {
        this.loginNm = loginNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks tenantNo, groupNm and loginNm in that order and stops at the first mismatch. other
     * must be non-null.
     */
    public boolean isEqual(GroupMember other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getGroupNm(), other.getGroupNm())) return false;
        if (!Utils.equals(getLoginNm(), other.getLoginNm())) return false;
        return true;
    }

    public void copy(GroupMember to, GroupMember from) {
        to.setTenantNo(from.getTenantNo());
        to.setGroupNm(from.getGroupNm());
        to.setLoginNm(from.getLoginNm());
    }

    @Override
    public String getKey() {
        // Three members joined by two semicolons, with groupNm before loginNm. Swapping these
        // lines would change every key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getGroupNm());
        s += ";" + getKeyMember(getLoginNm());
        return s;
    }
}
