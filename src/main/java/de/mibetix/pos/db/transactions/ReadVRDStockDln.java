package de.mibetix.pos.db.transactions;

import de.mibetix.pos.beans.DStockDln;
import de.mibetix.pos.db.StockNoteWorker;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TRead;
import net.taldatec.transaction.TransactException;
import net.mibetix.pos.beans.VRDStockDln;

/**
 * Reads a draft stock note (key: tenant, POS, stockDlnId) with its positions; the result is a
 * VRDStockDln, or null when there is no such note.
 */
public class ReadVRDStockDln extends TRead {

    private static final long serialVersionUID = 1L;

    private DStockDln key;

    @Override
    public void setKey(Object key) {
        this.key = (DStockDln) key;
    }

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        StockNoteWorker worker = new StockNoteWorker();
        worker.setTenantNo(key.getTenantNo());
        worker.setPosCd(key.getPosCd());
        VRDStockDln vr = new VRDStockDln();
        try {
            worker.readNote(connection, cache, vr, key.getStockDlnId());
        }
        catch (TransactException ex) {
            if (ex.getCode() == 11) {
                return null;
            }
            throw ex;
        }
        return vr;
    }
}
