/*
 * Moves an item-supplier record between the backend ItemSupplier bean and its Json-Bean form,
 * where the two amounts exist both as Double and as text. toJsItemSupplier and toItemSupplier copy
 * only the nine bean properties and never touch the two Desc text fields. doubleToString fills the
 * texts from the numbers, and stringToDouble fills the numbers from the texts, both through
 * DoubleUtils. Without doubleToString after toJsItemSupplier the texts stay null, and without
 * stringToDouble before toItemSupplier edited texts never reach the bean.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.ItemSupplier;

import net.mibetix.tools.DoubleUtils;

/**
 * Daten für: Artikel-Lieferant
 *
 * @see de.mibetix.pos.beans.ItemSupplier
 */
public class GJSItemSupplier {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer contactNo;

    private Integer companyNo;

    private Integer departmentNo;

    private Integer stockNo;

    private String itemCd;

    private Integer supplierNo;

    /**
     * Numeric form of the amount. Its text twin minStockAmountDesc is kept in step only by
     * doubleToString and stringToDouble, not by the setters; the same holds for orderAmount and
     * orderAmountDesc.
     */
    private Double minStockAmount;

    private Double orderAmount;

    private String minStockAmountDesc;

    private String orderAmountDesc;

    /**
     *  Getter / Setter 
     */
    public Integer getTenantNo() {
        return this.tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public Integer getContactNo() {
        return this.contactNo;
    }

    public void setContactNo(Integer contactNo) {
        this.contactNo = contactNo;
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

    public Integer getStockNo() {
        return this.stockNo;
    }

    public void setStockNo(Integer stockNo) {
        this.stockNo = stockNo;
    }

    public String getItemCd() {
        return this.itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public Integer getSupplierNo() {
        return this.supplierNo;
    }

    public void setSupplierNo(Integer supplierNo) {
        this.supplierNo = supplierNo;
    }

    public Double getMinStockAmount() {
        return this.minStockAmount;
    }

    public void setMinStockAmount(Double minStockAmount) {
        this.minStockAmount = minStockAmount;
    }

    public String getMinStockAmountDesc() {
        return this.minStockAmountDesc;
    }

    public void setMinStockAmountDesc(String minStockAmount) {
        this.minStockAmountDesc = minStockAmount;
    }

    public Double getOrderAmount() {
        return this.orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderAmountDesc() {
        return this.orderAmountDesc;
    }

    public void setOrderAmountDesc(String orderAmount) {
        this.orderAmountDesc = orderAmount;
    }

    /**
     * Liefert den Primary Key
     *
     * @return Der Key
     */
    public String getKey() {
        // The key leaves out supplierNo and both amounts, so records that differ only in those
        // share a key. For example, tenant 1, contact 5, company 2, department 3, stock 7 and item
        // "A1" give "1;5;2;3;7;A1"; null parts show as "null".
        String key = "";
        key += getTenantNo();
        key += ";" + getContactNo();
        key += ";" + getCompanyNo();
        key += ";" + getDepartmentNo();
        key += ";" + getStockNo();
        key += ";" + getItemCd();
        return key;
    }

    /**
     *  Erzeugt aus einem ItemSupplier-Bean ein ItemSupplier-Json-Bean
     *
     * @param  itemSupplier  ItemSupplier-Bean
     *
     * @return ItemSupplier-Json-Bean
     */
    public static GJSItemSupplier toJsItemSupplier(ItemSupplier itemSupplier) {
        // The Desc fields of the result stay null here; a null itemSupplier throws
        // NullPointerException at the first getter.
        GJSItemSupplier jsItemSupplier = new GJSItemSupplier();
        jsItemSupplier.setTenantNo(itemSupplier.getTenantNo());
        jsItemSupplier.setContactNo(itemSupplier.getContactNo());
        jsItemSupplier.setCompanyNo(itemSupplier.getCompanyNo());
        jsItemSupplier.setDepartmentNo(itemSupplier.getDepartmentNo());
        jsItemSupplier.setStockNo(itemSupplier.getStockNo());
        jsItemSupplier.setItemCd(itemSupplier.getItemCd());
        jsItemSupplier.setSupplierNo(itemSupplier.getSupplierNo());
        jsItemSupplier.setMinStockAmount(itemSupplier.getMinStockAmount());
        jsItemSupplier.setOrderAmount(itemSupplier.getOrderAmount());
        return jsItemSupplier;
    }

    /**
     *  Erzeugt aus einem ItemSupplier-Json-Bean eine ItemSupplier-Bean
     *
     * @return ItemSupplier-Bean
     */
    public ItemSupplier toItemSupplier() {
        // Reads only the Double amounts, so text in the Desc fields is lost unless stringToDouble
        // ran first.
        ItemSupplier itemSupplier = new ItemSupplier();
        itemSupplier.setTenantNo(getTenantNo());
        itemSupplier.setContactNo(getContactNo());
        itemSupplier.setCompanyNo(getCompanyNo());
        itemSupplier.setDepartmentNo(getDepartmentNo());
        itemSupplier.setStockNo(getStockNo());
        itemSupplier.setItemCd(getItemCd());
        itemSupplier.setSupplierNo(getSupplierNo());
        itemSupplier.setMinStockAmount(getMinStockAmount());
        itemSupplier.setOrderAmount(getOrderAmount());
        return itemSupplier;
    }

    /**
     *  Nummern-Felder in Text-Felder ueberfuehren
     */
    public void doubleToString() {
        // Each amount goes to DoubleUtils.defaultIfNull together with the text "0,00", and the
        // returned string replaces the Desc field; the Double fields themselves are left as they
        // are.
        setMinStockAmountDesc(DoubleUtils.defaultIfNull(getMinStockAmount(), "0,00"));
        setOrderAmountDesc(DoubleUtils.defaultIfNull(getOrderAmount(), "0,00"));
    }

    /**
     *  Text-Felder in Nummern-Felder ueberfuehren
     */
    public void stringToDouble() {
        // Hands each Desc text to DoubleUtils.defaultIfNull together with 0.0 and overwrites the
        // Double field with the result, so any earlier Double value is replaced.
        setMinStockAmount(DoubleUtils.defaultIfNull(getMinStockAmountDesc(), 0.0));
        setOrderAmount(DoubleUtils.defaultIfNull(getOrderAmountDesc(), 0.0));
    }
}
