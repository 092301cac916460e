/*
 * Returns the outcome of rating one purchase position: the echoed level, three boxed flags and the
 * resulting position. It holds data only; each field stays null until its setter is called.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * The rated position of a draft purchase note.
 */
public class JSPurchaseInvPositionRatingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer level;
    /**
     * okayable, stored and hasItem are boxed Booleans, so an unset flag is null, not false;
     * reading one in an if statement unboxes it and throws on null.
     */
    private Boolean okayable;
    private Boolean stored;
    private Boolean hasItem;
    /**
     * The rated position itself, or null if the producer never set one.
     */
    private JSPurchaseNotePosition purchaseNotePosition;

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

    public Boolean getHasItem() {
        return hasItem;
    }

    public void setHasItem(Boolean hasItem) {
        this.hasItem = hasItem;
    }

    public JSPurchaseNotePosition getPurchaseNotePosition() {
        return purchaseNotePosition;
    }

    public void setPurchaseNotePosition(JSPurchaseNotePosition purchaseNotePosition) {
        this.purchaseNotePosition = purchaseNotePosition;
    }

}
