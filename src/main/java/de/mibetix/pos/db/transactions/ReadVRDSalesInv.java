/*
 * Loads a full draft sales note. The TRead base reads the header first, and only when that header
 * exists does readRows load the positions, work records, payments and taxes into a new
 * VRDSalesInv, in that order.
 */
package de.mibetix.pos.db.transactions;

import static de.mibetix.pos.db.NoteWorker.readRows;

import de.mibetix.pos.beans.DSalesDlnPosWorkRecord;
import de.mibetix.pos.beans.DSalesInv;
import de.mibetix.pos.beans.DSalesInvPayment;
import de.mibetix.pos.beans.DSalesInvPosition;
import de.mibetix.pos.beans.Tax;

import java.io.Serializable;
import java.sql.Connection;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TRead;
import net.taldatec.transaction.TransactException;
import net.mibetix.pos.beans.VRDSalesInv;

/**
 * Reads a draft sales note (key: tenant, POS, salesInvId) with its positions, their operating
 * employees, its payments and the taxes of its company; the result is a VRDSalesInv, or null when
 * there is no such note.
 */
public class ReadVRDSalesInv extends TRead {

    private static final long serialVersionUID = 1L;

    /**
     * Where clause for rows bound to one draft note. Its placeholders take tenant, POS and
     * salesInvId, in that order.
     */
    private static final String NOTE = "tenant_no = ? AND pos_cd = ? AND sales_inv_id = ?";

    @Override
    public Serializable executeSQL(Connection c, Cache cache) throws TransactException {
        DSalesInv dsi = (DSalesInv) super.executeSQL(c, cache);
        if (dsi == null) {
            return null;
        }
        VRDSalesInv vr = new VRDSalesInv();
        vr.setDSalesInv(dsi);
        // Taken from the header read above and reused for every note-bound query below.
        Object[] key = { dsi.getTenantNo(), dsi.getPosCd(), dsi.getSalesInvId() };
        for (DSalesInvPosition p : readRows(c, cache, DSalesInvPosition.class, NOTE, key)) {
            vr.addDSalesInvPosition(p);
        }
        // Work records are matched on sales_dln_id against the salesInvId value, so only records
        // carrying the note's own id are found.
        for (DSalesDlnPosWorkRecord r : readRows(c, cache, DSalesDlnPosWorkRecord.class, "tenant_no = ? AND pos_cd = ? AND sales_dln_id = ?", key)) {
            vr.addDSalesDlnPosWorkRecord(r);
        }
        for (DSalesInvPayment p : readRows(c, cache, DSalesInvPayment.class, NOTE, key)) {
            vr.addDSalesInvPayment(p);
        }
        // Taxes are bound to the company, not to the note, so two notes of company 3 get the same
        // tax rows.
        for (Tax t : readRows(c, cache, Tax.class, "tenant_no = ? AND company_no = ?", dsi.getTenantNo(), dsi.getCompanyNo())) {
            vr.addTax(t);
        }
        return vr;
    }
}
