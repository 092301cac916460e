package net.mibetix.pos.beans;

import java.io.Serializable;
import java.util.Vector;

import net.mibetix.tools.DoubleUtils;

/**
 * One detail of a POS session: the session's amount of the detail type and the invoices or
 * payments behind it.
 */
public class JSPosSessionDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer posSessionId;
    private Integer detailType;
    private Double amount;
    private String amountDesc;
    private Vector<JSPosSessionDetailElement> elements = new Vector<JSPosSessionDetailElement>();

    public void addElement(JSPosSessionDetailElement element) {
        this.elements.add(element);
    }

    /** Fills amountDesc from amount, "0,00" for null. */
    public void doubleToString() {
        this.amountDesc = DoubleUtils.defaultIfNull(this.amount, "0,00");
    }

    public void setPosSessionId(Integer posSessionId) {
        this.posSessionId = posSessionId;
    }

    public void setDetailType(Integer detailType) {
        this.detailType = detailType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
