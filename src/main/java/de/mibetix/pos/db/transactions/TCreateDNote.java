package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DSalesInv;
import de.mibetix.pos.db.NoteWorker;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRDSalesInv;
import net.mibetix.tools.AuditLog;

/**
 * Inserts a new draft sales note (the header of the given VRDSalesInv) with the next salesInvId
 * of its tenant and POS, which it writes into that header, and returns the VRDSalesInv.
 */
public class TCreateDNote extends Transaction {

    private static final long serialVersionUID = 1L;
    private Session jsSession;
    private VRDSalesInv vr;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        DSalesInv note = this.vr.getDSalesInv();
        NoteWorker.insertWithNextId(connection, cache, note, "sales_inv_id", note.getTenantNo(), note.getPosCd());
        AuditLog.writeAuditLog(this.jsSession, cache, connection, note.getTenantNo(), note.getPosCd(), 0, 0, "d_sales_inv", note.getSalesInvId() + "", "create", "");
        return this.vr;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }

    public void setVRDSalesInv(VRDSalesInv vr) {
        this.vr = vr;
    }

}
