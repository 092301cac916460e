/*
 * Mirrors the domain GroupPointsOfSale bean, which pairs a group name with a posCd under a tenant
 * number. toJsGroupPointsOfSale and toGroupPointsOfSale copy the three fields across, and getKey
 * joins them.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.GroupPointsOfSale;

public class GJSGroupPointsOfSale {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;
    private java.lang.String groupNm;
    private java.lang.String posCd;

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

    public java.lang.String getPosCd() {
        return this.posCd;
    }

    public void setPosCd(java.lang.String posCd) {
        this.posCd = posCd;
    }

    /**
     * The key uses every field in the order tenant;group;posCd. Example: 2, "Bar" and "P01" give
     * "2;Bar;P01"; a null tenant gives a leading "null".
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getGroupNm();
        key += ";" + this.getPosCd();
        return key;
    }

    public static GJSGroupPointsOfSale toJsGroupPointsOfSale(GroupPointsOfSale groupPointsOfSale) {
        GJSGroupPointsOfSale jsGroupPointsOfSale = new GJSGroupPointsOfSale();
        jsGroupPointsOfSale.setTenantNo(groupPointsOfSale.getTenantNo());
        jsGroupPointsOfSale.setGroupNm(groupPointsOfSale.getGroupNm());
        jsGroupPointsOfSale.setPosCd(groupPointsOfSale.getPosCd());
        return jsGroupPointsOfSale;
    }

    /**
     * Creates a new domain bean on each call. This object is not changed and keeps no reference to
     * the result.
     */
    public GroupPointsOfSale toGroupPointsOfSale() {
        GroupPointsOfSale groupPointsOfSale = new GroupPointsOfSale();
        groupPointsOfSale.setTenantNo(this.getTenantNo());
        groupPointsOfSale.setGroupNm(this.getGroupNm());
        groupPointsOfSale.setPosCd(this.getPosCd());
        return groupPointsOfSale;
    }

    /**
     * Empty, because this bean has no Double field to render as text.
     */
    public void doubleToString() {
    }

    public void stringToDouble() {
    }
}
