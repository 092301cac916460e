package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DPurchaseInv;
import de.mibetix.pos.db.PurchaseNoteWorker;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TRead;
import net.taldatec.transaction.TransactException;
import net.mibetix.pos.beans.VRDPurchaseInv;

/**
 * Reads a draft purchase note (key: tenant, POS, purchaseInvId) with its positions; the result is a
 * VRDPurchaseInv, or null when there is no such note.
 */
public class ReadVRDPurchaseInv extends TRead {

    private static final long serialVersionUID = 1L;

    private DPurchaseInv key;

    @Override
    public void setKey(Object key) {
        this.key = (DPurchaseInv) key;
    }

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        PurchaseNoteWorker worker = new PurchaseNoteWorker();
        worker.setTenantNo(key.getTenantNo());
        worker.setPosCd(key.getPosCd());
        VRDPurchaseInv vr = new VRDPurchaseInv();
        try {
            worker.readNote(connection, cache, vr, key.getPurchaseInvId());
        }
        catch (TransactException ex) {
            if (ex.getCode() == 11) {
                return null;
            }
            throw ex;
        }
        return vr;
    }
}
