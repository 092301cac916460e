package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * Answer to storing an item: whether it was stored, else the message code why not, and whether
 * the item is stockable.
 */
public class JSStoreJSItemResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean stored;
    private String  messageCd;
    private Boolean stockable;

    public Boolean getStored() {
        return this.stored;
    }

    public void setStored(Boolean stored) {
        this.stored = stored;
    }

    public String getMessageCd() {
        return this.messageCd;
    }

    public void setMessageCd(String messageCd) {
        this.messageCd = messageCd;
    }

    public Boolean getStockable() {
        return this.stockable;
    }

    public void setStockable(Boolean stockable) {
        this.stockable = stockable;
    }

}
