package de.mibetix.pos.db;

import de.mibetix.pos.beans.DStockDln;
import de.mibetix.pos.beans.DStockDlnPosition;

import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.mibetix.pos.beans.VRDStockDln;

/**
 * Writes and reads a draft stock note (DStockDln) with its positions for the tenant and POS set
 * on the worker.
 */
public class StockNoteWorker extends NoteWorker {

    /** Inserts the position with a new id and returns it. */
    public DStockDlnPosition createNotePosition(Connection c, Cache cache, VRDStockDln vr, DStockDlnPosition position) throws TransactException {
        return (DStockDlnPosition) insertWithNextId(c, cache, position, "stock_dln_position_id", tenantNo, posCd);
    }

    public void updateNotePosition(Connection c, Cache cache, VRDStockDln vr, DStockDlnPosition position) throws TransactException {
        cache.getCacheTable(DStockDlnPosition.class.getName()).update(c, position, null);
    }

    public void updateNote(Connection c, Cache cache, VRDStockDln vr) throws TransactException {
        cache.getCacheTable(DStockDln.class.getName()).update(c, vr.getDStockDln(), null);
    }

    /** Loads the note and its positions into vr; code 11 when the note does not exist. */
    public void readNote(Connection c, Cache cache, VRDStockDln vr, Integer stockDlnId) throws TransactException {
        DStockDln key = new DStockDln();
        key.setTenantNo(tenantNo);
        key.setPosCd(posCd);
        key.setStockDlnId(stockDlnId);
        vr.setDStockDln((DStockDln) cache.getCacheTable(DStockDln.class.getName()).read(c, key, new DStockDln()));
        for (DStockDlnPosition p : readRows(c, cache, DStockDlnPosition.class, "tenant_no = ? AND pos_cd = ? AND stock_dln_id = ?", tenantNo, posCd,
                                            stockDlnId)) {
            vr.addDStockDlnPosition(p);
        }
    }
}
