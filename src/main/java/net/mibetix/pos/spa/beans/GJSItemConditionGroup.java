/*
 * Carries an item condition group between the backend ItemConditionGroup bean and its Json-Bean
 * form, with one field per bean property. toJsItemConditionGroup copies a bean into a new
 * instance, and toItemConditionGroup copies the instance back into a new bean, so a round trip
 * keeps all six values. getKey joins the four numbers and the group code into one
 * semicolon-separated string and leaves the name out. The class has no Double fields, so
 * doubleToString and stringToDouble change nothing.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.ItemConditionGroup;

/**
 * Daten für: Artikel-Konditionsgruppe
 *
 * @see de.mibetix.pos.beans.ItemConditionGroup
 */
public class GJSItemConditionGroup {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private Integer departmentNo;

    private Integer marketNo;

    /**
     * Last part of the key built by getKey; unlike itemConditionGroupNm, it takes part in
     * identity.
     */
    private String itemConditionGroupCd;

    private String itemConditionGroupNm;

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

    public String getItemConditionGroupNm() {
        return this.itemConditionGroupNm;
    }

    public void setItemConditionGroupNm(String itemConditionGroupNm) {
        this.itemConditionGroupNm = itemConditionGroupNm;
    }

    /**
     * Liefert den Primary Key
     *
     * @return Der Key
     */
    public String getKey() {
        // Starting from an empty string makes every += a string concatenation, so a null number or
        // code becomes the text "null". For example, tenant 1, company 2, department 3, market 4
        // and code "A" give "1;2;3;4;A", and a missing market gives "1;2;3;null;A".
        String key = "";
        key += getTenantNo();
        key += ";" + getCompanyNo();
        key += ";" + getDepartmentNo();
        key += ";" + getMarketNo();
        key += ";" + getItemConditionGroupCd();
        return key;
    }

    /**
     *  Erzeugt aus einem ItemConditionGroup-Bean ein ItemConditionGroup-Json-Bean
     *
     * @param  itemConditionGroup  ItemConditionGroup-Bean
     *
     * @return ItemConditionGroup-Json-Bean
     */
    public static GJSItemConditionGroup toJsItemConditionGroup(ItemConditionGroup itemConditionGroup) {
        // Fills a fresh instance field by field; a null argument throws NullPointerException at
        // the first getter. Values are passed on as they are, null included, with no defaults.
        GJSItemConditionGroup jsItemConditionGroup = new GJSItemConditionGroup();
        jsItemConditionGroup.setTenantNo(itemConditionGroup.getTenantNo());
        jsItemConditionGroup.setCompanyNo(itemConditionGroup.getCompanyNo());
        jsItemConditionGroup.setDepartmentNo(itemConditionGroup.getDepartmentNo());
        jsItemConditionGroup.setMarketNo(itemConditionGroup.getMarketNo());
        jsItemConditionGroup.setItemConditionGroupCd(itemConditionGroup.getItemConditionGroupCd());
        jsItemConditionGroup.setItemConditionGroupNm(itemConditionGroup.getItemConditionGroupNm());
        return jsItemConditionGroup;
    }

    /**
     *  Erzeugt aus einem ItemConditionGroup-Json-Bean eine ItemConditionGroup-Bean
     *
     * @return ItemConditionGroup-Bean
     */
    public ItemConditionGroup toItemConditionGroup() {
        // Mirror of toJsItemConditionGroup: a new bean gets the same six values, so setting values
        // on the result leaves this instance's fields as they were.
        ItemConditionGroup itemConditionGroup = new ItemConditionGroup();
        itemConditionGroup.setTenantNo(getTenantNo());
        itemConditionGroup.setCompanyNo(getCompanyNo());
        itemConditionGroup.setDepartmentNo(getDepartmentNo());
        itemConditionGroup.setMarketNo(getMarketNo());
        itemConditionGroup.setItemConditionGroupCd(getItemConditionGroupCd());
        itemConditionGroup.setItemConditionGroupNm(getItemConditionGroupNm());
        return itemConditionGroup;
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
