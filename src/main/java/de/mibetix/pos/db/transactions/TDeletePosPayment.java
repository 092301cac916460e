package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.PosPayment;
import de.mibetix.pos.db.NoteWorker;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;
import net.mibetix.tools.AuditLog;

/**
 * Deletes a POS payment (by its id) of the open POS session of the session's drawer. The result
 * is null when it was deleted, "-err" when the open session has no such payment, and
 * Boolean.FALSE when the drawer has no open session.
 */
public class TDeletePosPayment extends Transaction {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;
    private String posCd;
    private Session jsSession;
    private PosPayment posPayment;

    @Override
    public Serializable executeSQL(Connection c, Cache cache) throws TransactException {
        Integer posSessionId = TBulkStorePosPayments.getOpenPosSessionId(c, cache, tenantNo, posCd, jsSession.getDrawerNo());
        if (posSessionId == null) {
            return Boolean.FALSE;
        }
        if (NoteWorker.deleteRows(c, cache, PosPayment.class, "tenant_no = ? AND pos_cd = ? AND pos_session_id = ? AND pos_payment_id = ?", tenantNo, posCd,
                                  posSessionId, posPayment.getPosPaymentId()) == 0) {
            return "-err";
        }
        AuditLog.writeAuditLog(jsSession, cache, c, tenantNo, posCd, 0, 0, "pos_payment", posPayment.getPosPaymentId() + "", "delete", "");
        return null;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setPosCd(String posCd) {
        this.posCd = posCd;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }

    public void setPosPayment(PosPayment posPayment) {
        this.posPayment = posPayment;
    }
}
