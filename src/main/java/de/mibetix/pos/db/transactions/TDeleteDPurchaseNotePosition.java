/*
 * Drops one position of a draft purchase note, then rebuilds the note through a
 * PurchaseNoteWorker. The delete comes first; the note is then read back without that position,
 * its totals are stored on the header, the note is updated and an audit entry is written. Tenant,
 * POS and company are set on the worker before any read, so every step works within the same
 * scope.
 */
package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DPurchaseInvPosition;
import de.mibetix.pos.db.NoteWorker;
import de.mibetix.pos.db.PurchaseNoteWorker;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRDPurchaseInv;
import net.mibetix.tools.AuditLog;

/**
 * Deletes a position of a draft purchase note and writes the note's totals anew. Returns the note
 * as read back; code 11 when the position does not exist.
 */
public class TDeleteDPurchaseNotePosition extends Transaction {

    private static final long serialVersionUID = 1L;
    private Session jsSession;
    private Integer tenantNo;
    private String posCd;
    private Integer companyNo;
    private Integer purchaseInvId;
    private Integer purchaseInvPositionId;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        // The company is part of the filter, so a position on another company's note counts as
        // missing. A zero count throws code 11 before any other step runs.
        if (NoteWorker.deleteRows(connection, cache, DPurchaseInvPosition.class,
                "tenant_no = ? AND pos_cd = ? AND company_no = ? AND purchase_inv_id = ? AND purchase_inv_position_id = ?", this.tenantNo, this.posCd,
                this.companyNo, this.purchaseInvId, this.purchaseInvPositionId) == 0) {
            throw new TransactException(11, "d_purchase_inv_positions " + this.purchaseInvId + "." + this.purchaseInvPositionId + " does not exist");
        }
        PurchaseNoteWorker worker = new PurchaseNoteWorker();
        worker.setTenantNo(this.tenantNo);
        worker.setPosCd(this.posCd);
        worker.setCompanyNo(this.companyNo);
        VRDPurchaseInv vr = new VRDPurchaseInv();
        // Read after the delete, so vr no longer holds the removed position.
        worker.readNote(connection, cache, vr, this.purchaseInvId);
        worker.storeTotals(connection, cache, this.purchaseInvId, vr.getDPurchaseInv());
        worker.updateNote(connection, cache, vr);
        // The audit key joins the note id and the position id, for example 12.3 for position 3 of
        // note 12.
        AuditLog.writeAuditLog(this.jsSession, cache, connection, this.tenantNo, this.posCd, 0, 0, "d_purchase_inv", this.purchaseInvId + "."
                + this.purchaseInvPositionId, "delete_position", "");
        return vr;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setPosCd(String posCd) {
        this.posCd = posCd;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public void setPurchaseInvId(Integer purchaseInvId) {
        this.purchaseInvId = purchaseInvId;
    }

    public void setPurchaseInvPositionId(Integer purchaseInvPositionId) {
        this.purchaseInvPositionId = purchaseInvPositionId;
    }

}
