package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DStockDln;
import de.mibetix.pos.beans.StockDln;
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
 * Closes a draft stock note (stockNoteType 0) when close is set: the note is stored as a stock note
 * with a new id, and the draft keeps its positions for it, marked deleted with finalStockDlnId set.
 * The result is the id of the stock note (the same id again for a draft closed before, and the
 * given id for a stock note).
 */
public class TBulkStoreStockPosPayments extends Transaction {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;
    private String posCd;
    private Integer companyNo;
    private Integer stockNoteId;
    private Integer stockNoteType;
    private Session jsSession;
    private boolean close;

    @Override
    public Serializable executeSQL(Connection c, Cache cache) throws TransactException {
        if (stockNoteType != 0) {
            return stockNoteId;
        }
        ReadVRDStockDln read = new ReadVRDStockDln();
        DStockDln key = new DStockDln();
        key.setTenantNo(tenantNo);
        key.setPosCd(posCd);
        key.setStockDlnId(stockNoteId);
        read.setKey(key);
        VRDStockDln vrd = (VRDStockDln) read.executeSQL(c, cache);
        if (vrd == null) {
            throw new TransactException(11, "no draft stock note " + stockNoteId);
        }
        DStockDln draft = vrd.getDStockDln();
        if (draft.getFinalStockDlnId() != null || !close) {
            return draft.getFinalStockDlnId();
        }
        StockDln stockDln = (StockDln) NoteWorker.insertWithNextId(c, cache, vrd.toVRStockDln().getStockDln(), "stock_dln_id", tenantNo, posCd);
        draft.setFinalStockDlnId(stockDln.getStockDlnId());
        draft.setDeleted(true);
        cache.getCacheTable(DStockDln.class.getName()).update(c, draft, null);
        AuditLog.writeAuditLog(jsSession, cache, c, tenantNo, posCd, 0, 0, "d_stock_inv", stockNoteId + "", "close", "stock_dln " + stockDln.getStockDlnId());
        return stockDln.getStockDlnId();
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

    public void setStockNoteId(Integer stockNoteId) {
        this.stockNoteId = stockNoteId;
    }

    public void setStockNoteType(Integer stockNoteType) {
        this.stockNoteType = stockNoteType;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }

    public void setClose(boolean close) {
        this.close = close;
    }
}
