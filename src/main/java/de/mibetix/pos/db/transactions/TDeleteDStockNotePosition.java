/*
 * Removes one position row from a draft stock note and then records the removal in the audit log,
 * inside the surrounding transaction. Every key field and the session must be set through the
 * setters before executeSQL runs.
 */
package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DStockDlnPosition;
import de.mibetix.pos.db.NoteWorker;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;
import net.mibetix.tools.AuditLog;

/**
 * Deletes a position of a draft stock note. Returns the position id; code 11 when the position
 * does not exist.
 */
public class TDeleteDStockNotePosition extends Transaction {

    private static final long serialVersionUID = 1L;
    private Session jsSession;
    private Integer tenantNo;
    private String posCd;
    private Integer companyNo;
    private Integer stockDlnId;
    private Integer stockDlnPositionId;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        // deleteRows gives the count of removed rows. All five key parts must match, so a position
        // id that exists only under another note or company counts as zero.
        if (NoteWorker.deleteRows(connection, cache, DStockDlnPosition.class,
                "tenant_no = ? AND pos_cd = ? AND company_no = ? AND stock_dln_id = ? AND stock_dln_position_id = ?", this.tenantNo, this.posCd, this.companyNo,
                this.stockDlnId, this.stockDlnPositionId) == 0) {
            // Thrown before the audit entry is written, so a delete that matched nothing leaves no
            // log record.
            throw new TransactException(11, "d_stock_dln_positions " + this.stockDlnId + "." + this.stockDlnPositionId + " does not exist");
        }
        // The logged key joins the note id and the position id with a dot: note 7, position 3
        // gives "7.3".
        AuditLog.writeAuditLog(this.jsSession, cache, connection, this.tenantNo, this.posCd, 0, 0, "d_stock_inv", this.stockDlnId + "." + this.stockDlnPositionId,
                "delete_position", "");
        // The id returned is the one the caller set, not a value read back from the database.
        return this.stockDlnPositionId;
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

    public void setStockDlnId(Integer stockDlnId) {
        this.stockDlnId = stockDlnId;
    }

    public void setStockDlnPositionId(Integer stockDlnPositionId) {
        this.stockDlnPositionId = stockDlnPositionId;
    }

}
