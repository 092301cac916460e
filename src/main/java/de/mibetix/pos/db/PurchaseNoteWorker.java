package de.mibetix.pos.db;

import de.mibetix.pos.beans.DPurchaseInv;
import de.mibetix.pos.beans.DPurchaseInvPosition;

import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.mibetix.pos.beans.VRDPurchaseInv;
import net.mibetix.tools.DoubleUtils;

/**
 * Writes and reads a draft purchase note (DPurchaseInv) with its positions for the tenant and POS
 * set on the worker, and sums the positions onto the note.
 */
public class PurchaseNoteWorker extends NoteWorker {

    /** Inserts the position with a new id and returns it. */
    public DPurchaseInvPosition createNotePosition(Connection c, Cache cache, VRDPurchaseInv vr, DPurchaseInvPosition position) throws TransactException {
        return (DPurchaseInvPosition) insertWithNextId(c, cache, position, "purchase_inv_position_id", tenantNo, posCd);
    }

    public void updateNotePosition(Connection c, Cache cache, VRDPurchaseInv vr, DPurchaseInvPosition position) throws TransactException {
        cache.getCacheTable(DPurchaseInvPosition.class.getName()).update(c, position, null);
    }

    public void updateNote(Connection c, Cache cache, VRDPurchaseInv vr) throws TransactException {
        cache.getCacheTable(DPurchaseInv.class.getName()).update(c, vr.getDPurchaseInv(), null);
    }

    /** Sets the note's total gross price to the sum of its stored positions' gross prices. */
    public void storeTotals(Connection c, Cache cache, Integer purchaseInvId, DPurchaseInv dPurchaseInv) throws TransactException {
        Double total = 0d;
        for (DPurchaseInvPosition p : readPositions(c, cache, purchaseInvId)) {
            total = DoubleUtils.add(total, p.getPositionGrossPrice(), 100L);
        }
        dPurchaseInv.setTotalGrossPrice(total);
    }

    /** Loads the note and its positions into vr; code 11 when the note does not exist. */
    public void readNote(Connection c, Cache cache, VRDPurchaseInv vr, Integer purchaseInvId) throws TransactException {
        DPurchaseInv key = new DPurchaseInv();
        key.setTenantNo(tenantNo);
        key.setPosCd(posCd);
        key.setPurchaseInvId(purchaseInvId);
        vr.setDPurchaseInv((DPurchaseInv) cache.getCacheTable(DPurchaseInv.class.getName()).read(c, key, new DPurchaseInv()));
        for (DPurchaseInvPosition p : readPositions(c, cache, purchaseInvId)) {
            vr.addDPurchaseInvPosition(p);
        }
    }

    private java.util.Vector<DPurchaseInvPosition> readPositions(Connection c, Cache cache, Integer purchaseInvId) throws TransactException {
        return readRows(c, cache, DPurchaseInvPosition.class, "tenant_no = ? AND pos_cd = ? AND purchase_inv_id = ?", tenantNo, posCd, purchaseInvId);
    }
}
