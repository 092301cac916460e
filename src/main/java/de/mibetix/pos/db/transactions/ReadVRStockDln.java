package de.mibetix.pos.db.transactions;

import static de.mibetix.pos.db.NoteWorker.readRows;

import de.mibetix.pos.beans.DStockDln;
import de.mibetix.pos.beans.DStockDlnPosition;
import de.mibetix.pos.beans.StockDln;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TRead;
import net.taldatec.transaction.TransactException;
import net.mibetix.pos.beans.VRStockDln;

/**
 * Reads a stored stock note (key: tenant, POS, stockDlnId) with the positions of the draft it was
 * closed from; the result is a VRStockDln, or null when there is no such note.
 */
public class ReadVRStockDln extends TRead {

    private static final long serialVersionUID = 1L;

    @Override
    public Serializable executeSQL(Connection c, Cache cache) throws TransactException {
        StockDln sd = (StockDln) super.executeSQL(c, cache);
        if (sd == null) {
            return null;
        }
        VRStockDln vr = new VRStockDln();
        vr.setStockDln(sd);
        for (DStockDlnPosition p : readRows(c, cache, DStockDlnPosition.class, "tenant_no = ? AND pos_cd = ? AND stock_dln_id IN (SELECT stock_dln_id FROM "
                                            + cache.getCacheTable(DStockDln.class.getName()).getTableName()
                                            + " WHERE tenant_no = ? AND pos_cd = ? AND final_stock_dln_id = ?)", sd.getTenantNo(), sd.getPosCd(), sd.getTenantNo(),
                                            sd.getPosCd(), sd.getStockDlnId())) {
            vr.addDStockDlnPosition(p);
        }
        return vr;
    }
}
