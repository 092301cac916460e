/*
 * Mirrors the domain GroupMember bean, which pairs a group name with a login name under a tenant
 * number. toJsGroupMember and toGroupMember copy the three fields in both directions.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.GroupMember;

public class GJSGroupMember {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;
    private java.lang.String groupNm;
    private java.lang.String loginNm;

    public Integer getTenantNo() {
        return this.tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getGroupNm() {
        return this.groupNm;
    }

    public void setGroupNm(java.lang.String groupNm) {
        this.groupNm = groupNm;
    }

    public java.lang.String getLoginNm() {
        return this.loginNm;
    }

    public void setLoginNm(java.lang.String loginNm) {
        this.loginNm = loginNm;
    }

    /**
     * All three fields form the key, so a key stands for one group/login pair within a tenant.
     * Example: tenant 1, group "Sales" and login "clerk1" give "1;Sales;clerk1".
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getGroupNm();
        key += ";" + this.getLoginNm();
        return key;
    }

    /**
     * Copies field by field, and null fields pass through as null. A null argument throws
     * NullPointerException.
     */
    public static GJSGroupMember toJsGroupMember(GroupMember groupMember) {
        GJSGroupMember jsGroupMember = new GJSGroupMember();
        jsGroupMember.setTenantNo(groupMember.getTenantNo());
        jsGroupMember.setGroupNm(groupMember.getGroupNm());
        jsGroupMember.setLoginNm(groupMember.getLoginNm());
        return jsGroupMember;
    }

    public GroupMember toGroupMember() {
        GroupMember groupMember = new GroupMember();
        groupMember.setTenantNo(this.getTenantNo());
        groupMember.setGroupNm(this.getGroupNm());
        groupMember.setLoginNm(this.getLoginNm());
        return groupMember;
    }

    /**
     * Both hooks leave the object unchanged because this class has no Double field.
     */
    public void doubleToString() {
    }

    public void stringToDouble() {
    }
}
