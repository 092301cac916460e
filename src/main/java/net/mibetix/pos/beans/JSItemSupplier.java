/*
 * Groups a stockNo, an itemCd, a supplierNo and two Double quantities, minStockAmount and
 * orderAmount, as one element of JSItem's supplierList. All fields are wrapper types with
 * unchecked setters, so any of them may be null. Nothing here ties itemCd to the JSItem whose list
 * holds the entry.
 */
package net.mibetix.pos.beans;

public class JSItemSupplier {
    
    private Integer stockNo;
    private String itemCd;
    private Integer supplierNo;
    private Double minStockAmount;
    private Double orderAmount;
    
    public Integer getStockNo() {
        return stockNo;
    }
    
    public void setStockNo(Integer stockNo) {
        this.stockNo = stockNo;
    }
    
    public String getItemCd() {
        return itemCd;
    }
    
    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }
    
    public Integer getSupplierNo() {
        return supplierNo;
    }
    
    public void setSupplierNo(Integer supplierNo) {
        this.supplierNo = supplierNo;
    }
    
    public Double getMinStockAmount() {
        return minStockAmount;
    }
    
    public void setMinStockAmount(Double minStockAmount) {
        this.minStockAmount = minStockAmount;
    }
    
    public Double getOrderAmount() {
        return orderAmount;
    }
    
    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }
}
