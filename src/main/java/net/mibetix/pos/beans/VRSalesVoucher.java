package net.mibetix.pos.beans;

import de.mibetix.pos.beans.SalesVoucher;

import java.io.Serializable;

/**
 * View of one sales voucher for printing: toXML renders it as XML with the root SalesVoucher and
 * one tag per field, written as VRSalesInv writes the fields of a note.
 */
public class VRSalesVoucher implements Serializable {

    private static final long serialVersionUID = 1L;

    private SalesVoucher salesVoucher;

    public VRSalesVoucher() {
    }

    public SalesVoucher getSalesVoucher() {
        return salesVoucher;
    }

    public void setSalesVoucher(SalesVoucher salesVoucher) {
        this.salesVoucher = salesVoucher;
    }

    public StringBuffer toXML() {
        StringBuffer buf = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?><SalesVoucher>\r\n");
        new VRSalesInv().dumpFields(buf, salesVoucher);
        return buf.append("</SalesVoucher>\r\n");
    }
}
