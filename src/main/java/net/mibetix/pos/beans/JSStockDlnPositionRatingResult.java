/*
 * Returns the server's view of one rated stock-note position to the till: the level echoed back,
 * whether the position may be okayed or was stored, the item's current stock amount, the note's
 * type and the position itself. Every field is a nullable wrapper or reference, filled through its
 * setter.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * The rated position of a draft stock note with the item's stock at the note's date.
 */
public class JSStockDlnPositionRatingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer level;
    private Boolean okayable;
    private Boolean stored;
    private Double currentStockAmount;
    private Integer stockDlnType;
    /**
     * Held by reference; a JSStockNotePosition built by its factory still has null Desc texts
     * until doubleValuesToString is called on it.
     */
    private JSStockNotePosition stockNotePosition;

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

    public Boolean getStored() {
        return stored;
    }

    public void setStored(Boolean stored) {
        this.stored = stored;
    }

    public Double getCurrentStockAmount() {
        return currentStockAmount;
    }

    public void setCurrentStockAmount(Double currentStockAmount) {
        this.currentStockAmount = currentStockAmount;
    }

    public Integer getStockDlnType() {
        return stockDlnType;
    }

    public void setStockDlnType(Integer stockDlnType) {
        this.stockDlnType = stockDlnType;
    }

    public JSStockNotePosition getStockNotePosition() {
        return stockNotePosition;
    }

    public void setStockNotePosition(JSStockNotePosition stockNotePosition) {
        this.stockNotePosition = stockNotePosition;
    }

}
