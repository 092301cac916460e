/*
 * Drives the rating engine through the life of a draft note for customer 10. newNote asks for a
 * draft and returns its id, and position adds, changes or deletes one position at a given level.
 * Each test then checks the engine's answer and the draft tables read through value. All calls
 * share the base class connection, so draft rows vanish on rollback unless a test commits. Every
 * position call carries a 10 % position rebate, which is why one seeded 10.00 shampoo rates at
 * 9.00.
 */
package de.mibetix.pos.rating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Statement;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import net.mibetix.pos.beans.JSNote;
import net.mibetix.pos.beans.JSNotePayment;
import net.mibetix.pos.beans.JSSalesInvPositionRatingRequest;
import net.mibetix.pos.beans.JSSalesInvPositionRatingResult;
import net.mibetix.pos.beans.JSSalesInvRatingRequest;
import net.mibetix.pos.beans.JSSalesInvRebateRatingRequest;
import net.mibetix.pos.beans.JSSalesInvRebateRatingResult;
import net.mibetix.pos.transactions.PaymentProcess;

/**
 * A draft sales note, its positions and its note rebate, rated by the engine.
 */
class SalesNoteRatingTest extends RatingTestBase {

    /**
     * A rating request that names only customer 10 yields a new draft; its id keys every later
     * position and rebate request.
     */
    private Integer newNote() throws Exception {
        JSSalesInvRatingRequest q = new JSSalesInvRatingRequest();
        q.setCustomerNo(10);
        return engine.getSalesInvRatingResult(session, responder, c, q).getSalesInv().getSalesInvId();
    }

    /**
     * A null positionId asks for a new position, and a known id with a null itemCd targets the
     * stored one. The 10 % rebate set here is part of every expected price below.
     */
    private JSSalesInvPositionRatingResult position(Integer level, Integer salesInvId, Integer positionId, String itemCd, Double amount, Integer employeeNo)
            throws Exception {
        JSSalesInvPositionRatingRequest q = new JSSalesInvPositionRatingRequest();
        q.setLevel(level);
        q.setSalesInvId(salesInvId);
        q.setSalesInvPositionId(positionId);
        q.setItemCd(itemCd);
        q.setAmount(amount);
        q.setEmployeeNo(employeeNo);
        q.setPosRebatePercent(10.0);
        return engine.getSalesInvPositionRatingResult(session, responder, c, q);
    }

    @Test
    void newDraftForCustomer() throws Exception {
        Integer id = newNote();
        // The draft row holds copies of the seeded contact's name and customer group 1's name.
        assertEquals("Huber", value("select customer_contact_nm from d_sales_invs where sales_inv_id = " + id));
        assertEquals("Stammkunden", value("select customer_group_nm from d_sales_invs where sales_inv_id = " + id));
        assertEquals("Standard", value("select customer_contract_nm from customer_contracts where customer_no = 10"));
        // The business unit contract keeps the department.
        assertEquals(1, value("select department_no from customer_businessunit_contracts where customer_no = 10"));
    }

    @Test
    void positionPricedChangedAndDeleted() throws Exception {
        Integer id = newNote();
        // Two shampoos at 10.00 less 10 %: 2 × 10.00 × 0.9 = 18.00. As the only position, it is
        // also the note total.
        JSSalesInvPositionRatingResult r = position(1, id, null, "SH1", 2.0, null);
        assertTrue(r.getStored());
        assertEquals(18.0, r.getPositionTotalGrossPrice());
        Integer positionId = r.getNotePosition().getSalesInvPositionId();
        assertEquals(18.0, value("select total_gross_price from d_sales_invs where sales_inv_id = " + id));

        // Changing just the amount to 3 at level 1 reprices and stores it: 3 × 9.00 = 27.00.
        assertEquals(27.0, position(1, id, positionId, null, 3.0, null).getPositionTotalGrossPrice());
        assertEquals(27.0, value("select position_gross_price from d_sales_inv_positions where sales_inv_position_id = " + positionId));

        // without a level the position is rated and not stored
        assertEquals(0, position(null, id, positionId, null, 4.0, null).getLevel());
        // The row still holds the 27.00 of the last stored change, not a price for 4 pieces.
        assertEquals(27.0, value("select position_gross_price from d_sales_inv_positions where sales_inv_position_id = " + positionId));

        // Level -1 with only the ids removes the position, and a count of 0 shows the note has no
        // rows left.
        assertEquals(-1, position(-1, id, positionId, null, null, null).getLevel());
        assertEquals(0, value("select count(*) from d_sales_inv_positions where sales_inv_id = " + id));
    }

    @Test
    void itemNeedingAnEmployeeIsNotOkayableWithoutOne() throws Exception {
        // CUT is seeded with employee = 1, and no employee number is sent. The two offered
        // employees fit the seeded contracts, where only employee 3's has an end date.
        JSSalesInvPositionRatingResult r = position(1, newNote(), null, "CUT", null, null);
        assertTrue(r.getEmployeeRequired());
        assertFalse(r.getOkayable());
        assertFalse(r.getStored());
        assertEquals(2, r.getEmployees().size());
    }

    @Test
    void specialPriceAsksForThePrice() throws Exception {
        // The flag was 0 in DATA. Committing and then calling reload lets the engine rate with the
        // updated price row.
        try (Statement st = c.createStatement()) {
            st.executeUpdate("update sales_item_prices set special_price = 1 where item_cd = 'CUT'");
        }
        c.commit();
        engine.reload();
        // Employee 2 is supplied, so the haircut's employee rule is met and only the price is
        // asked for.
        assertTrue(position(0, newNote(), null, "CUT", null, 2).getSpecialGrossPriceRequired());
    }

    @Test
    void noteRebateOnAllPositions() throws Exception {
        Integer id = newNote();
        // With the 10 % position rebate, one shampoo rates 9.00 and the haircut by employee 2
        // rates 22.50.
        position(1, id, null, "SH1", 1.0, null);
        position(1, id, null, "CUT", null, 2);

        JSSalesInvRebateRatingRequest q = new JSSalesInvRebateRatingRequest();
        q.setLevel(1);
        q.setSalesInvId(id);
        // A 50 % rebate over the whole note, applied on top of each position's own rebate.
        q.setUserSuppliedRebateRatePercent(50.0);
        JSSalesInvRebateRatingResult r = engine.getSalesInvRebateRatingResult(session, responder, c, q);
        JSNote note = r.getNote();
        assertEquals(50.0, note.getInvRebateRatePercent());
        // 10 and 25 less 10 % position rebate, then half of it.
        assertEquals(4.5, value("select position_gross_price from d_sales_inv_positions where item_cd = 'SH1'"));
        assertEquals(11.25, value("select position_gross_price from d_sales_inv_positions where item_cd = 'CUT'"));
        // The note total is the sum of the two rebated positions: 4.50 + 11.25 = 15.75.
        assertEquals(15.75, value("select total_gross_price from d_sales_invs where sales_inv_id = " + id));
    }

    @Test
    void ratedDraftPaidThroughPaymentProcess() throws Exception {
        Integer id = newNote();
        position(1, id, null, "SH1", 1.0, null);
        // The commit makes the draft, its position and till session 1 for POS1 durable before the
        // payment runs through run, which builds its own Responder.
        try (Statement st = c.createStatement()) {
            st.executeUpdate("insert into pos_sessions (tenant_no, pos_cd, drawer_no, pos_session_id, session_start_ts) values (1, 'POS1', 0, 1, current_timestamp)");
        }
        c.commit();
        JSNotePayment cash = new JSNotePayment();
        cash.setPaymentType(1);
        // The amount is sent as text in German notation and equals the 9.00 the single shampoo was
        // rated at.
        cash.setPaymentDesc("9,00");
        Vector<JSNotePayment> payments = new Vector<JSNotePayment>();
        payments.add(cash);
        PaymentProcess pay = new PaymentProcess();
        pay.setNoteId(id);
        pay.setNoteType(0);
        pay.setLevel(1);
        pay.setJsNotePayments(payments);
        run(pay);
        // After payment the note is in sales_invs with its 9.00 total, and the cash is booked to
        // till session 1. The d_sales_invs draft table is left empty.
        assertEquals(9.0, value("select total_gross_price from sales_invs"));
        assertEquals(9.0, value("select payment from pos_payments where pos_session_id = 1"));
        assertEquals(0, value("select count(*) from d_sales_invs"));
    }
}
