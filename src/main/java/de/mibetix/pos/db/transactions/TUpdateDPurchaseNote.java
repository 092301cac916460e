/*
 * Applies an edit to a purchase note in one database transaction. An optional single position is
 * inserted or updated, then the note's totals and header are saved, each write gets an audit log
 * entry, and the note is read back fresh. The caller fills the transaction through setters before
 * executeSQL runs: vrdPurchaseInv must be set, while the position may stay null to save only the
 * header. executeSQL works through a PurchaseNoteWorker scoped to the note's owner and returns an
 * UpdateDPurchaseNoteResult holding the reread note and the position as written.
 */
package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DPurchaseInvPosition;
import de.mibetix.pos.db.PurchaseNoteWorker;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Vector;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRDPurchaseInv;
import net.mibetix.tools.AuditLog;

public class TUpdateDPurchaseNote extends Transaction {

    private static final long serialVersionUID = 1L;
    /**
     * Note view whose DPurchaseInv header supplies tenant, POS code, company and invoice id to
     * every step; executeSQL dereferences it without a null check, so it must be set before
     * execution.
     */
    private VRDPurchaseInv vrdPurchaseInv;
    private Session jsSession;
    /**
     * Position to add or change; null skips the position step entirely, and a null position id
     * selects insert over update.
     */
    private DPurchaseInvPosition dPurchaseInvPosition;
    private Vector<Integer> operatingEmployeeNos = new Vector<Integer>();
    private boolean posRebate = false;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {

        // The worker is scoped to the header's tenant, POS code and company before any call, so
        // its reads and writes all run for that note's owner.
        PurchaseNoteWorker worker = new PurchaseNoteWorker();
        worker.setTenantNo(this.vrdPurchaseInv.getDPurchaseInv().getTenantNo());
        worker.setPosCd(this.vrdPurchaseInv.getDPurchaseInv().getPosCd());
        worker.setCompanyNo(this.vrdPurchaseInv.getDPurchaseInv().getCompanyNo());

        if (this.dPurchaseInvPosition != null) {

            if (this.dPurchaseInvPosition.getPurchaseInvPositionId() == null) {
                // The returned position replaces the input, so the audit key below and the result
                // both carry what createNotePosition returned, not the caller's object.
                this.dPurchaseInvPosition = worker.createNotePosition(connection, cache, this.vrdPurchaseInv, this.dPurchaseInvPosition);

                // The audit key joins invoice id and position id with a dot; for example, invoice
                // 17 with position 3 gives "17.3".
                AuditLog.writeAuditLog(this.jsSession, cache, connection, this.vrdPurchaseInv.getDPurchaseInv().getTenantNo(), this.vrdPurchaseInv.getDPurchaseInv().getPosCd(), 0, 0, "d_purchase_inv", this.vrdPurchaseInv.getDPurchaseInv().getPurchaseInvId() + "." + this.dPurchaseInvPosition.getPurchaseInvPositionId(), "add_position", "");

            } else {
                worker.updateNotePosition(connection, cache, this.vrdPurchaseInv, this.dPurchaseInvPosition);
                AuditLog.writeAuditLog(this.jsSession, cache, connection, this.vrdPurchaseInv.getDPurchaseInv().getTenantNo(), this.vrdPurchaseInv.getDPurchaseInv().getPosCd(), 0, 0, "d_purchase_inv", this.vrdPurchaseInv.getDPurchaseInv().getPurchaseInvId() + "." + this.dPurchaseInvPosition.getPurchaseInvPositionId(), "update_position", "");
            }
        }

        // Totals are stored for this invoice id before updateNote writes the header.
        worker.storeTotals(connection, cache, this.vrdPurchaseInv.getDPurchaseInv().getPurchaseInvId(), this.vrdPurchaseInv.getDPurchaseInv());

        worker.updateNote(connection, cache, this.vrdPurchaseInv);
        AuditLog.dumpBean(this.vrdPurchaseInv.getDPurchaseInv());
        // The header-level entry is keyed by the bare invoice id, and concatenating it with an
        // empty string turns it into a String.
        AuditLog.writeAuditLog(this.jsSession, cache, connection, this.vrdPurchaseInv.getDPurchaseInv().getTenantNo(), this.vrdPurchaseInv.getDPurchaseInv().getPosCd(), 0, 0, "d_purchase_inv", this.vrdPurchaseInv.getDPurchaseInv().getPurchaseInvId() + "", "update", "");

        // A new, empty view is filled by readNote on the same connection, so the result shows the
        // stored rows after the writes above rather than the caller's input objects.
        VRDPurchaseInv vr = new VRDPurchaseInv();
        UpdateDPurchaseNoteResult ur = new UpdateDPurchaseNoteResult();
        worker.readNote(connection, cache, vr, this.vrdPurchaseInv.getDPurchaseInv().getPurchaseInvId());
        ur.setVr(vr);
        ur.setSip(this.dPurchaseInvPosition);

        return ur;

    }

    /**
     * No cache-side work here; the result comes from executeSQL alone.
     */
    @Override
    public Serializable executeCache(Cache cache) throws TransactException {

        return null;

    }


    public VRDPurchaseInv getVrDPurchaseInv() {
        return vrdPurchaseInv;
    }

    public void setVRDPurchaseInv(VRDPurchaseInv vrDPurchaseInv) {
        this.vrdPurchaseInv = vrDPurchaseInv;
    }

    public Session getJsSession() {
        return jsSession;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }

    public DPurchaseInvPosition getdPurchaseInvPosition() {
        return dPurchaseInvPosition;
    }

    public void setdPurchaseInvPosition(DPurchaseInvPosition dPurchaseInvPosition) {
        this.dPurchaseInvPosition = dPurchaseInvPosition;
    }

    public Vector<Integer> getOperatingEmployeeNos() {
        return operatingEmployeeNos;
    }

    public void setOperatingEmployeeNos(Vector<Integer> operatingEmployeeNos) {
        this.operatingEmployeeNos = operatingEmployeeNos;
    }

    public void setPosRebate(boolean posRebate) {
        this.posRebate = posRebate;
    }

}
