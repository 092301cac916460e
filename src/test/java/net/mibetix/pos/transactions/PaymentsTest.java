/*
 * Drives the payment transactions over the fixture data, mostly PaymentProcess on draft sales note
 * 1 of 17.50, built by pay. Level 0 only computes open amount and change; level 1 stores the draft
 * as sales note 51 with its payments, positions' work records and the vouchers it sold. The
 * remaining tests delete a payment, read a customer's open amount and filter the payments that
 * have no note.
 */
package net.mibetix.pos.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import net.mibetix.pos.beans.JSNotePayment;
import net.mibetix.pos.beans.JSPaymentProcessResult;
import net.mibetix.spa.common.beans.SearchResult;

/**
 * Paying a draft sales note, deleting a payment, a customer's open amount, the day's
 * payments without a note, vouchers to print.
 */
class PaymentsTest extends NotesFixture {

    @Test
    void draftPaidInCashWithChangeBecomesSalesNote() throws Exception {
        // Level 0 with 20,00 against 17.50 shows open 0 and change 20.00 − 17.50 = 2.50, and the
        // next assertion proves that nothing was stored yet.
        JSPaymentProcessResult shown = (JSPaymentProcessResult) run(pay(0, "20,00"));
        assertEquals(0d, shown.getJsNote().getOpen());
        assertEquals(2.5d, shown.getJsNote().getChange());
        assertEquals(0, count("select count(*) from sales_invs where sales_inv_id = 51"));

        // The same cash at level 1 stores the note under id 51, the id after the fixture's stored
        // note 50, and removes the draft.
        JSPaymentProcessResult stored = (JSPaymentProcessResult) run(pay(1, "20,00"));
        assertTrue(new Gson().toJson(stored).contains("\"salesInvId\":51,\"stored\":true"));
        assertEquals(0, count("select count(*) from d_sales_invs"));
        // count returns an int, so the total is read times ten: 17.5 × 10 = 175, and 175 / 10d
        // gives back 17.5.
        assertEquals(17.5, count("select total_gross_price * 10 from sales_invs where sales_inv_id = 51") / 10d);
        assertEquals(2, count("select count(*) from pos_payments where sales_inv_id = 51 and pos_session_id = 1"));
        // The draft position's work record of employee 3 must be carried over to the stored note
        // under id 51.
        assertEquals(1, count("select count(*) from sales_dln_pos_work_records where sales_dln_id = 51 and operating_employee_no = 3"));

        // A voucher sold by note 51 with printed 0 is what GetVouchersToPrint must list for that
        // note.
        sql("insert into sales_vouchers (tenant_no, pos_cd, sales_voucher_id, sold_by_sales_inv_id, printed) values (1, 'P1', 1, 51, 0)");
        GetVouchersToPrint vouchers = new GetVouchersToPrint();
        vouchers.setSalesInvId(51);
        assertEquals(1, ((Vector<?>) run(vouchers)).size());
    }

    @Test
    void partPaymentOfDraftCountsInTheSessionOnceClosed() throws Exception {
        // Two part payments of 10,00 and 7,50 both name draft 1 and together cover 17.50, so
        // customer 7 owes 0. The sum in session 1 reads 17.5 × 10 = 175, and nothing lands in
        // sales_inv_payments.
        run(pay(1, "10,00"));
        run(pay(1, "7,50"));
        assertTrue(new Gson().toJson(run(new Gson().fromJson("{customerNo:7}", GetOpenSalesInvForCustomer.class))).contains("\"open\":0.0"));
        assertEquals(175, count("select sum(payment) * 10 from pos_payments where sales_inv_id = 51 and pos_session_id = 1"));
        assertEquals(0, count("select count(*) from sales_inv_payments"));
    }

    @Test
    void negativeCashIsRefused() throws Exception {
        // A negative cash amount is answered with the error string instead of a result object, and
        // no sales note is stored.
        assertEquals("-cashNegative", run(pay(1, "-5,00")));
        assertEquals(0, count("select count(*) from sales_invs where sales_inv_id = 51"));
    }

    @Test
    void paymentDeleted() throws Exception {
        // Deletes payment 1 of stored note 50; the JSON names the note both on the request and on
        // the payment.
        assertEquals("+ok", run(new Gson().fromJson("{noteId:50,noteType:1,jsNotePayment:{notePaymentId:1,noteId:50}}", DeleteNotePayment.class)));
        assertEquals(0, count("select count(*) from pos_payments where pos_payment_id = 1"));
    }

    @Test
    void openAmountOfCustomer() throws Exception {
        // Note 50 of customer 8 totals 30.00 with 10.00 paid, so 30 − 10 = 20.0 stays open.
        assertTrue(new Gson().toJson(run(new Gson().fromJson("{customerNo:8}", GetOpenSalesInvForCustomer.class))).contains("\"open\":20.0"));
    }

    @Test
    void paymentsOfTheDay() throws Exception {
        HashMap<String, String> filter = new HashMap<String, String>();
        // Today's date as dd.MM.yyyy matches both fixture payments, whose payment_ts is
        // current_timestamp; with type 1 only the deposit without a note is listed, shown by its
        // payment_ref.
        filter.put("filterValue", new SimpleDateFormat("dd.MM.yyyy").format(new Date()));
        filter.put("type", "1");
        LoadJSPosPayments load = new LoadJSPosPayments();
        load.setFilter(filter);
        SearchResult result = (SearchResult) run(load);
        assertEquals(1, result.getData().size());
        assertEquals("change money", result.getData().get(0).getDisplayValue());

        // only a type: the payments of every day
        filter.remove("filterValue");
        assertEquals(1, ((SearchResult) run(load)).getData().size());
    }

    /**
     * Builds a cash payment of type 1 whose amount is the text with a decimal comma, for draft
     * note 1 (note type 0); level 0 computes and level 1 stores, as the tests above show.
     */
    private static PaymentProcess pay(int level, String cash) {
        JSNotePayment payment = new JSNotePayment();
        payment.setPaymentType(1);
        payment.setPaymentDesc(cash);
        Vector<JSNotePayment> payments = new Vector<JSNotePayment>();
        payments.add(payment);
        PaymentProcess pay = new PaymentProcess();
        pay.setNoteId(1);
        pay.setNoteType(0);
        pay.setLevel(level);
        pay.setJsNotePayments(payments);
        return pay;
    }

}
