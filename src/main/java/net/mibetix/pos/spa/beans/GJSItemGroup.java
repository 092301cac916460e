/*
 * Moves an item group between the backend ItemGroup bean and its Json-Bean form, one field per
 * property. toJsItemGroup and toItemGroup copy all nine fields in each direction into a newly
 * created object. Identity comes from getKey, which uses only tenant, company, department and
 * group code. Name, sort name, style, sellable flag and parent code can therefore change without
 * changing the key. Unlike the condition group beans, there is no market number here, and with no
 * Double fields the conversion hooks do nothing.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.ItemGroup;

/**
 * Daten für: Artikelgruppe
 *
 * @see de.mibetix.pos.beans.ItemGroup
 */
public class GJSItemGroup {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private Integer departmentNo;

    private String itemGroupCd;

    private String itemGroupNm;

    private String itemGroupSortNm;

    private String itemGroupStyle;

    /**
     * Boolean wrapper, so besides true and false it can be null when the bean leaves it unset;
     * unboxing a null value to boolean throws NullPointerException.
     */
    private Boolean sellable;

    /**
     * A group code stored as plain text; it is not part of getKey and is copied unchanged in both
     * directions.
     */
    private String parentItemGroupCd;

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

    public String getItemGroupCd() {
        return this.itemGroupCd;
    }

    public void setItemGroupCd(String itemGroupCd) {
        this.itemGroupCd = itemGroupCd;
    }

    public String getItemGroupNm() {
        return this.itemGroupNm;
    }

    public void setItemGroupNm(String itemGroupNm) {
        this.itemGroupNm = itemGroupNm;
    }

    public String getItemGroupSortNm() {
        return this.itemGroupSortNm;
    }

    public void setItemGroupSortNm(String itemGroupSortNm) {
        this.itemGroupSortNm = itemGroupSortNm;
    }

    public String getItemGroupStyle() {
        return this.itemGroupStyle;
    }

    public void setItemGroupStyle(String itemGroupStyle) {
        this.itemGroupStyle = itemGroupStyle;
    }

    public Boolean getSellable() {
        return this.sellable;
    }

    public void setSellable(Boolean sellable) {
        this.sellable = sellable;
    }

    public String getParentItemGroupCd() {
        return this.parentItemGroupCd;
    }

    public void setParentItemGroupCd(String parentItemGroupCd) {
        this.parentItemGroupCd = parentItemGroupCd;
    }

    /**
     * Liefert den Primary Key
     *
     * @return Der Key
     */
    public String getKey() {
        // Joins four parts with ";". For example, tenant 1, company 2, department 3 and code
        // "FOOD" give "1;2;3;FOOD". A null part appears as "null", since string concatenation
        // turns null into that text.
        String key = "";
        key += getTenantNo();
        key += ";" + getCompanyNo();
        key += ";" + getDepartmentNo();
        key += ";" + getItemGroupCd();
        return key;
    }

    /**
     *  Erzeugt aus einem ItemGroup-Bean ein ItemGroup-Json-Bean
     *
     * @param  itemGroup  ItemGroup-Bean
     *
     * @return ItemGroup-Json-Bean
     */
    public static GJSItemGroup toJsItemGroup(ItemGroup itemGroup) {
        // A null itemGroup throws NullPointerException at the first getter; every value, including
        // a null sellable, is taken over as it is.
        GJSItemGroup jsItemGroup = new GJSItemGroup();
        jsItemGroup.setTenantNo(itemGroup.getTenantNo());
        jsItemGroup.setCompanyNo(itemGroup.getCompanyNo());
        jsItemGroup.setDepartmentNo(itemGroup.getDepartmentNo());
        jsItemGroup.setItemGroupCd(itemGroup.getItemGroupCd());
        jsItemGroup.setItemGroupNm(itemGroup.getItemGroupNm());
        jsItemGroup.setItemGroupSortNm(itemGroup.getItemGroupSortNm());
        jsItemGroup.setItemGroupStyle(itemGroup.getItemGroupStyle());
        jsItemGroup.setSellable(itemGroup.getSellable());
        jsItemGroup.setParentItemGroupCd(itemGroup.getParentItemGroupCd());
        return jsItemGroup;
    }

    /**
     *  Erzeugt aus einem ItemGroup-Json-Bean eine ItemGroup-Bean
     *
     * @return ItemGroup-Bean
     */
    public ItemGroup toItemGroup() {
        // The same nine fields are copied back into a fresh ItemGroup, and no defaults are filled
        // in for null values.
        ItemGroup itemGroup = new ItemGroup();
        itemGroup.setTenantNo(getTenantNo());
        itemGroup.setCompanyNo(getCompanyNo());
        itemGroup.setDepartmentNo(getDepartmentNo());
        itemGroup.setItemGroupCd(getItemGroupCd());
        itemGroup.setItemGroupNm(getItemGroupNm());
        itemGroup.setItemGroupSortNm(getItemGroupSortNm());
        itemGroup.setItemGroupStyle(getItemGroupStyle());
        itemGroup.setSellable(getSellable());
        itemGroup.setParentItemGroupCd(getParentItemGroupCd());
        return itemGroup;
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
