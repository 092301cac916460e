/*
 * Removes one position from a draft sales note in a fixed order. readHeader confirms the note
 * exists for the company before anything is deleted; then the position's work records are removed,
 * then the position itself, and TUpdateDNote.storeNote writes the header back with an audit
 * detail. The query fragments come from TUpdateDNote, so their placeholder order decides how the
 * arguments passed here are bound.
 */
package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DSalesInv;
import de.mibetix.pos.beans.DSalesDlnPosWorkRecord;
import de.mibetix.pos.beans.DSalesInvPosition;
import de.mibetix.pos.db.NoteWorker;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Vector;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;

/**
 * Deletes a position of a draft sales note with its operating employees and writes the note's
 * totals anew. Returns the header; code 11 when the note or the position does not exist.
 */
public class TDeleteDNotePosition extends Transaction {

    private static final long serialVersionUID = 1L;
    private Session jsSession;
    private Integer tenantNo;
    private String posCd;
    private Integer companyNo;
    private Integer salesInvId;
    private Integer salesInvPositionId;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        // The read is filtered by company as well, so a note of another company fails with code 11
        // just like a missing note.
        DSalesInv note = readHeader(connection, cache, this.tenantNo, this.posCd, this.companyNo, this.salesInvId);
        // WORK_RECORDS takes four values: tenant, POS, note id and position id. The work records
        // are deleted before their position.
        NoteWorker.deleteRows(connection, cache, DSalesDlnPosWorkRecord.class, TUpdateDNote.WORK_RECORDS, this.tenantNo, this.posCd, this.salesInvId,
                this.salesInvPositionId);
        // A zero count means the position was not there, for example id 7 on a note that holds
        // only positions 1 to 5.
        if (NoteWorker.deleteRows(connection, cache, DSalesInvPosition.class, TUpdateDNote.NOTE + " AND sales_inv_position_id = ?", this.tenantNo,
                this.posCd, this.salesInvId, this.salesInvPositionId) == 0) {
            throw new TransactException(11, "d_sales_inv_positions " + this.salesInvId + "." + this.salesInvPositionId + " does not exist");
        }
        // Runs after both deletes, so the stored note no longer includes the removed position.
        TUpdateDNote.storeNote(connection, cache, this.jsSession, note, "delete_position " + this.salesInvPositionId);
        return note;
    }

    /** The header of the draft sales note of the company; code 11 when there is none. */
    static DSalesInv readHeader(Connection connection, Cache cache, Integer tenantNo, String posCd, Integer companyNo, Integer salesInvId)
            throws TransactException {
        // When several rows match, the first one is returned.
        Vector<DSalesInv> notes = NoteWorker.readRows(connection, cache, DSalesInv.class, TUpdateDNote.NOTE + " AND company_no = ?", tenantNo, posCd, salesInvId,
                companyNo);
        if (notes.isEmpty()) {
            throw new TransactException(11, "d_sales_invs " + salesInvId + " does not exist");
        }
        return notes.get(0);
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

    public void setSalesInvId(Integer salesInvId) {
        this.salesInvId = salesInvId;
    }

    public void setSalesInvPositionId(Integer salesInvPositionId) {
        this.salesInvPositionId = salesInvPositionId;
    }

}
