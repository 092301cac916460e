/*
 * Round-trips a till payment row through its client-side bean, including a step where the amounts
 * exist only as formatted text.
 */
package net.mibetix.pos.spa.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

import de.mibetix.pos.beans.PosPayment;

class GJSPosPaymentTest {

    /** toJsPosPayment, the German text of the amounts and toPosPayment bring back the same row. */
    @Test
    void roundTripThroughTheTextAmounts() {
        PosPayment pp = new PosPayment();
        pp.setTenantNo(1);
        pp.setPosCd("K1");
        pp.setPosSessionId(3);
        pp.setDrawerNo(1);
        pp.setPosPaymentId(7);
        pp.setPaymentTs(new Date());
        pp.setPayment(1234.5);
        pp.setPaymentChange(0.5);
        pp.setPaymentType(1);
        pp.setPaymentDirection(1);
        pp.setEmployeeNm("Anna");

        GJSPosPayment js = GJSPosPayment.toJsPosPayment(pp);
        // doubleToString writes the amounts as German text, so 1234.5 becomes "1.234,50".
        js.doubleToString();
        assertEquals("1.234,50", js.getPaymentDesc());
        // Clearing both numbers forces stringToDouble to rebuild them from the text alone.
        js.setPayment(null);
        js.setPaymentChange(null);
        js.stringToDouble();

        assertTrue(pp.isEqual(js.toPosPayment()));
    }
}
