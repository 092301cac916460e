/*
 * Holds one membership of an item, given by its code, in an item condition group, and moves it
 * between the backend ItemConditionGroupMember bean and its Json-Bean form.
 * toJsItemConditionGroupMember and toItemConditionGroupMember copy all six fields one to one, each
 * into a newly created object. getKey uses every field, so two members share a key only when
 * tenant, company, department, market, group code and item code all match. No field is a Double,
 * so the two conversion hooks do nothing.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.ItemConditionGroupMember;

/**
 * Daten für: Mitglied einer Artikel-Konditionsgruppe
 *
 * @see de.mibetix.pos.beans.ItemConditionGroupMember
 */
public class GJSItemConditionGroupMember {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private Integer departmentNo;

    private Integer marketNo;

    private String itemConditionGroupCd;

    private String itemCd;

    /**
     *  Getter / Setter 
     */
    public Integer getTenantNo() {
        return this.tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public Integer getCompanyNo() {
        return this.companyNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public Integer getDepartmentNo() {
        return this.departmentNo;
    }

    public void setDepartmentNo(Integer departmentNo) {
        this.departmentNo = departmentNo;
    }

    public Integer getMarketNo() {
        return this.marketNo;
    }

    public void setMarketNo(Integer marketNo) {
        this.marketNo = marketNo;
    }

    public String getItemConditionGroupCd() {
        return this.itemConditionGroupCd;
    }

    public void setItemConditionGroupCd(String itemConditionGroupCd) {
        this.itemConditionGroupCd = itemConditionGroupCd;
    }

    public String getItemCd() {
        return this.itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    /**
     * Liefert den Primary Key
     *
     * @return Der Key
     */
    public String getKey() {
        // The first five parts are built exactly like GJSItemConditionGroup.getKey, with the item
        // code appended. For example, group key "1;2;3;4;A" and item "4711" give "1;2;3;4;A;4711".
        // A null field shows up as "null" because string concatenation turns null into that text.
        String key = "";
        key += getTenantNo();
        key += ";" + getCompanyNo();
        key += ";" + getDepartmentNo();
        key += ";" + getMarketNo();
        key += ";" + getItemConditionGroupCd();
        key += ";" + getItemCd();
        return key;
    }

    /**
     *  Erzeugt aus einem ItemConditionGroupMember-Bean ein ItemConditionGroupMember-Json-Bean
     *
     * @param  itemConditionGroupMember  ItemConditionGroupMember-Bean
     *
     * @return ItemConditionGroupMember-Json-Bean
     */
    public static GJSItemConditionGroupMember toJsItemConditionGroupMember(ItemConditionGroupMember itemConditionGroupMember) {
        // Fills a new instance from the bean's getters; a null bean throws NullPointerException on
        // the first call, and null field values are copied as null.
        GJSItemConditionGroupMember jsItemConditionGroupMember = new GJSItemConditionGroupMember();
        jsItemConditionGroupMember.setTenantNo(itemConditionGroupMember.getTenantNo());
        jsItemConditionGroupMember.setCompanyNo(itemConditionGroupMember.getCompanyNo());
        jsItemConditionGroupMember.setDepartmentNo(itemConditionGroupMember.getDepartmentNo());
        jsItemConditionGroupMember.setMarketNo(itemConditionGroupMember.getMarketNo());
        jsItemConditionGroupMember.setItemConditionGroupCd(itemConditionGroupMember.getItemConditionGroupCd());
        jsItemConditionGroupMember.setItemCd(itemConditionGroupMember.getItemCd());
        return jsItemConditionGroupMember;
    }

    /**
     *  Erzeugt aus einem ItemConditionGroupMember-Json-Bean eine ItemConditionGroupMember-Bean
     *
     * @return ItemConditionGroupMember-Bean
     */
    public ItemConditionGroupMember toItemConditionGroupMember() {
        // Reverse copy into a new bean, so setting values on the result leaves this instance
        // unchanged.
        ItemConditionGroupMember itemConditionGroupMember = new ItemConditionGroupMember();
        itemConditionGroupMember.setTenantNo(getTenantNo());
        itemConditionGroupMember.setCompanyNo(getCompanyNo());
        itemConditionGroupMember.setDepartmentNo(getDepartmentNo());
        itemConditionGroupMember.setMarketNo(getMarketNo());
        itemConditionGroupMember.setItemConditionGroupCd(getItemConditionGroupCd());
        itemConditionGroupMember.setItemCd(getItemCd());
        return itemConditionGroupMember;
    }

    /**
     *  Nummern-Felder in Text-Felder ueberfuehren
     */
    public void doubleToString() {
    }

    /**
     *  Text-Felder in Nummern-Felder ueberfuehren
     */
    public void stringToDouble() {
    }
}
