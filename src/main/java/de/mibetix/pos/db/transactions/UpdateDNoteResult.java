package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DSalesInvPosition;

import java.io.Serializable;

import net.mibetix.pos.beans.VRDSalesInv;

/**
 * What TUpdateDNote returns: the draft sales note as read back after the writes, and the position
 * it stored (with its id), or null when it stored none.
 */
public class UpdateDNoteResult implements Serializable {

    private static final long serialVersionUID = 1L;
    private VRDSalesInv vr;
    private DSalesInvPosition sip;

    public VRDSalesInv getVr() {
        return vr;
    }

    public void setVr(VRDSalesInv vr) {
        this.vr = vr;
    }

    public DSalesInvPosition getSip() {
        return sip;
    }

    public void setSip(DSalesInvPosition sip) {
        this.sip = sip;
    }

}
