/*
 * Holds a draft purchase note header with its positions keyed by position id, and turns them into
 * a JSPurchaseNote for the till: first the header, then each position in the order it was first
 * added.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DPurchaseInv;
import de.mibetix.pos.beans.DPurchaseInvPosition;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * A draft purchase note with its positions.
 */
public class VRDPurchaseInv implements Serializable {

    private static final long serialVersionUID = 1L;

    private DPurchaseInv dPurchaseInv;
    /**
     * A LinkedHashMap keeps insertion order; adding a position whose id is already present
     * replaces it but keeps its original place.
     */
    private LinkedHashMap<Integer, DPurchaseInvPosition> positions = new LinkedHashMap<Integer, DPurchaseInvPosition>();

    public VRDPurchaseInv() {
    }

    public DPurchaseInv getDPurchaseInv() {
        return dPurchaseInv;
    }

    public void setDPurchaseInv(DPurchaseInv dPurchaseInv) {
        this.dPurchaseInv = dPurchaseInv;
    }

    public void addDPurchaseInvPosition(DPurchaseInvPosition position) {
        positions.put(position.getPurchaseInvPositionId(), position);
    }

    /** The position with the id, or null. */
    public DPurchaseInvPosition getDPurchaseInvPosition(Integer purchaseInvPositionId) {
        return positions.get(purchaseInvPositionId);
    }

    public JSPurchaseNote getJSPurchaseNote() {
        JSPurchaseNote js = JSPurchaseNote.dPurchaseInvToJSPurchaseNote(dPurchaseInv);
        // Type 0 is set on every returned note here, before the positions are added.
        js.setPurchaseNoteType(0);
        for (DPurchaseInvPosition p : positions.values()) {
            js.addPosition(JSPurchaseNotePosition.purchaseInvPositionToJSPurchaseNotePosition(p));
        }
        return js;
    }
}
