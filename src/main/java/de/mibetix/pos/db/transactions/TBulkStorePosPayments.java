/*
 * Records the payments of a note in one transaction. The drawer's open POS session is looked up
 * first. For a draft (noteType 0) the draft is read through TUpdateDNote.readNote; then either the
 * new payments are written onto the draft, or, on close, storeSalesInv turns the draft into a
 * sales note and the draft's payments are queued in front of the new ones. Every queued PosPayment
 * is then stamped with session, drawer, note id and time, and inserted with the next
 * pos_payment_id. The setters and addNewPosPayment must be called before executeSQL.
 */
package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DSalesDlnPosWorkRecord;
import de.mibetix.pos.beans.DSalesInv;
import de.mibetix.pos.beans.DSalesInvPayment;
import de.mibetix.pos.beans.DSalesInvPosition;
import de.mibetix.pos.beans.DSalesInvTaxTotal;
import de.mibetix.pos.beans.PosPayment;
import de.mibetix.pos.beans.PosSession;
import de.mibetix.pos.beans.SalesDlnPosition;
import de.mibetix.pos.beans.SalesInv;
import de.mibetix.pos.beans.SalesInvPayment;
import de.mibetix.pos.beans.SalesInvPosition;
import de.mibetix.pos.beans.SalesInvTaxTotal;
import de.mibetix.pos.db.NoteWorker;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Date;
import java.util.Vector;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.taldatec.transaction.TRow;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRDSalesInv;
import net.mibetix.pos.beans.VRSalesInv;
import net.mibetix.tools.AuditLog;

/**
 * Stores the payments of a note. Payments on a draft (noteType 0) that stays open are kept on the
 * draft; when close is set the draft becomes a sales note with a new id and is deleted. The
 * payments of a sales note, the draft's first, go into the open POS session of the drawer. The
 * result is the id of the note the payments belong to.
 */
public class TBulkStorePosPayments extends Transaction {

    private static final long serialVersionUID = 1L;

    /**
     * Where clause for the draft rows of one note. Its placeholders take tenant, POS and the
     * draft's id.
     */
    private static final String NOTE = "tenant_no = ? AND pos_cd = ? AND sales_inv_id = ?";

    private Integer tenantNo;
    private String posCd;
    private Integer drawerNo;
    private Integer companyNo;
    private Integer departmentNo;
    private Integer businessunitNo;
    /**
     * The draft id when noteType is 0; otherwise the id of the sales note the payments belong to.
     */
    private Integer noteId;
    /**
     * A value of 0 selects the draft path. It must be set, because comparing it with 0 unboxes it.
     */
    private Integer noteType;
    private Session jsSession;
    /**
     * Read only on the draft path: false keeps the payments on the draft, true closes the draft.
     */
    private boolean close;
    /**
     * Holds the payments added through addNewPosPayment. On close, the draft's stored payments are
     * put in front of them.
     */
    private Vector<PosPayment> posPayments = new Vector<PosPayment>();

    @Override
    public Serializable executeSQL(Connection c, Cache cache) throws TransactException {
        // Checked before any write, so even a draft that stays open needs an open session; code 11
        // is thrown otherwise.
        Integer posSessionId = getOpenPosSessionId(c, cache, tenantNo, posCd, drawerNo);
        if (posSessionId == null) {
            throw new TransactException(11, "no open POS session for drawer " + drawerNo);
        }
        Integer salesInvId = noteId;
        if (noteType == 0) {
            DSalesInv key = new DSalesInv();
            key.setTenantNo(tenantNo);
            key.setPosCd(posCd);
            key.setSalesInvId(noteId);
            VRDSalesInv vrd = TUpdateDNote.readNote(c, cache, key);
            if (vrd == null) {
                throw new TransactException(11, "no draft sales note " + noteId);
            }
            // An open draft: each new payment is copied into a draft payment row, and the method
            // returns without writing any POS payment.
            if (!close) {
                for (PosPayment p : posPayments) {
                    DSalesInvPayment dp = VRDSalesInv.copyFields(p, new DSalesInvPayment());
                    dp.setTenantNo(tenantNo);
                    dp.setPosCd(posCd);
                    dp.setSalesInvId(noteId);
                    dp.setPaymentTs(new Date());
                    // Draws the next sales_inv_payment_id for this tenant and POS, then inserts
                    // the row.
                    NoteWorker.insertWithNextId(c, cache, dp, "sales_inv_payment_id", tenantNo, posCd);
                }
                return noteId;
            }
            // From here on, salesInvId is the new sales note's id, not the draft's id.
            salesInvId = storeSalesInv(c, cache, vrd);
            // The at counter keeps the draft's payments in their order ahead of the new ones:
            // draft payments A and B plus new payment C give A, B, C.
            int at = 0;
            for (DSalesInvPayment dp : vrd.getDSalesInvPayments()) {
                posPayments.add(at++, VRDSalesInv.copyFields(dp, new PosPayment()));
            }
        }
        // Reached for a closed draft and for any noteType other than 0; in the second case
        // salesInvId is still noteId.
        for (PosPayment p : posPayments) {
            p.setTenantNo(tenantNo);
            p.setPosCd(posCd);
            p.setDrawerNo(drawerNo);
            p.setPosSessionId(posSessionId);
            p.setSalesInvId(salesInvId);
            p.setPaymentTs(new Date());
            // A payment's own employee name is kept; only a missing name falls back to the
            // session's employee.
            if (p.getEmployeeNm() == null) {
                p.setEmployeeNm(jsSession.getEmployeeNm());
            }
            NoteWorker.insertWithNextId(c, cache, p, "pos_payment_id", tenantNo, posCd);
        }
        return salesInvId;
    }

    /** Inserts the sales note the draft becomes, deletes the draft and returns the new id. */
    private Integer storeSalesInv(Connection c, Cache cache, VRDSalesInv vrd) throws TransactException {
        // toVRSalesInv(null) gives a header without an id. insertWithNextId fills in the next
        // sales_inv_id, and the note is then built again with that id so that every child row
        // carries it.
        SalesInv salesInv = (SalesInv) NoteWorker.insertWithNextId(c, cache, vrd.toVRSalesInv(null).getSalesInv(), "sales_inv_id", tenantNo, posCd);
        Integer id = salesInv.getSalesInvId();
        VRSalesInv vr = vrd.toVRSalesInv(id);
        // Insert order is positions, tax totals, then the optional delivery note, with each
        // delivery position followed by its work records. Payments are not inserted here; the
        // caller writes them as POS payments.
        Vector<TRow> rows = new Vector<TRow>(vr.getSalesInvPositions().values());
        rows.addAll(vr.getSalesInvTaxTotals().values());
        if (vr.getSalesDln() != null) {
            rows.add(vr.getSalesDln());
            for (SalesDlnPosition p : vr.getSalesDlnPositions().values()) {
                rows.add(p);
                rows.addAll(vr.getSalesDlnPosWorkRecord(p.getSalesDlnPositionId()));
            }
        }
        for (TRow row : rows) {
            cache.getCacheTable(row.getClass().getName()).insert(c, row, false);
        }
        // Uses the draft's own id, not the new one, because the draft rows are removed next.
        Object[] key = { tenantNo, posCd, noteId };
        // The header is deleted last, after its child rows. The draft's payments were already read
        // into vrd, so the caller can still copy them.
        for (Class<?> type : new Class<?>[] { DSalesInvPosition.class, DSalesInvTaxTotal.class, DSalesInvPayment.class, DSalesInv.class }) {
            NoteWorker.deleteRows(c, cache, type, NOTE, key);
        }
        NoteWorker.deleteRows(c, cache, DSalesDlnPosWorkRecord.class, "tenant_no = ? AND pos_cd = ? AND sales_dln_id = ?", key);
        // The audit entry links the draft id to the new sales note id.
        AuditLog.writeAuditLog(jsSession, cache, c, tenantNo, posCd, 0, 0, "d_sales_inv", noteId + "", "close", "sales_inv " + id);
        return id;
    }

    /** The id of the drawer's open POS session (no end time), or null. */
    static Integer getOpenPosSessionId(Connection c, Cache cache, Integer tenantNo, String posCd, Integer drawerNo) throws TransactException {
        // A session is open when session_end_ts IS NULL. If several are open, the first row
        // readRows returns wins.
        for (PosSession s : NoteWorker.readRows(c, cache, PosSession.class, "tenant_no = ? AND pos_cd = ? AND drawer_no = ? AND session_end_ts IS NULL", tenantNo,
                                                 posCd, drawerNo)) {
            return s.getPosSessionId();
        }
        return null;
    }

    /**
     * Queues a payment; it is written only when executeSQL runs.
     */
    public void addNewPosPayment(PosPayment posPayment) {
        posPayments.add(posPayment);
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setPosCd(String posCd) {
        this.posCd = posCd;
    }

    public void setDrawerNo(Integer drawerNo) {
        this.drawerNo = drawerNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public void setDepartmentNo(Integer departmentNo) {
        this.departmentNo = departmentNo;
    }

    public void setBusinessunitNo(Integer businessunitNo) {
        this.businessunitNo = businessunitNo;
    }

    public void setNoteId(Integer noteId) {
        this.noteId = noteId;
    }

    public void setNoteType(Integer noteType) {
        this.noteType = noteType;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }

    public void setClose(boolean close) {
        this.close = close;
    }
}
