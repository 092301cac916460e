/*
 * Settles payment for a stock note as a session-bound JSON transaction. execute loads the note
 * through one of two read helpers, chosen by stockNoteType. When a note is found and level is 1,
 * it runs a bulk payment store with close set. The store returns an id, which is read back through
 * readStockDln to pick the reply: the converted note when its type is 3, "+ok" otherwise. Every
 * other path ends with "-err", and tenant, POS code and company come from responder properties for
 * both reads and the store.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.DStockDln;
import de.mibetix.pos.beans.StockDln;
import de.mibetix.pos.db.transactions.ReadVRDStockDln;
import de.mibetix.pos.db.transactions.ReadVRStockDln;
import de.mibetix.pos.db.transactions.TBulkStoreStockPosPayments;

import java.util.Date;

import net.taldatec.transaction.TransactException;
import net.rl.obj.json.transaction.IJsonTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSStockNote;
import net.mibetix.pos.beans.VRDStockDln;
import net.mibetix.pos.beans.VRStockDln;

public class StockPaymentProcess implements IJsonTransaction {

    private static final long serialVersionUID = 1L;

    private String            sessionHash;

    /**
     * Id of the note to pay; when null, execute skips all work and answers "-err".
     */
    private Integer           stockNoteId;

    /**
     * 0 selects readDStockDln and 1 selects readStockDln; any other value, null included, finds no
     * note and ends in "-err".
     */
    private Integer           stockNoteType;

    /**
     * Compared with Integer 1 through equals, so a null level gives "-err" rather than an
     * exception.
     */
    private Integer           level;

    @Override
    public boolean requiresSession() {
        return true;
    }

    @Override
    public void execute(Session session, IResponder response) throws Exception {

        if (this.stockNoteId != null) {
            JSStockNote jsStockNote = null;
            // Calling equals on a constant keeps the comparison null-safe for an unset
            // stockNoteType.
            if (new Integer(0).equals(this.stockNoteType)) {
                VRDStockDln vr = this.readDStockDln(response, this.stockNoteId);
                if (vr != null) {
                    jsStockNote = vr.getJSStockNote();
                }
            } else if (new Integer(1).equals(this.stockNoteType)) {
                VRStockDln vr = this.readStockDln(response, this.stockNoteId);
                if (vr != null) {
                    jsStockNote = vr.getJSStockNote();
                }
            }
            // Only level 1 stores payments.
            if (jsStockNote != null && new Integer(1).equals(this.level)) {
                try {
                    TBulkStoreStockPosPayments tStore = new TBulkStoreStockPosPayments();
                    // Missing tenant or company properties fall back to 0; the read helpers use
                    // the same keys and defaults.
                    tStore.setTenantNo(response.getIntProperty("tenant-no", 0));
                    tStore.setPosCd(response.getProperty("pos-cd"));
                    tStore.setCompanyNo(response.getIntProperty("company-no", 0));
                    tStore.setStockNoteId(this.stockNoteId);
                    tStore.setJsSession(session);
                    tStore.setStockNoteType(this.stockNoteType);
                    tStore.setClose(true);

                    // The agent result is cast to Integer, and a null result leads to the "-err"
                    // branch below.
                    Integer stockDlnId = (Integer) response.executeAgent(tStore);

                    if (stockDlnId != null) {
                        // The returned id is always read as a StockDln, whichever type the paid
                        // note had.
                        VRStockDln vr = this.readStockDln(response, stockDlnId);
                        JSStockNote jsNote = JSStockNote.stockDlnToJSStockNote(vr.getStockDln());
                        // Type 3 gets the whole converted note back; any other type only gets the
                        // "+ok" token.
                        if (jsNote.getStockDlnType().intValue() == 3) {
                            response.respond(jsNote);
                            return;
                        } else {
                            response.respond("+ok");
                            return;
                        }
                    } else {
                        System.err.println(new Date() + " stockDlnId is null");
                        response.respond("-err");
                        return;
                    }
                } catch (TransactException e) {
                    e.printStackTrace();
                    response.respond("-err");
                    return;
                }
            }
        }
        // Reached when the id is null, the type is unknown, no note was read, or level is not 1.
        response.respond("-err");

    }

    /**
     * Treats a null value as 0.0, so the helpers below never unbox null.
     */
    private double nonull(Double d) {
        return d == null ? 0.0 : d.doubleValue();
    }

    private Double multiply(Double t, Double d) {
        return new Double(nonull(t) * nonull(d));
    }

    /**
     * A null or zero divisor becomes 0.0, so Java double rules apply: 6.0 / 0.0 gives Infinity and
     * 0.0 / 0.0 gives NaN.
     */
    private Double divide(Double t, Double d) {
        return new Double(nonull(t) / nonull(d));
    }

    /**
     * Builds a DStockDln key from the tenant, POS code, company and id, passes a fresh empty bean
     * as the row, and runs the read. Both a null result and a TransactException come back as null,
     * so callers cannot tell them apart.
     */
    private VRDStockDln readDStockDln(IResponder response, Integer stockDlnId) {
        ReadVRDStockDln tr = new ReadVRDStockDln();
        DStockDln si = new DStockDln();
        si.setTenantNo(response.getIntProperty("tenant-no", 0));
        si.setPosCd(response.getProperty("pos-cd"));
        si.setCompanyNo(response.getIntProperty("company-no", 0));
        si.setStockDlnId(stockDlnId);
        tr.setKey(si);
        tr.setRow(new DStockDln());
        try {
            Object r = response.executeAgent(tr);
            if (r == null) {
                return null;
            }
            return (VRDStockDln) r;
        } catch (TransactException e1) {
            e1.printStackTrace();
            return null;
        }
    }

    /**
     * Same pattern as readDStockDln, but for StockDln, and the result is cast to VRStockDln.
     */
    private VRStockDln readStockDln(IResponder response, Integer stockDlnId) {
        ReadVRStockDln tr = new ReadVRStockDln();
        StockDln si = new StockDln();
        si.setTenantNo(response.getIntProperty("tenant-no", 0));
        si.setPosCd(response.getProperty("pos-cd"));
        si.setCompanyNo(response.getIntProperty("company-no", 0));
        si.setStockDlnId(stockDlnId);
        tr.setKey(si);
        tr.setRow(new StockDln());
        try {
            Object r = response.executeAgent(tr);
            if (r == null) {
                return null;
            }
            return (VRStockDln) r;
        } catch (TransactException e1) {
            e1.printStackTrace();
            return null;
        }
    }

    @Override
    public String getSessionHash() {
        return this.sessionHash;
    }

    @Override
    public void setSessionHash(String sessionHash) {
        this.sessionHash = sessionHash;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getStockNoteId() {
        return this.stockNoteId;
    }

    public void setStockNoteId(Integer stockNoteId) {
        this.stockNoteId = stockNoteId;
    }

    public Integer getStockNoteType() {
        return this.stockNoteType;
    }

    public void setStockNoteType(Integer stockNoteType) {
        this.stockNoteType = stockNoteType;
    }

}
