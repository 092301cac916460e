/*
 * Changes draft stock and purchase notes by calling the database transactions directly through
 * agent. Each update gets a freshly read view of the draft, the session and one position, and
 * returns the changed view or position. Closing a stock note, deleting a draft and loading
 * purchase notes go through the JSON transactions with run.
 */
package net.mibetix.pos.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import de.mibetix.pos.beans.DPurchaseInv;
import de.mibetix.pos.beans.DPurchaseInvPosition;
import de.mibetix.pos.beans.DStockDln;
import de.mibetix.pos.beans.DStockDlnPosition;
import de.mibetix.pos.beans.StockDln;
import de.mibetix.pos.db.transactions.ReadVRDPurchaseInv;
import de.mibetix.pos.db.transactions.ReadVRDStockDln;
import de.mibetix.pos.db.transactions.ReadVRStockDln;
import de.mibetix.pos.db.transactions.TUpdateDPurchaseNote;
import de.mibetix.pos.db.transactions.TUpdateDStockNote;
import de.mibetix.pos.db.transactions.UpdateDPurchaseNoteResult;
import de.mibetix.pos.db.transactions.UpdateDStockNoteResult;

import org.junit.jupiter.api.Test;

import net.mibetix.pos.beans.JSStockNote;
import net.mibetix.pos.beans.VRDPurchaseInv;
import net.mibetix.pos.beans.VRDStockDln;
import net.mibetix.pos.beans.VRStockDln;

/**
 * Draft stock and purchase notes updated with their positions, a stock note closed and
 * a draft deleted, a purchase note loaded as draft and as stored note.
 */
class StockAndPurchaseNotesTest extends NotesFixture {

    @Test
    void stockNotePositionAddedAndChanged() throws Exception {
        // A new position has no id yet; the update returns it with its assigned id, so sending it
        // again with amount 5 changes that row instead of adding one. With the fixture's GEL
        // position, that makes two rows.
        DStockDlnPosition p = new DStockDlnPosition();
        p.setTenantNo(1);
        p.setPosCd("P1");
        p.setStockDlnId(1);
        p.setItemCd("WAX");
        p.setAmount(2d);
        p.setDirectionType(2);
        DStockDlnPosition added = updateStockNote(p).getSip();
        added.setAmount(5d);
        updateStockNote(added);
        assertEquals(5d, readStockNote().getDStockDlnPosition(added.getStockDlnPositionId()).getAmount());
        assertEquals(2, count("select count(*) from d_stock_dln_positions where stock_dln_id = 1"));
    }

    @Test
    void purchaseNoteTotals() throws Exception {
        // The same read runs again in each pass, so the second update sees the first position. The
        // totals are 10 and then 10 + 5.5 = 15.5.
        ReadVRDPurchaseInv read = new ReadVRDPurchaseInv();
        read.setKey(new Gson().fromJson("{tenantNo:1,posCd:P1,purchaseInvId:1}", DPurchaseInv.class));
        for (double price : new double[] { 10, 5.5 }) {
            DPurchaseInvPosition p = new DPurchaseInvPosition();
            p.setTenantNo(1);
            p.setPosCd("P1");
            p.setPurchaseInvId(1);
            p.setAcctCd("4000");
            p.setPositionGrossPrice(price);
            TUpdateDPurchaseNote update = new TUpdateDPurchaseNote();
            update.setVRDPurchaseInv((VRDPurchaseInv) agent(read));
            update.setJsSession(session);
            update.setdPurchaseInvPosition(p);
            assertEquals(price == 10 ? 10d : 15.5d, ((UpdateDPurchaseNoteResult) agent(update)).getVr().getDPurchaseInv().getTotalGrossPrice());
        }
    }

    @Test
    void draftStockNoteClosedThenAnotherDeleted() throws Exception {
        // Level 1 closes draft stock note 1, which keeps type 3. The draft row stays with
        // final_stock_dln_id 1, the id of the stored note read back below.
        JSStockNote stored = (JSStockNote) run(new Gson().fromJson("{stockNoteId:1,stockNoteType:0,level:1}", StockPaymentProcess.class));
        assertEquals(3, stored.getStockDlnType());
        assertEquals(1, count("select final_stock_dln_id from d_stock_dlns where stock_dln_id = 1"));
        ReadVRStockDln read = new ReadVRStockDln();
        read.setKey(new Gson().fromJson("{tenantNo:1,posCd:P1,stockDlnId:1}", StockDln.class));
        // ReadVRStockDln gets an empty StockDln row besides the key; the stored note must come
        // back with stockNoteType 1 and the draft's GEL position.
        read.setRow(new StockDln());
        String note = new Gson().toJson(((VRStockDln) agent(read)).getJSStockNote());
        assertTrue(note.contains("\"stockDlnId\":1,\"stockNoteType\":1") && note.contains("GEL"), note);

        // Draft 2 has no positions, and deleting it removes its row.
        assertEquals("+ok", run(new Gson().fromJson("{stockNoteId:2}", DeleteDStockNote.class)));
        assertEquals(0, count("select count(*) from d_stock_dlns where stock_dln_id = 2"));
    }

    @Test
    void purchaseNoteLoadedAsDraftAndAsStored() throws Exception {
        // Type 0 loads draft 1 (R-1) and type 1 loads stored note 9 (R-9) into the same JSON
        // shape.
        String draft = new Gson().toJson(run(new Gson().fromJson("{purchaseNoteId:1,purchaseNoteType:0}", LoadJSPurchaseNote.class)));
        assertTrue(draft.contains("\"purchaseNoteType\":0,\"purchaseInvCd\":\"R-1\""), draft);
        String stored = new Gson().toJson(run(new Gson().fromJson("{purchaseNoteId:9,purchaseNoteType:1}", LoadJSPurchaseNote.class)));
        assertTrue(stored.contains("\"purchaseNoteType\":1,\"purchaseInvCd\":\"R-9\""), stored);
    }

    /**
     * Reads draft stock note 1 again before every update, so each update starts from the current
     * rows.
     */
    private UpdateDStockNoteResult updateStockNote(DStockDlnPosition p) throws Exception {
        TUpdateDStockNote update = new TUpdateDStockNote();
        update.setVRDStockDln(readStockNote());
        update.setJsSession(session);
        update.setdStockDlnPosition(p);
        return (UpdateDStockNoteResult) agent(update);
    }

    private VRDStockDln readStockNote() throws Exception {
        ReadVRDStockDln read = new ReadVRDStockDln();
        read.setKey(new Gson().fromJson("{tenantNo:1,posCd:P1,stockDlnId:1}", DStockDln.class));
        return (VRDStockDln) agent(read);
    }

}
