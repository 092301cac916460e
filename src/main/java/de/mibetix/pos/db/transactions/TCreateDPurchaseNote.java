package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DPurchaseInv;
import de.mibetix.pos.db.NoteWorker;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRDPurchaseInv;
import net.mibetix.tools.AuditLog;

/**
 * Inserts a new draft purchase note (the header of the given VRDPurchaseInv) with the next
 * purchaseInvId of its tenant and POS, which it writes into that header, and returns the
 * VRDPurchaseInv.
 */
public class TCreateDPurchaseNote extends Transaction {

    private static final long serialVersionUID = 1L;
    private Session jsSession;
    private VRDPurchaseInv vr;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        DPurchaseInv note = this.vr.getDPurchaseInv();
        NoteWorker.insertWithNextId(connection, cache, note, "purchase_inv_id", note.getTenantNo(), note.getPosCd());
        AuditLog.writeAuditLog(this.jsSession, cache, connection, note.getTenantNo(), note.getPosCd(), 0, 0, "d_purchase_inv", note.getPurchaseInvId() + "", "create", "");
        return this.vr;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }

    public void setVRDPurchaseInv(VRDPurchaseInv vr) {
        this.vr = vr;
    }

}
