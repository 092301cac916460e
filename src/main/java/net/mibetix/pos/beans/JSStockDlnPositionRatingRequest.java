/*
 * Holds the till's inputs for rating one position of a draft stock note: the note and position
 * ids, the item, the gross price and the amount. Values are stored and returned unchanged, so a
 * negative amount keeps its sign here.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * Rates one position of a draft stock note; a negative amount turns the direction. Levels as
 * for sales positions.
 */
public class JSStockDlnPositionRatingRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Level is a boxed Integer, so a caller that compares it with an int unboxes it, and that
     * throws when it was never set.
     */
    private Integer level;
    private Integer stockDlnId;
    private Integer stockDlnPositionId;
    private String itemCd;
    private Double grossPrice;
    private Double amount;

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

    public Integer getStockDlnPositionId() {
        return stockDlnPositionId;
    }

    public void setStockDlnPositionId(Integer stockDlnPositionId) {
        this.stockDlnPositionId = stockDlnPositionId;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public Double getGrossPrice() {
        return grossPrice;
    }

    public void setGrossPrice(Double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

}
