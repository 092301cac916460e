package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DStockDlnPosition;
import de.mibetix.pos.db.StockNoteWorker;

import java.io.Serializable;
import java.sql.Connection;
import java.util.Vector;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRDStockDln;
import net.mibetix.tools.AuditLog;

public class TUpdateDStockNote extends Transaction {

    private static final long serialVersionUID = 1L;
    /**
     * Note view whose DStockDln header supplies tenant, POS code, company and note id to every
     * step; it is dereferenced without a null check, so it must be set first.
     */
    private VRDStockDln vrdStockDln;
    private Session jsSession;
    /**
     * Position to add or change; null skips the position step, and a null position id selects
     * insert over update.
     */
    private DStockDlnPosition dStockDlnPosition;
    private Vector<Integer> operatingEmployeeNos = new Vector<Integer>();
    private boolean posRebate = false;

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {

        // The worker is scoped to the header's tenant, POS code and company before any read or
        // write.
        StockNoteWorker worker = new StockNoteWorker();
        worker.setTenantNo(this.vrdStockDln.getDStockDln().getTenantNo());
        worker.setPosCd(this.vrdStockDln.getDStockDln().getPosCd());
        worker.setCompanyNo(this.vrdStockDln.getDStockDln().getCompanyNo());

        if (this.dStockDlnPosition != null) {

            if (this.dStockDlnPosition.getStockDlnPositionId() == null) {
                // The returned position replaces the input, so the audit key and the result carry
                // what createNotePosition returned.
                this.dStockDlnPosition = worker.createNotePosition(connection, cache, this.vrdStockDln, this.dStockDlnPosition);

                // The audit key is note id and position id joined by a dot, for example "8.2" for
                // note 8 and position 2.
                AuditLog.writeAuditLog(this.jsSession, cache, connection, this.vrdStockDln.getDStockDln().getTenantNo(), this.vrdStockDln.getDStockDln().getPosCd(), 0, 0, "d_stock_inv", this.vrdStockDln.getDStockDln().getStockDlnId() + "." + this.dStockDlnPosition.getStockDlnPositionId(), "add_position", "");

            } else {
                worker.updateNotePosition(connection, cache, this.vrdStockDln, this.dStockDlnPosition);
                AuditLog.writeAuditLog(this.jsSession, cache, connection, this.vrdStockDln.getDStockDln().getTenantNo(), this.vrdStockDln.getDStockDln().getPosCd(), 0, 0, "d_stock_inv", this.vrdStockDln.getDStockDln().getStockDlnId() + "." + this.dStockDlnPosition.getStockDlnPositionId(), "update_position", "");
            }
        }

        // The header is written whether or not a position was given.
        worker.updateNote(connection, cache, this.vrdStockDln);
        AuditLog.dumpBean(this.vrdStockDln.getDStockDln());
        AuditLog.writeAuditLog(this.jsSession, cache, connection, this.vrdStockDln.getDStockDln().getTenantNo(), this.vrdStockDln.getDStockDln().getPosCd(), 0, 0, "d_stock_inv", this.vrdStockDln.getDStockDln().getStockDlnId() + "", "update", "");

        // A new, empty view is filled by readNote on the same connection, so the caller gets the
        // stored state after these writes, not its own input.
        VRDStockDln vr = new VRDStockDln();
        UpdateDStockNoteResult ur = new UpdateDStockNoteResult();
        worker.readNote(connection, cache, vr, this.vrdStockDln.getDStockDln().getStockDlnId());
        ur.setVr(vr);
        ur.setSip(this.dStockDlnPosition);

        return ur;

    }

    /**
     * No cache-side work; returns null.
     */
    @Override
    public Serializable executeCache(Cache cache) throws TransactException {

        return null;

    }


    public VRDStockDln getVrDStockDln() {
        return vrdStockDln;
    }

    public void setVRDStockDln(VRDStockDln vrDStockDln) {
        this.vrdStockDln = vrDStockDln;
    }

    public Session getJsSession() {
        return jsSession;
    }

    public void setJsSession(Session jsSession) {
        this.jsSession = jsSession;
    }

    public DStockDlnPosition getdStockDlnPosition() {
        return dStockDlnPosition;
    }

    public void setdStockDlnPosition(DStockDlnPosition dStockDlnPosition) {
        this.dStockDlnPosition = dStockDlnPosition;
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
