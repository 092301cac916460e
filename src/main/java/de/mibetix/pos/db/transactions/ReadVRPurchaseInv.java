package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.PurchaseInv;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TRead;
import net.taldatec.transaction.TransactException;
import net.mibetix.pos.beans.VRPurchaseInv;

/**
 * Reads a stored purchase note (key: tenant, POS, purchaseInvId); the result is a VRPurchaseInv,
 * or null when there is no such note.
 */
public class ReadVRPurchaseInv extends TRead {

    private static final long serialVersionUID = 1L;

    @Override
    public Serializable executeSQL(Connection c, Cache cache) throws TransactException {
        PurchaseInv pi = (PurchaseInv) super.executeSQL(c, cache);
        if (pi == null) {
            return null;
        }
        VRPurchaseInv vr = new VRPurchaseInv();
        vr.setPurchaseInv(pi);
        return vr;
    }
}
