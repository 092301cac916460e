/*
 * Carries a stock-note header from the till: the level, ids, type, timestamp, stock, partner
 * numbers and free-text fields. The bean only stores values; nothing here decides which of the
 * partner and text fields matter for a given stockDlnType.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Asks for a draft stock note header of stockDlnType 1-5; level 2 stores it.
 */
public class JSStockDlnRatingRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer level;
    private Integer stockDlnId;
    private Integer stockDlnType;
    /**
     * java.util.Date is mutable, and the setter and getter pass the same object, so changing that
     * Date after setting it also changes the request.
     */
    private Date stockDlnTs;
    private Integer stockNo;
    /**
     * customerNo and supplierNo are kept separately, and nothing here stops a caller from setting
     * both or neither.
     */
    private Integer customerNo;
    private Integer supplierNo;
    /**
     * The text fields are stored as given, with no trimming and no length check, so an empty
     * string and null stay distinct.
     */
    private String purchaseDlnCd;
    private String stockDlnComment;
    private String stockDlnUsage;
    private String sinkStockNm;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getStockDlnId() {
        return stockDlnId;
    }

    public void setStockDlnId(Integer stockDlnId) {
        this.stockDlnId = stockDlnId;
    }

    public Integer getStockDlnType() {
        return stockDlnType;
    }

    public void setStockDlnType(Integer stockDlnType) {
        this.stockDlnType = stockDlnType;
    }

    public Date getStockDlnTs() {
        return stockDlnTs;
    }

    public void setStockDlnTs(Date stockDlnTs) {
        this.stockDlnTs = stockDlnTs;
    }

    public Integer getStockNo() {
        return stockNo;
    }

    public void setStockNo(Integer stockNo) {
        this.stockNo = stockNo;
    }

    public Integer getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(Integer customerNo) {
        this.customerNo = customerNo;
    }

    public Integer getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Integer supplierNo) {
        this.supplierNo = supplierNo;
    }

    public String getPurchaseDlnCd() {
        return purchaseDlnCd;
    }

    public void setPurchaseDlnCd(String purchaseDlnCd) {
        this.purchaseDlnCd = purchaseDlnCd;
    }

    public String getStockDlnComment() {
        return stockDlnComment;
    }

    public void setStockDlnComment(String stockDlnComment) {
        this.stockDlnComment = stockDlnComment;
    }

    public String getStockDlnUsage() {
        return stockDlnUsage;
    }

    public void setStockDlnUsage(String stockDlnUsage) {
        this.stockDlnUsage = stockDlnUsage;
    }

    public String getSinkStockNm() {
        return sinkStockNm;
    }

    public void setSinkStockNm(String sinkStockNm) {
        this.sinkStockNm = sinkStockNm;
    }

}
