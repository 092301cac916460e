package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DSalesInv;
import de.mibetix.pos.beans.DSalesDlnPosWorkRecord;
import de.mibetix.pos.beans.DSalesInvPosition;
import de.mibetix.pos.beans.DSalesInvTaxTotal;
import de.mibetix.pos.db.NoteWorker;

import java.io.Serializable;
import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.Vector;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.CacheTable;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRDSalesInv;
import net.mibetix.tools.AuditLog;
import net.mibetix.tools.DoubleUtils;

/**
 * Saves a draft sales note and, optionally, one of its positions (inserted when its id is null,
 * else updated) with the position's operating employees, writes the note's tax totals and total
 * anew, and returns the note as read back in an UpdateDNoteResult. stockNo and stockNm (the
 * business unit's stock, 0 and "" without one) are only held: no draft column takes them.
 */
public class TUpdateDNote extends Transaction {

    private static final long serialVersionUID = 1L;
    static final String NOTE = "tenant_no = ? AND pos_cd = ? AND sales_inv_id = ?";
    static final String WORK_RECORDS = "tenant_no = ? AND pos_cd = ? AND sales_dln_id = ? AND sales_dln_position_id = ?";
    private VRDSalesInv vrdSalesInv;
    private Session jsSession;
    private DSalesInvPosition dSalesInvPosition;
    private LinkedHashMap<Integer, String> operatingEmployees = new LinkedHashMap<Integer, String>();
    private Integer stockNo;
    private String stockNm;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        DSalesInv note = this.vrdSalesInv.getDSalesInv();
        if (this.dSalesInvPosition != null) {
            String action = "update_position";
            if (this.dSalesInvPosition.getSalesInvPositionId() == null) {
                NoteWorker.insertWithNextId(connection, cache, this.dSalesInvPosition, "sales_inv_position_id", note.getTenantNo(), note.getPosCd());
                action = "add_position";
            } else {
                cache.getCacheTable(DSalesInvPosition.class.getName()).update(connection, this.dSalesInvPosition, this.dSalesInvPosition);
            }
            // The position's operating employees are replaced by those given, in their order.
            NoteWorker.deleteRows(connection, cache, DSalesDlnPosWorkRecord.class, WORK_RECORDS, note.getTenantNo(), note.getPosCd(),
                    note.getSalesInvId(), this.dSalesInvPosition.getSalesInvPositionId());
            CacheTable wt = cache.getCacheTable(DSalesDlnPosWorkRecord.class.getName());
            for (Integer employeeNo : this.operatingEmployees.keySet()) {
                DSalesDlnPosWorkRecord w = new DSalesDlnPosWorkRecord();
                w.setTenantNo(note.getTenantNo());
                w.setPosCd(note.getPosCd());
                w.setSalesDlnId(note.getSalesInvId());
                w.setSalesDlnPositionId(this.dSalesInvPosition.getSalesInvPositionId());
                w.setOperatingEmployeeNo(employeeNo);
                w.setOperatingEmployeeNm(this.operatingEmployees.get(employeeNo));
                wt.insert(connection, w, false);
            }
            AuditLog.writeAuditLog(this.jsSession, cache, connection, note.getTenantNo(), note.getPosCd(), 0, 0, "d_sales_inv", note.getSalesInvId() + "."
                    + this.dSalesInvPosition.getSalesInvPositionId(), action, "");
        }
        storeNote(connection, cache, this.jsSession, note, "update");

        UpdateDNoteResult ur = new UpdateDNoteResult();
        ur.setVr(readNote(connection, cache, note));
        ur.setSip(this.dSalesInvPosition);
        return ur;
    }

    /**
     * Writes the note's tax totals (one per tax of its positions) and its total gross price anew
     * from its positions, then the header, with an audit entry of the action.
     */
    static void storeNote(Connection connection, Cache cache, Session session, DSalesInv note, String action) throws TransactException {
        NoteWorker.deleteRows(connection, cache, DSalesInvTaxTotal.class, NOTE, note.getTenantNo(), note.getPosCd(), note.getSalesInvId());
        Vector<DSalesInvPosition> positions = NoteWorker.readRows(connection, cache, DSalesInvPosition.class, NOTE + " ORDER BY sales_inv_position_id",
                note.getTenantNo(), note.getPosCd(), note.getSalesInvId());
        Double total = 0d;
        for (DSalesInvPosition p : positions) {
            total = DoubleUtils.add(total, p.getPositionGrossPrice(), 100L);
        }
        CacheTable tt = cache.getCacheTable(DSalesInvTaxTotal.class.getName());
        for (DSalesInvTaxTotal t : VRDSalesInv.taxTotals(positions, DSalesInvTaxTotal::new)) {
            tt.insert(connection, t, false);
        }
        note.setTotalGrossPrice(total);
        cache.getCacheTable(DSalesInv.class.getName()).update(connection, note, note);
        AuditLog.writeAuditLog(session, cache, connection, note.getTenantNo(), note.getPosCd(), 0, 0, "d_sales_inv", note.getSalesInvId() + "", action, "");
    }

    /** The note with the key of the given header as stored, with its positions; null when missing. */
    static VRDSalesInv readNote(Connection connection, Cache cache, DSalesInv key) throws TransactException {
        ReadVRDSalesInv tr = new ReadVRDSalesInv();
        tr.setKey(key);
        tr.setRow(new DSalesInv());
        return (VRDSalesInv) tr.executeSQL(connection, cache);
    }

    public void setVRDSalesInv(VRDSalesInv vrdSalesInv) {
        this.vrdSalesInv = vrdSalesInv;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }

    public void setdSalesInvPosition(DSalesInvPosition dSalesInvPosition) {
        this.dSalesInvPosition = dSalesInvPosition;
    }

    public void setOperatingEmployees(LinkedHashMap<Integer, String> operatingEmployees) {
        this.operatingEmployees = operatingEmployees;
    }

    public Integer getStockNo() {
        return stockNo;
    }

    public void setStockNo(Integer stockNo) {
        this.stockNo = stockNo;
    }

    public String getStockNm() {
        return stockNm;
    }

    public void setStockNm(String stockNm) {
        this.stockNm = stockNm;
    }

}
