package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * The draft sales note of a JSSalesInvRatingRequest; salesInv stays null when the customer is
 * unknown.
 */
public class JSSalesInvRatingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private JSNote salesInv;

    public JSNote getSalesInv() {
        return salesInv;
    }

    public void setSalesInv(JSNote salesInv) {
        this.salesInv = salesInv;
    }

}
