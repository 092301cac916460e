package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DStockDlnPosition;

import java.io.Serializable;

import net.mibetix.pos.beans.VRDStockDln;

/**
 * Result of TUpdateDStockNote: the note as read back and the position written (or null).
 */
public class UpdateDStockNoteResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private VRDStockDln vr;
    private DStockDlnPosition sip;

    public VRDStockDln getVr() {
        return vr;
    }

    public void setVr(VRDStockDln vr) {
        this.vr = vr;
    }

    public DStockDlnPosition getSip() {
        return sip;
    }

    public void setSip(DStockDlnPosition sip) {
        this.sip = sip;
    }
}
