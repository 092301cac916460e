/*
 * Applies one note-level rebate rate to a draft sales note and to each of its stored positions.
 * The header is read through TDeleteDNotePosition.readHeader, and tax totals, total and the audit
 * entry are handled by TUpdateDNote.storeNote. Positions are recalculated and saved one by one
 * before the totals are rebuilt.
 */
package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DSalesInv;
import de.mibetix.pos.beans.DSalesInvPosition;
import de.mibetix.pos.db.NoteWorker;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.CacheTable;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRDSalesInv;

/**
 * Sets the note rebate of a draft sales note: the header and every position take the percentage,
 * each position is priced again, and the totals are written anew. Returns the header; code 11
 * when the note does not exist.
 */
public class TUpdateDNoteInvRebate extends Transaction {

    private static final long serialVersionUID = 1L;
    private Session jsSession;
    private Integer tenantNo;
    private String posCd;
    private Integer companyNo;
    private Integer dSalesInvId;
    private Double invRebateRatePercent;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        DSalesInv note = TDeleteDNotePosition.readHeader(connection, cache, this.tenantNo, this.posCd, this.companyNo, this.dSalesInvId);
        // The header changes only in memory here; storeNote writes it to the database later.
        note.setInvRebateRatePercent(this.invRebateRatePercent);
        CacheTable pt = cache.getCacheTable(DSalesInvPosition.class.getName());
        // Positions are matched by tenant, POS and note id only. companyNo is used only in the
        // header read.
        for (DSalesInvPosition p : NoteWorker.readRows(connection, cache, DSalesInvPosition.class, TUpdateDNote.NOTE, this.tenantNo, this.posCd, this.dSalesInvId)) {
            p.setInvRebateRatePercent(this.invRebateRatePercent);
            // The rate is set before calculate so the recomputed prices reflect it. Each position
            // is then written back before storeNote runs.
            VRDSalesInv.calculate(p);
            pt.update(connection, p, p);
        }
        // This must follow the loop. storeNote reads the positions back from the database to sum
        // gross prices and build the tax totals, so any unsaved position change would be missed.
        TUpdateDNote.storeNote(connection, cache, this.jsSession, note, "inv_rebate");
        // The returned header carries the total gross price that storeNote set on this same
        // object.
        return note;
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

    public void setdSalesInvId(Integer dSalesInvId) {
        this.dSalesInvId = dSalesInvId;
    }

    public void setInvRebateRatePercent(Double invRebateRatePercent) {
        this.invRebateRatePercent = invRebateRatePercent;
    }

}
