package de.mibetix.pos.rating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mibetix.pos.beans.JSNote;
import net.mibetix.pos.beans.JSSalesInvPositionRatingRequest;
import net.mibetix.pos.beans.JSSalesInvPositionRatingResult;
import net.mibetix.pos.beans.JSSalesInvRatingRequest;
import net.mibetix.pos.beans.JSSalesInvRebateRatingRequest;
import net.mibetix.pos.beans.JSSalesInvRebateRatingResult;

/**
 * Issue 11: a draft sales note, its positions and its note rebate, rated by the engine.
 */
class SalesNoteRatingTest extends RatingTestBase {

    private Integer newNote() throws Exception {
        JSSalesInvRatingRequest q = new JSSalesInvRatingRequest();
        q.setCustomerNo(10);
        return engine.getSalesInvRatingResult(session, responder, c, q).getSalesInv().getSalesInvId();
    }

    private JSSalesInvPositionRatingResult position(int level, Integer salesInvId, Integer positionId, String itemCd, Double amount, Integer employeeNo)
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
        assertEquals("Huber", value("select customer_contact_nm from d_sales_invs where sales_inv_id = " + id));
        assertEquals("Stammkunden", value("select customer_group_nm from d_sales_invs where sales_inv_id = " + id));
        assertEquals("Standard", value("select customer_contract_nm from customer_contracts where customer_no = 10"));
        // The business unit contract keeps the department (PosRater.java:938).
        assertEquals(1, value("select department_no from customer_businessunit_contracts where customer_no = 10"));
    }

    @Test
    void positionPricedChangedAndDeleted() throws Exception {
        Integer id = newNote();
        JSSalesInvPositionRatingResult r = position(1, id, null, "SH1", 2.0, null);
        assertTrue(r.getStored());
        assertEquals(18.0, r.getPositionTotalGrossPrice());
        Integer positionId = r.getNotePosition().getSalesInvPositionId();
        assertEquals(18.0, value("select total_gross_price from d_sales_invs where sales_inv_id = " + id));

        assertEquals(27.0, position(1, id, positionId, null, 3.0, null).getPositionTotalGrossPrice());
        assertEquals(27.0, value("select position_gross_price from d_sales_inv_positions where sales_inv_position_id = " + positionId));

        assertEquals(-1, position(-1, id, positionId, null, null, null).getLevel());
        assertEquals(0, value("select count(*) from d_sales_inv_positions where sales_inv_id = " + id));
    }

    @Test
    void itemNeedingAnEmployeeIsNotOkayableWithoutOne() throws Exception {
        JSSalesInvPositionRatingResult r = position(1, newNote(), null, "CUT", null, null);
        assertTrue(r.getEmployeeRequired());
        assertFalse(r.getOkayable());
        assertFalse(r.getStored());
        assertEquals(2, r.getEmployees().size());
    }

    @Test
    void noteRebateOnAllPositions() throws Exception {
        Integer id = newNote();
        position(1, id, null, "SH1", 1.0, null);
        position(1, id, null, "CUT", null, 2);

        JSSalesInvRebateRatingRequest q = new JSSalesInvRebateRatingRequest();
        q.setLevel(1);
        q.setSalesInvId(id);
        q.setUserSuppliedRebateRatePercent(50.0);
        JSSalesInvRebateRatingResult r = engine.getSalesInvRebateRatingResult(session, responder, c, q);
        JSNote note = r.getNote();
        assertEquals(50.0, note.getInvRebateRatePercent());
        // 10 and 25 less 10 % position rebate, then half of it.
        assertEquals(4.5, value("select position_gross_price from d_sales_inv_positions where item_cd = 'SH1'"));
        assertEquals(11.25, value("select position_gross_price from d_sales_inv_positions where item_cd = 'CUT'"));
        assertEquals(15.75, value("select total_gross_price from d_sales_invs where sales_inv_id = " + id));
    }
}
