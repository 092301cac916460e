package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DPurchaseInvPosition;

import java.io.Serializable;

import net.mibetix.pos.beans.VRDPurchaseInv;

/**
 * Result of TUpdateDPurchaseNote: the note as read back and the position written (or null).
 */
public class UpdateDPurchaseNoteResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private VRDPurchaseInv vr;
    private DPurchaseInvPosition sip;

    public VRDPurchaseInv getVr() {
        return vr;
    }

    public void setVr(VRDPurchaseInv vr) {
        this.vr = vr;
    }

    public DPurchaseInvPosition getSip() {
        return sip;
    }

    public void setSip(DPurchaseInvPosition sip) {
        this.sip = sip;
    }
}
