/*
 * Mirrors the domain Group bean and its two fields, tenant number and group name. toJsGroup and
 * toGroup convert in both directions, and getKey joins the two fields with a semicolon.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Group;

public class GJSGroup {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;
    private String groupNm;

    public Integer getTenantNo() {
        return this.tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public String getGroupNm() {
        return this.groupNm;
    }

    public void setGroupNm(String groupNm) {
        this.groupNm = groupNm;
    }

    /**
     * Example: tenant 4 and name "Admins" give "4;Admins"; a null name gives "4;null".
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getGroupNm();
        return key;
    }

    public static GJSGroup toJsGroup(Group group) {
        GJSGroup jsGroup = new GJSGroup();
        jsGroup.setTenantNo(group.getTenantNo());
        jsGroup.setGroupNm(group.getGroupNm());
        return jsGroup;
    }

    public Group toGroup() {
        Group group = new Group();
        group.setTenantNo(this.getTenantNo());
        group.setGroupNm(this.getGroupNm());
        return group;
    }

    /**
     * Both conversion hooks are empty because this class has no Double field.
     */
    public void doubleToString() {
    }

    public void stringToDouble() {
    }
}
