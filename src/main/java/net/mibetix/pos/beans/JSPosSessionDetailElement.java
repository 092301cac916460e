package net.mibetix.pos.beans;

import de.mibetix.pos.beans.PosPayment;
import de.mibetix.pos.beans.SalesInv;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

import net.mibetix.tools.DoubleUtils;

/**
 * One line of a session detail: a sales invoice (id, date, customer, total gross price) with its
 * payments in the session, or a payment without invoice (id, date, reference, amount).
 */
public class JSPosSessionDetailElement implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private Date ts;
    private String displayNm;
    private Double amount;
    private String amountDesc;
    private Vector<JSNotePayment> payments = new Vector<JSNotePayment>();

    public static JSPosSessionDetailElement mapSalesInv(SalesInv salesInv) {
        return element(salesInv.getSalesInvId(), salesInv.getSalesInvTs(), salesInv.getCustomerContactNm(), salesInv.getTotalGrossPrice());
    }

    public static JSPosSessionDetailElement mapPosPayment(PosPayment posPayment) {
        return element(posPayment.getPosPaymentId(), posPayment.getPaymentTs(), posPayment.getPaymentRef(), posPayment.getPayment());
    }

    private static JSPosSessionDetailElement element(Integer id, Date ts, String displayNm, Double amount) {
        JSPosSessionDetailElement element = new JSPosSessionDetailElement();
        element.id = id;
        element.ts = ts;
        element.displayNm = displayNm;
        element.amount = amount;
        return element;
    }

    public void addPayment(JSNotePayment payment) {
        this.payments.add(payment);
    }

    /** Fills amountDesc from amount, "0,00" for null. */
    public void doubleToString() {
        this.amountDesc = DoubleUtils.defaultIfNull(this.amount, "0,00");
    }
}
