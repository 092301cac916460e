/*
 * Loads a sales note in one pass. The TRead base reads the header; if it exists, readRows fills a
 * new VRSalesInv with the positions, tax totals, payments, POS payments and then the delivery note
 * data. All queries bind the same three values taken from the header, so the delivery note must
 * share the sales note's id.
 */
package de.mibetix.pos.db.transactions;

import static de.mibetix.pos.db.NoteWorker.readRows;

import de.mibetix.pos.beans.PosPayment;
import de.mibetix.pos.beans.SalesDln;
import de.mibetix.pos.beans.SalesDlnPosWorkRecord;
import de.mibetix.pos.beans.SalesDlnPosition;
import de.mibetix.pos.beans.SalesInv;
import de.mibetix.pos.beans.SalesInvPayment;
import de.mibetix.pos.beans.SalesInvPosition;
import de.mibetix.pos.beans.SalesInvTaxTotal;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TRead;
import net.taldatec.transaction.TransactException;
import net.mibetix.pos.beans.VRSalesInv;

/**
 * Reads a sales note (key: tenant, POS, salesInvId) with its positions, tax totals, payments, POS
 * payments and its delivery note (same id) with the operating employees; the result is a
 * VRSalesInv, or null when there is no such note.
 */
public class ReadVRSalesInv extends TRead {

    private static final long serialVersionUID = 1L;

    /**
     * Where clause for rows bound to one sales note. Its placeholders take tenant, POS and
     * salesInvId, in that order.
     */
    private static final String NOTE = "tenant_no = ? AND pos_cd = ? AND sales_inv_id = ?";

    /**
     * Same placeholders as NOTE, but matched on sales_dln_id, so the sales note id is used as the
     * delivery note id.
     */
    private static final String DLN = "tenant_no = ? AND pos_cd = ? AND sales_dln_id = ?";

    @Override
    public Serializable executeSQL(Connection c, Cache cache) throws TransactException {
        SalesInv si = (SalesInv) super.executeSQL(c, cache);
        if (si == null) {
            return null;
        }
        VRSalesInv vr = new VRSalesInv();
        vr.setSalesInv(si);
        // Taken from the header and reused for the note queries and the delivery queries alike.
        Object[] key = { si.getTenantNo(), si.getPosCd(), si.getSalesInvId() };
        for (SalesInvPosition p : readRows(c, cache, SalesInvPosition.class, NOTE, key)) {
            vr.addSalesInvPosition(p);
        }
        for (SalesInvTaxTotal t : readRows(c, cache, SalesInvTaxTotal.class, NOTE, key)) {
            vr.addSalesInvTaxTotal(t);
        }
        for (SalesInvPayment p : readRows(c, cache, SalesInvPayment.class, NOTE, key)) {
            vr.addSalesInvPayment(p);
        }
        for (PosPayment p : readRows(c, cache, PosPayment.class, NOTE, key)) {
            vr.addPosPayment(p);
        }
        // The delivery note is optional. With no row, the loop body never runs and the result
        // holds no delivery positions or work records.
        for (SalesDln d : readRows(c, cache, SalesDln.class, DLN, key)) {
            vr.setSalesDln(d);
            for (SalesDlnPosition p : readRows(c, cache, SalesDlnPosition.class, DLN, key)) {
                vr.addSalesDlnPosition(p);
            }
            for (SalesDlnPosWorkRecord r : readRows(c, cache, SalesDlnPosWorkRecord.class, DLN, key)) {
                vr.addSalesDlnPosWorkRecord(r);
            }
        }
        // Returned even when every child query found nothing; only a missing header gives null.
        return vr;
    }
}
