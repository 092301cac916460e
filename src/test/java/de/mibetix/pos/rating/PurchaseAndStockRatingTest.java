/*
 * Drives the rating engine through draft purchase notes and stock delivery notes with their
 * positions, then checks the rows the engine wrote by querying the database through the base
 * class's value helper. Each request carries a level that steps the draft along: here level 0 only
 * answers, levels 1 and 2 store or update, and level -1 removes a position. A new note's id is
 * taken as the highest id in its table after the call, so the calls must run in the order written.
 */
package de.mibetix.pos.rating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mibetix.pos.beans.JSPurchaseInvPositionRatingRequest;
import net.mibetix.pos.beans.JSPurchaseInvPositionRatingResult;
import net.mibetix.pos.beans.JSPurchaseInvRatingRequest;
import net.mibetix.pos.beans.JSStockDlnPositionRatingRequest;
import net.mibetix.pos.beans.JSStockDlnPositionRatingResult;
import net.mibetix.pos.beans.JSStockDlnRatingRequest;
import net.mibetix.pos.beans.JSStockDlnRatingResult;

/**
 * Draft purchase notes and stock notes with their positions, rated by the engine.
 */
class PurchaseAndStockRatingTest extends RatingTestBase {

    /**
     * Builds a level-1 position request with a fixed tax code and gross price; either itemCd or
     * acctCd names what the position books.
     */
    private JSPurchaseInvPositionRatingResult purchasePosition(Integer purchaseInvId, String itemCd, String acctCd) throws Exception {
        JSPurchaseInvPositionRatingRequest q = new JSPurchaseInvPositionRatingRequest();
        q.setLevel(1);
        q.setPurchaseInvId(purchaseInvId);
        q.setItemCd(itemCd);
        q.setAcctCd(acctCd);
        q.setTaxCd("V19");
        q.setGrossPrice(12.0);
        return engine.getPurchaseInvPositionRatingResult(session, responder, c, q);
    }

    @Test
    void purchaseNoteWithItemAndAccountPositions() throws Exception {
        JSPurchaseInvRatingRequest q = new JSPurchaseInvRatingRequest();
        q.setSupplierNo(20);
        engine.getPurchaseInvRatingResult(session, responder, c, q);
        // The note just created is the one with the highest id, as the engine assigns ids itself.
        Integer id = (Integer) value("select max(purchase_inv_id) from d_purchase_invs");
        assertEquals("Grosshandel", value("select supplier_contact_nm from d_purchase_invs where purchase_inv_id = " + id));

        // An item position is expected to be stored and flagged as having an item.
        JSPurchaseInvPositionRatingResult item = purchasePosition(id, "SH1", null);
        assertTrue(item.getStored());
        assertTrue(item.getHasItem());
        // A position with neither item nor account is expected not to be okayable, while an
        // account-only position is stored with a null item code.
        assertFalse(purchasePosition(id, null, null).getOkayable());
        assertTrue(purchasePosition(id, null, "4900").getStored());
        assertEquals("4900", value("select acct_cd from d_purchase_inv_positions where item_cd is null"));

        // Repeating the note request at level 2 with the id is expected to update that note rather
        // than create another.
        q.setPurchaseInvId(id);
        q.setPurchaseInvCd("R-77");
        q.setLevel(2);
        engine.getPurchaseInvRatingResult(session, responder, c, q);
        assertEquals("R-77", value("select purchase_inv_cd from d_purchase_invs where purchase_inv_id = " + id));
    }

    /**
     * Creates a note at level 2 when stockDlnId is null and returns the newest id; otherwise
     * updates the given note and returns its id unchanged.
     */
    private Integer stockNote(Integer stockDlnId, int type, String comment) throws Exception {
        JSStockDlnRatingRequest q = new JSStockDlnRatingRequest();
        q.setLevel(2);
        q.setStockDlnId(stockDlnId);
        q.setStockDlnType(type);
        q.setStockNo(1);
        q.setCustomerNo(10);
        q.setSupplierNo(20);
        q.setPurchaseDlnCd("L-1");
        q.setStockDlnUsage(comment);
        JSStockDlnRatingResult r = engine.getStockDlnRatingResult(session, responder, c, q);
        assertTrue(r.getOkayable());
        return stockDlnId != null ? stockDlnId : (Integer) value("select max(stock_dln_id) from d_stock_dlns");
    }

    /**
     * Positions always book item SH1 at gross price 4.0; level, note, position id and amount vary
     * per call.
     */
    private JSStockDlnPositionRatingResult stockPosition(int level, Integer stockDlnId, Integer positionId, Double amount) throws Exception {
        JSStockDlnPositionRatingRequest q = new JSStockDlnPositionRatingRequest();
        q.setLevel(level);
        q.setStockDlnId(stockDlnId);
        q.setStockDlnPositionId(positionId);
        q.setItemCd("SH1");
        q.setAmount(amount);
        q.setGrossPrice(4.0);
        return engine.getStockDlnPositionRatingResult(session, responder, c, q);
    }

    @Test
    void salesAndPurchaseStockNotes() throws Exception {
        // Level 0 of a new note answers it and stores nothing.
        JSStockDlnRatingRequest q = new JSStockDlnRatingRequest();
        q.setStockDlnType(1);
        JSStockDlnRatingResult draft = engine.getStockDlnRatingResult(session, responder, c, q);
        assertEquals(0, draft.getLevel());
        assertEquals(1, draft.getStockDln().getStockDlnType());
        assertEquals(1, value("select count(*) from d_stock_dlns"));
        // A sales note is expected to take its customer's name from the customer number and to
        // store no usage text.
        Integer sales = stockNote(null, 1, "Kundin");
        assertEquals("Eva Huber", value("select customer_nm from d_stock_dlns where stock_dln_id = " + sales));
        assertEquals(null, value("select stock_dln_usage from d_stock_dlns where stock_dln_id = " + sales));
        // A purchase note keeps its usage text, and a second call with the same id replaces it.
        Integer purchase = stockNote(null, 2, "Regal");
        assertEquals("Regal", value("select stock_dln_usage from d_stock_dlns where stock_dln_id = " + purchase));
        assertEquals(purchase, stockNote(purchase, 2, "Lager"));
        assertEquals("Lager", value("select stock_dln_usage from d_stock_dlns where stock_dln_id = " + purchase));

        // A sale takes a positive amount out of the stock, a purchase brings it in at its price.
        assertEquals(10.0, stockPosition(1, sales, null, 3.0).getCurrentStockAmount());
        // The sales position is expected with direction type 2, the purchase position with
        // direction type 1 at its gross price.
        assertEquals(2, value("select direction_type from d_stock_dln_positions where stock_dln_id = " + sales));
        stockPosition(1, purchase, null, 3.0);
        assertEquals(1, value("select direction_type from d_stock_dln_positions where stock_dln_id = " + purchase));
        assertEquals(4.0, value("select position_gross_price from d_stock_dln_positions where stock_dln_id = " + purchase));

        // The sales note has exactly one position here, so this query yields its id.
        Integer positionId = (Integer) value("select stock_dln_position_id from d_stock_dln_positions where stock_dln_id = " + sales);
        // Level -1 with an existing position id is expected to remove that position, leaving the
        // sales note with no positions.
        assertEquals(-1, stockPosition(-1, sales, positionId, null).getLevel());
        assertEquals(0, value("select count(*) from d_stock_dln_positions where stock_dln_id = " + sales));
    }
}
