/*
 * Deletes a draft stock note by the tenant, POS and id on the header of the VRDStockDln: first its
 * positions, then the header, then an audit entry is written.
 */
package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DStockDln;
import de.mibetix.pos.beans.DStockDlnPosition;
import de.mibetix.pos.db.NoteWorker;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRDStockDln;
import net.mibetix.tools.AuditLog;

/**
 * Deletes a draft stock note (tenant, POS and id of the VRDStockDln's header) with its positions;
 * code 11 when there is no such draft.
 */
public class TDeleteDStockNote extends Transaction {

    private static final long serialVersionUID = 1L;

    private VRDStockDln vrdStockDln;
    private Session jsSession;

    @Override
    public Serializable executeSQL(Connection c, Cache cache) throws TransactException {
        DStockDln d = vrdStockDln.getDStockDln();
        // Rows are deleted from the database by key, not from the positions held in the
        // VRDStockDln. A note without positions deletes zero rows and goes on.
        NoteWorker.deleteRows(c, cache, DStockDlnPosition.class, "tenant_no = ? AND pos_cd = ? AND stock_dln_id = ?", d.getTenantNo(), d.getPosCd(), d.getStockDlnId());
        // The header is deleted after its positions, through the cache table for DStockDln.
        cache.getCacheTable(DStockDln.class.getName()).delete(c, d);
        AuditLog.writeAuditLog(jsSession, cache, c, d.getTenantNo(), d.getPosCd(), 0, 0, "d_stock_inv", d.getStockDlnId() + "", "delete", "");
        return null;
    }

    public void setVRDStockDln(VRDStockDln vrdStockDln) {
        this.vrdStockDln = vrdStockDln;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }
}
