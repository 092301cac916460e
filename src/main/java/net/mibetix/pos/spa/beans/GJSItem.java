/*
 * Mirrors the domain Item bean as a flat object of twenty nullable fields: identifiers, itemEan
 * and itemEan2, three name variants, unit, tax, account and group codes, several Boolean flags, an
 * amount-rule number and a style string. toJsItem and toItem copy every one of those fields in the
 * same order, one getter/setter pair per field. Adding a field therefore means changing the field
 * list, the accessors and both methods. getKey uses only tenant, company, department and item
 * code, and the numeric conversion hooks do nothing for this bean.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Item;

public class GJSItem {

    public static final int AMOUNT_INPUT = 1;
    public static final int AMOUNT_ALWAYS_1 = 2;
    private static final long serialVersionUID = 1L;

    /**
     * Every field is a wrapper type, so an unset Boolean flag reads as null, not false. Unboxing
     * getSellable() or a similar getter into a boolean throws NullPointerException when the flag
     * was never set.
     */
    private Integer tenantNo;
    private Integer companyNo;
    private Integer departmentNo;
    private java.lang.String itemCd;
    /**
     * unselectable, sellable, stockable, employee and operatingEmployee are copied like any other
     * field; this class never combines or checks them.
     */
    private Boolean unselectable;
    /**
     * Neither EAN field is part of getKey, so a key cannot identify an item by its EAN.
     */
    private java.lang.String itemEan;
    private java.lang.String itemEan2;
    /**
     * The three name fields are copied independently, and none of them has to be set.
     */
    private java.lang.String itemNm;
    private java.lang.String itemNm2;
    private java.lang.String itemNm3;
    private java.lang.String unitCd;
    private java.lang.String taxCd;
    private java.lang.String itemAccountCd;
    private java.lang.String itemGroupCd;
    private Boolean sellable;
    private Boolean stockable;
    private Boolean employee;
    private java.lang.Boolean operatingEmployee;
    /**
     * Stored and copied as it is; no code in this class limits it to any set of values.
     */
    private Integer itemAmountRule;
    private String itemStyle;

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

    public java.lang.String getItemCd() {
        return this.itemCd;
    }

    public void setItemCd(java.lang.String itemCd) {
        this.itemCd = itemCd;
    }

    public Boolean getUnselectable() {
        return this.unselectable;
    }

    public void setUnselectable(Boolean unselectable) {
        this.unselectable = unselectable;
    }

    public java.lang.String getItemEan() {
        return this.itemEan;
    }

    public void setItemEan(java.lang.String itemEan) {
        this.itemEan = itemEan;
    }

    public java.lang.String getItemEan2() {
        return this.itemEan2;
    }

    public void setItemEan2(java.lang.String itemEan2) {
        this.itemEan2 = itemEan2;
    }

    public java.lang.String getItemNm() {
        return this.itemNm;
    }

    public void setItemNm(java.lang.String itemNm) {
        this.itemNm = itemNm;
    }

    public java.lang.String getItemNm2() {
        return this.itemNm2;
    }

    public void setItemNm2(java.lang.String itemNm2) {
        this.itemNm2 = itemNm2;
    }

    public java.lang.String getItemNm3() {
        return this.itemNm3;
    }

    public void setItemNm3(java.lang.String itemNm3) {
        this.itemNm3 = itemNm3;
    }

    public java.lang.String getUnitCd() {
        return this.unitCd;
    }

    public void setUnitCd(java.lang.String unitCd) {
        this.unitCd = unitCd;
    }

    public java.lang.String getTaxCd() {
        return this.taxCd;
    }

    public void setTaxCd(java.lang.String taxCd) {
        this.taxCd = taxCd;
    }

    public java.lang.String getItemAccountCd() {
        return this.itemAccountCd;
    }

    public void setItemAccountCd(java.lang.String itemAccountCd) {
        this.itemAccountCd = itemAccountCd;
    }

    public java.lang.String getItemGroupCd() {
        return this.itemGroupCd;
    }

    public void setItemGroupCd(java.lang.String itemGroupCd) {
        this.itemGroupCd = itemGroupCd;
    }

    public Boolean getSellable() {
        return this.sellable;
    }

    public void setSellable(Boolean sellable) {
        this.sellable = sellable;
    }

    public Boolean getStockable() {
        return this.stockable;
    }

    public void setStockable(Boolean stockable) {
        this.stockable = stockable;
    }

    public Boolean getEmployee() {
        return this.employee;
    }

    public void setEmployee(Boolean employee) {
        this.employee = employee;
    }

    public Boolean getOperatingEmployee() {
        return this.operatingEmployee;
    }

    public void setOperatingEmployee(java.lang.Boolean operatingEmployee) {
        this.operatingEmployee = operatingEmployee;
    }

    public Integer getItemAmountRule() {
        return this.itemAmountRule;
    }

    public void setItemAmountRule(Integer itemAmountRule) {
        this.itemAmountRule = itemAmountRule;
    }

    public String getItemStyle() {
        return this.itemStyle;
    }

    public void setItemStyle(String itemStyle) {
        this.itemStyle = itemStyle;
    }

    /**
     * Identifies an item by tenant, company, department and itemCd joined with semicolons. Names,
     * EANs and flags are left out, so editing them does not change the key. Example: 1, 1, 5 and
     * "COFFEE" give "1;1;5;COFFEE"; with no department set the result is "1;1;null;COFFEE".
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getDepartmentNo();
        key += ";" + this.getItemCd();
        return key;
    }

    /**
     * Builds a new bean from a domain Item by copying all twenty fields one by one, with no checks
     * or conversions. A null item throws NullPointerException at the first getter.
     */
    public static GJSItem toJsItem(Item item) {
        GJSItem jsItem = new GJSItem();
        jsItem.setTenantNo(item.getTenantNo());
        jsItem.setCompanyNo(item.getCompanyNo());
        jsItem.setDepartmentNo(item.getDepartmentNo());
        jsItem.setItemCd(item.getItemCd());
        jsItem.setUnselectable(item.getUnselectable());
        jsItem.setItemEan(item.getItemEan());
        jsItem.setItemEan2(item.getItemEan2());
        jsItem.setItemNm(item.getItemNm());
        jsItem.setItemNm2(item.getItemNm2());
        jsItem.setItemNm3(item.getItemNm3());
        jsItem.setUnitCd(item.getUnitCd());
        jsItem.setTaxCd(item.getTaxCd());
        jsItem.setItemAccountCd(item.getItemAccountCd());
        jsItem.setItemGroupCd(item.getItemGroupCd());
        jsItem.setSellable(item.getSellable());
        jsItem.setStockable(item.getStockable());
        jsItem.setEmployee(item.getEmployee());
        jsItem.setOperatingEmployee(item.getOperatingEmployee());
        jsItem.setItemAmountRule(item.getItemAmountRule());
        jsItem.setItemStyle(item.getItemStyle());
        return jsItem;
    }

    /**
     * Inverse of toJsItem: sets the same twenty fields on a new domain Item from this object's
     * getters. Fields that are null here are passed as null to its setters.
     */
    public Item toItem() {
        Item item = new Item();
        item.setTenantNo(this.getTenantNo());
        item.setCompanyNo(this.getCompanyNo());
        item.setDepartmentNo(this.getDepartmentNo());
        item.setItemCd(this.getItemCd());
        item.setUnselectable(this.getUnselectable());
        item.setItemEan(this.getItemEan());
        item.setItemEan2(this.getItemEan2());
        item.setItemNm(this.getItemNm());
        item.setItemNm2(this.getItemNm2());
        item.setItemNm3(this.getItemNm3());
        item.setUnitCd(this.getUnitCd());
        item.setTaxCd(this.getTaxCd());
        item.setItemAccountCd(this.getItemAccountCd());
        item.setItemGroupCd(this.getItemGroupCd());
        item.setSellable(this.getSellable());
        item.setStockable(this.getStockable());
        item.setEmployee(this.getEmployee());
        item.setOperatingEmployee(this.getOperatingEmployee());
        item.setItemAmountRule(this.getItemAmountRule());
        item.setItemStyle(this.getItemStyle());
        return item;
    }

    /**
     * Both hooks are empty, because the item bean has no Double field with a String twin to keep
     * in sync.
     */
    public void doubleToString() {
    }

    public void stringToDouble() {
    }
}
