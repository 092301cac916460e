/*
 * Prices a payment against a stored note and, when asked, books it. execute first converts and
 * sums the submitted payments, rejecting the whole request on a negative amount. It then loads the
 * note as a DSalesInv (noteType 0) or SalesInv (noteType 1) view through the responder's agent,
 * lowers its open amount by the sum and derives change. When level is 1 it hands the positive
 * payments, plus a change row once nothing is left open, to a TBulkStorePosPayments agent and
 * records the returned invoice id. The reply is either an error code or the JSPaymentProcessResult
 * carrying the updated note.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.DSalesInv;
import de.mibetix.pos.beans.PosPayment;
import de.mibetix.pos.beans.SalesInv;
import de.mibetix.pos.beans.SalesInvPayment;
import de.mibetix.pos.db.transactions.ReadVRDSalesInv;
import de.mibetix.pos.db.transactions.ReadVRSalesInv;
import de.mibetix.pos.db.transactions.TBulkStorePosPayments;

import java.util.Vector;

import net.taldatec.transaction.TransactException;
import net.rl.obj.json.transaction.IJsonTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSNote;
import net.mibetix.pos.beans.JSNotePayment;
import net.mibetix.pos.beans.JSPaymentProcessResult;
import net.mibetix.pos.beans.VRDSalesInv;
import net.mibetix.pos.beans.VRSalesInv;
import net.mibetix.tools.DoubleUtils;

public class PaymentProcess implements IJsonTransaction {

    private static final long serialVersionUID = 1L;
    private String sessionHash;
    /**
     * Id of the note to pay; execute replies -err at once when it is null, and it is also the key
     * passed to the read and store agents.
     */
    private Integer noteId;
    private Integer purchaseInvId;
    /**
     * Selects which note is read: 0 reads a DSalesInv, 1 a SalesInv; any other value, including
     * null, ends in -err.
     */
    private Integer noteType;
    /**
     * When 1 the computed result is also stored; any other value, including null, only previews
     * open and change.
     */
    private Integer level;

    /**
     * Payments as sent by the client; null is treated as an empty list, which leaves the note's
     * open amount unchanged.
     */
    private Vector<JSNotePayment> jsNotePayments;

    @Override
    public boolean requiresSession() {
        return true;
    }

    @Override
    public void execute(Session session, IResponder response) throws Exception {
        // sums up the payments, reads the note for noteId/noteType
        // and responds with the note including open and change amounts
        if (this.noteId != null) {
            // Running total of the accepted payments, kept through DoubleUtils with the 100L
            // argument used by all amount arithmetic here.
            Double paid = 0d;

            // Replacing null here also covers the second loop over the same vector in the store
            // step.
            if (this.jsNotePayments == null) {
                this.jsNotePayments = new Vector<JSNotePayment>();
            }
            for (JSNotePayment jsNotePayment : this.jsNotePayments) {
                // Converts the entry's string amounts before they are read; the store loop below
                // reads the same entries again without converting them a second time.
                jsNotePayment.stringValuesToDouble();
                PosPayment posPayment = jsNotePayment.getAsPosPayment();
                try {
                    Double value = posPayment.getPayment();
                    // One negative amount rejects the whole request: the reply names cash, card/EC
                    // or cash discount, and the method returns before any note is read or stored.
                    if (value < 0d) {
                        if (posPayment.getPaymentType() == SalesInvPayment.CASH) {
                            response.respond("-cashNegative");
                        }
                        else if (posPayment.getPaymentType() == SalesInvPayment.CREDITCARD || posPayment.getPaymentType() == SalesInvPayment.EC) {
                            response.respond("-ecCreditCardNegative");
                        }
                        else if (posPayment.getPaymentType() == SalesInvPayment.CASHDISCOUNT) {
                            response.respond("-cashDiscountNegative");
                        }
                        return;
                    }
                    else {
                        paid = DoubleUtils.add(paid, value, 100L);
                    }
                }
                catch (NumberFormatException nfe) {
                    // A NumberFormatException raised while reading, comparing or adding an amount
                    // in this block ends the request with a format error.
                    response.respond("-cashValueFormat");
                    return;
                }
            }


            JSNote jsNote = null;
            // Integer.equals keeps a null noteType from throwing; it simply matches neither
            // branch.
            if (new Integer(0).equals(this.noteType)) {
                // A missing note and a failed read both yield null, so jsNote stays null and the
                // request ends with -err.
                VRDSalesInv vr = this.readDSalesInv(response, this.noteId);
                if (vr != null) {
                    jsNote = vr.getJSNote();
                }
            }
            else if (new Integer(1).equals(this.noteType)) {
                // Salesinv
                VRSalesInv vr = this.readSalesInv(response, this.noteId);
                if (vr != null) {
                    jsNote = vr.getJSNote();
                }
            }
            // Only a loaded note produces a result; otherwise control falls through to the final
            // -err.
            if (jsNote != null) {
                JSPaymentProcessResult jsPpr = new JSPaymentProcessResult();

                // Open and change are recalculated only while something is open. Assuming
                // substract yields open minus paid: open 50 and paid 20 give 30, so open becomes
                // 30 and change 0; open 50 and paid 60 give -10, so open becomes 0 and change 10;
                // an exact payment gives 0, which takes the second branch and leaves open and
                // change at 0.
                if (jsNote.getOpen() > 0) {
                    Double change = DoubleUtils.substract(jsNote.getOpen(), paid, 100L);
                    if (change > 0d) {
                        jsNote.setOpen(change);
                        jsNote.setChange(0d);
                    }
                    else {
                        // Negating the shortfall turns the overpayment into a positive change
                        // amount.
                        jsNote.setChange(DoubleUtils.multiply(-1d, change, 100L));
                        jsNote.setOpen(0d);
                    }
                }

                // Okayable is set unconditionally, so whether the result is saved depends only on
                // level.
                jsPpr.setOkayable(true);
                jsPpr.setJsNote(jsNote);

                // if save
                if (new Integer(1).equals(this.level) && jsPpr.getOkayable()) {
                    try {
                        // The store agent gets tenant, company, department and business unit from
                        // responder properties (each defaulting to 0), the POS code, the session's
                        // drawer, and the note id and type.
                        TBulkStorePosPayments tStore = new TBulkStorePosPayments();
                        tStore.setTenantNo(response.getIntProperty("tenant-no", 0));
                        tStore.setPosCd(response.getProperty("pos-cd"));
                        tStore.setDrawerNo(session.getDrawerNo());
                        tStore.setCompanyNo(response.getIntProperty("company-no", 0));
                        tStore.setDepartmentNo(response.getIntProperty("department-no", 0));

                        tStore.setBusinessunitNo(response.getIntProperty("businessunit-no", 0));
                        tStore.setNoteId(this.noteId);

                        tStore.setJsSession(session);
                        tStore.setNoteType(this.noteType);

                        for (JSNotePayment jsNotePayment : this.jsNotePayments) {
                            PosPayment posPayment = jsNotePayment.getAsPosPayment();
                            // Only strictly positive amounts are booked, so zero entries are
                            // dropped; getPayment relies on the conversion done in the first loop.
                            if (jsNotePayment.getPayment() > 0d) {
                                // Cash discounts are booked as outgoing, every other payment type
                                // as incoming.
                                if (jsNotePayment.getPaymentType() == SalesInvPayment.CASHDISCOUNT) {
                                    posPayment.setPaymentDirection(SalesInvPayment.OUT); // ouput
                                }
                                else {
                                    posPayment.setPaymentDirection(SalesInvPayment.IN); // input
                                }

                                tStore.addNewPosPayment(posPayment);
                            }
                        }
                        // if there is open, leave payment open
                        if (!(jsNote.getOpen() > 0d)) {
                            tStore.setClose(true);


                            if (jsNote.getChange() > 0d) { // ergibt eigene payment-row
                                // The change row takes currency and sales invoice id from the note
                                // and the employee from the session, so returned money is booked
                                // as its own outgoing entry.
                                PosPayment posPayment = new PosPayment();
                                posPayment.setCurrencyCd(jsNote.getCurrencyCd()); // CURRENCY
                                posPayment.setPayment(jsNote.getChange());
                                posPayment.setPaymentType(SalesInvPayment.CHANGE); // RETURN MONEY
                                posPayment.setPaymentDirection(SalesInvPayment.OUT);
                                posPayment.setSalesInvId(jsNote.getSalesInvId());
                                posPayment.setEmployeeNm(session.getEmployeeNm());
                                tStore.addNewPosPayment(posPayment);
                            }
                        }


                        // The agent's result is taken as the stored sales invoice id; null counts
                        // as a failed store and is answered with -err without sending the note.
                        Integer salesInvId = (Integer) response.executeAgent(tStore);
                        if (salesInvId != null) {
                            jsPpr.setSalesInvId(salesInvId);
                            jsPpr.setStored(true);
                        }
                        else {
                            // error storing it
                            System.err.println(new java.util.Date() + " salesInvId is null");
                            response.respond("-err");
                            return;
                        }

                    }
                    catch (TransactException e) {
                        // A failing store also answers -err, so the client never receives a result
                        // marked as stored when it was not.
                        e.printStackTrace();
                        response.respond("-err");
                        return;
                    }


                }

                // Amounts are turned back into strings just before the reply, after all arithmetic
                // above is done.
                jsPpr.getJsNote().convertAllDoubleToString();
                response.respond(jsPpr);
                return;
            }
        }
        // Reached when noteId is null, noteType is neither 0 nor 1, or the note could not be read.
        response.respond("-err");
    }

    /**
     * Treats a null amount as zero.
     */
    private double nonull(Double d) {
        return d == null ? 0d : d.doubleValue();
    }


    private double round(Double d) {
        return divide(multiply(d, 100d), 100d);
    }


    private Double add(Double t, Double d) {
        return new Double(nonull(t) + nonull(d));
    }


    private Double substract(Double t, Double d) {
        return new Double(nonull(t) - nonull(d));
    }


    private Double multiply(Double t, Double d) {
        return new Double(nonull(t) * nonull(d));
    }


    private Double divide(Double t, Double d) {
        return new Double(nonull(t) / nonull(d));
    }


    /**
     * Reads the note by tenant, POS code, company and id, the numeric properties defaulting to 0;
     * a null result and a TransactException (printed) both return null.
     */
    private VRDSalesInv readDSalesInv(IResponder response, Integer salesInvId) {
        ReadVRDSalesInv tr = new ReadVRDSalesInv();
        DSalesInv si = new DSalesInv();
        si.setTenantNo(response.getIntProperty("tenant-no", 0));
        si.setPosCd(response.getProperty("pos-cd"));
        si.setCompanyNo(response.getIntProperty("company-no", 0));
        si.setSalesInvId(salesInvId);
        tr.setKey(si);
        tr.setRow(new DSalesInv());

        try {
            Object r = response.executeAgent(tr);
            if (r == null) {
                return null;
            }
            else {
                return (VRDSalesInv) r;
            }
        }
        catch (TransactException e1) {
            e1.printStackTrace();
        }
        return null;
    }


    /**
     * Same lookup as readDSalesInv, but against SalesInv and returning the VRSalesInv view.
     */
    private VRSalesInv readSalesInv(IResponder response, Integer salesInvId) {
        ReadVRSalesInv tr = new ReadVRSalesInv();
        SalesInv si = new SalesInv();
        si.setTenantNo(response.getIntProperty("tenant-no", 0));
        si.setPosCd(response.getProperty("pos-cd"));
        si.setCompanyNo(response.getIntProperty("company-no", 0));
        si.setSalesInvId(salesInvId);
        tr.setKey(si);
        tr.setRow(new SalesInv());

        try {
            Object r = response.executeAgent(tr);
            if (r == null) {
                return null;
            }
            else {
                return (VRSalesInv) r;
            }
        }
        catch (TransactException e1) {
            e1.printStackTrace();
        }
        return null;
    }


    /*
     * (non-Javadoc)
     * @see net.rl.obj.json.transaction.IJsonTransaction#getSessionHash()
     */
    @Override
    public String getSessionHash() {
        return this.sessionHash;
    }


    /*
     * (non-Javadoc)
     * @see net.rl.obj.json.transaction.IJsonTransaction#setSessionHash(java.lang.String)
     */
    @Override
    public void setSessionHash(String sessionHash) {
        this.sessionHash = sessionHash;
    }


    /**
     * gets the noteId
     *
     * @return
     */
    public Integer getNoteId() {
        return this.noteId;
    }


    /**
     * sets the noteId
     *
     * @param noteId
     */
    public void setNoteId(Integer noteId) {
        this.noteId = noteId;
    }


    /**
     * gets the noteType
     *
     * @return
     */
    public Integer getNoteType() {
        return this.noteType;
    }


    /**
     * sets the noteType
     *
     * @param noteType
     */
    public void setNoteType(Integer noteType) {
        this.noteType = noteType;
    }


    public Vector<JSNotePayment> getJsNotePayments() {
        return this.jsNotePayments;
    }


    public void setJsNotePayments(Vector<JSNotePayment> jsNotePayments) {
        this.jsNotePayments = jsNotePayments;
    }


    public Integer getLevel() {
        return this.level;
    }


    public void setLevel(Integer level) {
        this.level = level;
    }


    public Integer getPurchaseInvId() {
        return this.purchaseInvId;
    }


    public void setPurchaseInvId(Integer purchaseInvId) {
        this.purchaseInvId = purchaseInvId;
    }

}
