/*
 * Mirrors an Item as a plain bean whose fields are all wrapper types, so any of them may be null,
 * plus two lists of JSItemSupplier and JSPurchaseItemPrice. toJsItem builds a new JSItem from an
 * Item, and toItem builds a new Item from this one; both copy the same seventeen scalar fields
 * through getters and setters. Neither conversion touches supplierList or purchaseItemPriceList,
 * so those lists exist only on this side and are dropped when converting to Item. The lists are
 * filled either by handing over a whole Vector through a setter or one entry at a time through the
 * add methods.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.Item;

import java.util.Vector;

public class JSItem {

    private String itemCd;
    private String itemNm;
    private String itemEan;
    private String itemEan2;
    private String itemNm2;
    private String itemNm3;
    private String unitCd;
    private String taxCd;
    private String itemAccountCd;
    private String itemGroupCd;
    private Boolean sellable;
    private Boolean stockable;
    private Boolean employee;
    private Boolean operatingEmployee;
    private Integer itemAmountRule;
    private String itemStyle;
    private Boolean unselectable;

    /**
     * Both lists stay null until a setter or an add method runs, so code reading the getters must
     * handle null as well as an empty Vector.
     */
    private Vector<JSItemSupplier> supplierList;
    private Vector<JSPurchaseItemPrice> purchaseItemPriceList;

    public String getItemCd() {
        return this.itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public String getItemNm() {
        return this.itemNm;
    }

    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    /**
     * Reads each scalar field of the given Item and sets it on a fresh JSItem; a null item throws
     * NullPointerException at the first getter call. The result has null supplier and purchase
     * price lists, which callers fill separately through addSupplier or addPurchaseItemPrice.
     */
    public static JSItem toJsItem(Item item) {
        JSItem jsi = new JSItem();
        jsi.setEmployee(item.getEmployee());
        jsi.setItemAccountCd(item.getItemAccountCd());
        jsi.setItemAmountRule(item.getItemAmountRule());
        jsi.setItemCd(item.getItemCd());
        jsi.setItemEan(item.getItemEan());
        jsi.setItemEan2(item.getItemEan2());
        jsi.setItemGroupCd(item.getItemGroupCd());
        jsi.setItemNm(item.getItemNm());
        jsi.setItemNm2(item.getItemNm2());
        jsi.setItemNm3(item.getItemNm3());
        jsi.setItemStyle(item.getItemStyle());
        jsi.setOperatingEmployee(item.getOperatingEmployee());
        jsi.setSellable(item.getSellable());
        jsi.setStockable(item.getStockable());
        jsi.setTaxCd(item.getTaxCd());
        jsi.setUnitCd(item.getUnitCd());
        jsi.setUnselectable(item.getUnselectable());
        
        return jsi;
    }

    /**
     * Copies the same seventeen fields as toJsItem, in the other direction, into a new Item on
     * each call, leaving this object unchanged. Nothing held in the two lists is passed on, so a
     * JSItem converted to Item and back through toJsItem comes out with null lists.
     */
    public Item toItem() {
        Item item = new Item();
        item.setEmployee(this.getEmployee());
        item.setItemAccountCd(this.getItemAccountCd());
        item.setItemAmountRule(this.getItemAmountRule());
        item.setItemCd(this.getItemCd());
        item.setItemEan(this.getItemEan());
        item.setItemEan2(this.getItemEan2());
        item.setItemGroupCd(this.getItemGroupCd());
        item.setItemNm(this.getItemNm());
        item.setItemNm2(this.getItemNm2());
        item.setItemNm3(this.getItemNm3());
        item.setItemStyle(this.getItemStyle());
        item.setOperatingEmployee(this.getOperatingEmployee());
        item.setSellable(this.getSellable());
        item.setStockable(this.getStockable());
        item.setTaxCd(this.getTaxCd());
        item.setUnitCd(this.getUnitCd());
        item.setUnselectable(this.getUnselectable());

        return item;
    }

    public String getItemEan() {
        return itemEan;
    }

    public void setItemEan(String itemEan) {
        this.itemEan = itemEan;
    }

    public String getItemEan2() {
        return itemEan2;
    }

    public void setItemEan2(String itemEan2) {
        this.itemEan2 = itemEan2;
    }

    public String getItemNm2() {
        return itemNm2;
    }

    public void setItemNm2(String itemNm2) {
        this.itemNm2 = itemNm2;
    }

    public String getItemNm3() {
        return itemNm3;
    }

    public void setItemNm3(String itemNm3) {
        this.itemNm3 = itemNm3;
    }

    public String getUnitCd() {
        return unitCd;
    }

    public void setUnitCd(String unitCd) {
        this.unitCd = unitCd;
    }

    public String getTaxCd() {
        return taxCd;
    }

    public void setTaxCd(String taxCd) {
        this.taxCd = taxCd;
    }

    public String getItemAccountCd() {
        return itemAccountCd;
    }

    public void setItemAccountCd(String itemAccountCd) {
        this.itemAccountCd = itemAccountCd;
    }

    public String getItemGroupCd() {
        return itemGroupCd;
    }

    public void setItemGroupCd(String itemGroupCd) {
        this.itemGroupCd = itemGroupCd;
    }

    public Boolean getSellable() {
        return sellable;
    }

    public void setSellable(Boolean sellable) {
        this.sellable = sellable;
    }

    public Boolean getStockable() {
        return stockable;
    }

    public void setStockable(Boolean stockable) {
        this.stockable = stockable;
    }

    public Boolean getEmployee() {
        return employee;
    }

    public void setEmployee(Boolean employee) {
        this.employee = employee;
    }

    public Boolean getOperatingEmployee() {
        return operatingEmployee;
    }

    public void setOperatingEmployee(Boolean operatingEmployee) {
        this.operatingEmployee = operatingEmployee;
    }

    public Integer getItemAmountRule() {
        return itemAmountRule;
    }

    public void setItemAmountRule(Integer itemAmountRule) {
        this.itemAmountRule = itemAmountRule;
    }

    public String getItemStyle() {
        return itemStyle;
    }

    public void setItemStyle(String itemStyle) {
        this.itemStyle = itemStyle;
    }

    public Boolean getUnselectable() {
        return unselectable;
    }

    public void setUnselectable(Boolean unselectable) {
        this.unselectable = unselectable;
    }

    public Vector<JSItemSupplier> getSupplierList() {
        return supplierList;
    }

    /**
     * Stores the given Vector itself rather than a copy, so later addSupplier calls append to the
     * caller's Vector. Passing null returns the list to its unset state.
     */
    public void setSupplierList(Vector<JSItemSupplier> supplierList) {
        this.supplierList = supplierList;
    }

    /**
     * Creates the Vector on first use, then appends without checking for null or duplicate
     * entries. Example: two calls with the same supplier on a fresh JSItem leave a Vector of size
     * 2 holding that supplier twice.
     */
    public void addSupplier(JSItemSupplier supplier) {
        if(this.supplierList==null)
            this.supplierList = new Vector<JSItemSupplier>();
            
        this.supplierList.add(supplier);
    }

    public Vector<JSPurchaseItemPrice> getPurchaseItemPriceList() {
        return purchaseItemPriceList;
    }

    /**
     * As with setSupplierList, the reference is kept as given, so the caller and this bean share
     * one Vector.
     */
    public void setPurchaseItemPriceList(Vector<JSPurchaseItemPrice> purchaseItemPriceList) {
        this.purchaseItemPriceList = purchaseItemPriceList;
    }
    
    /**
     * Uses the same lazy creation as addSupplier: the first call allocates the Vector, and each
     * call appends without filtering.
     */
    public void addPurchaseItemPrice(JSPurchaseItemPrice purchaseItemPrice) {
        if(this.purchaseItemPriceList==null)
            this.purchaseItemPriceList = new Vector<JSPurchaseItemPrice>();
            
        this.purchaseItemPriceList.add(purchaseItemPrice);
    }
}
