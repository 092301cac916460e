/*
 * Presents a stored purchase note header to the client: the header's fields are copied into a
 * fresh DPurchaseInv, converted to a JSPurchaseNote, and the note is marked as stored.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DPurchaseInv;
import de.mibetix.pos.beans.PurchaseInv;

import java.io.Serializable;

/**
 * A stored purchase note (its header).
 */
public class VRPurchaseInv implements Serializable {

    private static final long serialVersionUID = 1L;

    private PurchaseInv purchaseInv;

    public void setPurchaseInv(PurchaseInv purchaseInv) {
        this.purchaseInv = purchaseInv;
    }

    /**
     * Type 1 is the stored kind, matching VRStockDln, while the draft view VRDStockDln sets type
     * 0.
     */
    public JSPurchaseNote getJSPurchaseNote() {
        JSPurchaseNote js = JSPurchaseNote.dPurchaseInvToJSPurchaseNote(VRDSalesInv.copyFields(purchaseInv, new DPurchaseInv()));
        js.setPurchaseNoteType(1);
        return js;
    }
}
