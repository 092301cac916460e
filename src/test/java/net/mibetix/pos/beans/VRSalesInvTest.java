/*
 * Builds a one-position sales note in memory, with no database: a 50.00 haircut with one tax
 * total. It checks two views VRSalesInv derives from the note. One is the JSNote with the paid,
 * voucher, open and change amounts computed from invoice payments and till payments. The other is
 * the XML text, parsed back to check it is well-formed. Payments are added with the integer
 * direction and type codes the helpers take.
 */
package net.mibetix.pos.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

import de.mibetix.pos.beans.PosPayment;
import de.mibetix.pos.beans.SalesInv;
import de.mibetix.pos.beans.SalesInvPayment;
import de.mibetix.pos.beans.SalesInvPosition;
import de.mibetix.pos.beans.SalesInvTaxTotal;

class VRSalesInvTest {

    /**
     * The business unit name holds &, < and > so toXMLIsWellFormed can show they are escaped. The
     * customer's first and contact names feed the combined name on the note.
     */
    private static VRSalesInv invoice() {
        SalesInv si = new SalesInv();
        si.setSalesInvId(4);
        si.setSalesInvType(1);
        si.setTotalGrossPrice(50.0);
        si.setBuNm1("Hair & Co <Mitte>");
        si.setCustomerFirstNm("Anna");
        si.setCustomerContactNm("Berg");
        VRSalesInv vr = new VRSalesInv();
        vr.setSalesInv(si);
        SalesInvPosition pos = new SalesInvPosition();
        pos.setSalesInvId(4);
        pos.setSalesInvPositionId(1);
        pos.setItemNm("Cut");
        pos.setPositionGrossPrice(50.0);
        pos.setEmployeeNm("Eva");
        vr.addSalesInvPosition(pos);
        SalesInvTaxTotal tax = new SalesInvTaxTotal();
        tax.setTaxCd("V19");
        tax.setTotalGrossPrice(50.0);
        vr.addSalesInvTaxTotal(tax);
        return vr;
    }

    private static SalesInvPayment payment(int id, int direction, int type, double amount) {
        SalesInvPayment p = new SalesInvPayment();
        p.setSalesInvPaymentId(id);
        p.setPaymentDirection(direction);
        p.setPaymentType(type);
        p.setPayment(amount);
        return p;
    }

    /**
     * Same fields as payment, but as a till payment row added through addPosPayment instead of
     * addSalesInvPayment.
     */
    private static PosPayment posPayment(int id, int direction, int type, double amount) {
        PosPayment p = new PosPayment();
        p.setPosPaymentId(id);
        p.setPaymentDirection(direction);
        p.setPaymentType(type);
        p.setPayment(amount);
        return p;
    }

    /**
     * 50.00 plus a voucher sold for 20.00, less 30.00 cash, a 10.00 voucher and 5.00 cash
     * discount leaves 25.00 open; another 40.00 by card turns it into 15.00 change.
     */
    @Test
    void getJSNoteComputesOpenAndChange() {
        VRSalesInv vr = invoice();
        vr.addSalesInvPayment(payment(1, 1, 1, 30.0));
        vr.addSalesInvPayment(payment(2, 1, 2, 10.0));
        vr.addPosPayment(posPayment(1, 2, 2, 20.0));
        vr.addPosPayment(posPayment(2, 2, 6, 5.0));

        JSNote note = vr.getJSNote();
        // Each total comes from its own payment. The 30.00 invoice payment of type 1 counts as
        // already paid and the 10.00 one of type 2 as vouchers. The 20.00 till payment of type 2
        // counts as vouchers sold.
        assertEquals(30.0, note.getAlreadyPaidValue());
        assertEquals(10.0, note.getVouchersValue());
        assertEquals(20.0, note.getVouchersSoldValue());
        assertEquals(25.0, note.getOpen());
        // Change stays 0 while an amount is still open.
        assertEquals(0.0, note.getChange());
        // The currency comes out as EUR though none was set, and the customer name is first name,
        // a space, then contact name.
        assertEquals("EUR", note.getCurrencyCd());
        assertEquals("Anna Berg", note.getCustomerContactNmDesc());

        // A 40.00 till payment in direction 1 goes against the 25.00 open: 25 − 40 = −15, shown as
        // open 0 and change 15.
        vr.addPosPayment(posPayment(3, 1, 5, 40.0));
        note = vr.getJSNote();
        assertEquals(0.0, note.getOpen());
        assertEquals(15.0, note.getChange());
    }

    @Test
    void toXMLIsWellFormed() throws Exception {
        VRSalesInv vr = invoice();
        vr.addSalesInvPayment(payment(1, 1, 1, 50.0));
        vr.getSalesInv().setBuNm2("Pflege");
        // The JDK DOM parser throws on an unescaped & or <, so reaching the assertions already
        // shows the text is well-formed.
        byte[] xml = vr.toXML().toString().getBytes(StandardCharsets.UTF_8);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
        assertEquals("SalesInv", doc.getDocumentElement().getTagName());
        assertEquals("Hair & Co <Mitte>", doc.getElementsByTagName("buNm1").item(0).getTextContent());
        // businessunitAdr1 joins buNm1 and buNm2 with one space.
        assertEquals("Hair & Co <Mitte> Pflege", doc.getElementsByTagName("businessunitAdr1").item(0).getTextContent());
        // The position's employee name appears after the prefix "Ber.: ".
        assertEquals("Ber.: Eva", doc.getElementsByTagName("Consultant").item(0).getTextContent());
        // One tax total in gives one SalesInvTaxTotal element out.
        assertEquals(1, doc.getElementsByTagName("SalesInvTaxTotal").getLength());
    }
}
