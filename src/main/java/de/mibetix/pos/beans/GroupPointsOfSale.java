/*
 * Holds one row linking a posCd to a groupNm within a tenant. All three fields form the key, and
 * nothing else is stored. isEqual compares the same three fields, and copy transfers them between
 * two given instances.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A point of sale a group may use. Row of the table group_points_of_sales. Its identity is
 * tenantNo, groupNm and posCd, read by getKey in that order.
 */
public class GroupPointsOfSale extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     groupNm;

    /**
     * Each point of sale a group may use is a separate row, so removing one posCd from a group
     * removes exactly one row.
     */
    private java.lang.String     posCd;

    public GroupPointsOfSale() {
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

    public java.lang.String getPosCd() {
        return posCd;
    }

    public void setPosCd(java.lang.String posCd) {
        this.posCd = posCd;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks tenantNo, groupNm and posCd in that order and returns false at the first mismatch.
     * other must be non-null.
     */
    public boolean isEqual(GroupPointsOfSale other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getGroupNm(), other.getGroupNm())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        return true;
    }

    public void copy(GroupPointsOfSale to, GroupPointsOfSale from) {
        to.setTenantNo(from.getTenantNo());
        to.setGroupNm(from.getGroupNm());
        to.setPosCd(from.getPosCd());
    }

    @Override
    public String getKey() {
        // Three members joined by two semicolons, with groupNm before posCd. Reordering these
        // lines changes every key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getGroupNm());
        s += ";" + getKeyMember(getPosCd());
        return s;
    }
}
