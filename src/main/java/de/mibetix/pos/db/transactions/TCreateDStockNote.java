package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DStockDln;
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
 * Inserts a new draft stock note (the header of the given VRDStockDln) with the next stockDlnId
 * of its tenant and POS, which it writes into that header, and returns the VRDStockDln.
 */
public class TCreateDStockNote extends Transaction {

    private static final long serialVersionUID = 1L;
    private Session jsSession;
    private VRDStockDln vr;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        DStockDln note = this.vr.getDStockDln();
        NoteWorker.insertWithNextId(connection, cache, note, "stock_dln_id", note.getTenantNo(), note.getPosCd());
        AuditLog.writeAuditLog(this.jsSession, cache, connection, note.getTenantNo(), note.getPosCd(), 0, 0, "d_stock_inv", note.getStockDlnId() + "", "create", "");
        return this.vr;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }

    public void setVRDStockDln(VRDStockDln vr) {
        this.vr = vr;
    }

}
