/*
 * Answers a stock-note header request with the level, an okayable flag and the note as a
 * JSStockNote; each field is null until its setter is called.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * The draft stock note header of a JSStockDlnRatingRequest.
 */
public class JSStockDlnRatingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer level;
    private Boolean okayable;
    /**
     * Held by reference; a JSStockNote always starts with an empty positions Vector, never null.
     */
    private JSStockNote stockDln;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Boolean getOkayable() {
        return okayable;
    }

    public void setOkayable(Boolean okayable) {
        this.okayable = okayable;
    }

    public JSStockNote getStockDln() {
        return stockDln;
    }

    public void setStockDln(JSStockNote stockDln) {
        this.stockDln = stockDln;
    }

}
