package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * The draft purchase note of a JSPurchaseInvRatingRequest; null when supplier or stock is
 * unknown.
 */
public class JSPurchaseInvRatingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private JSPurchaseNote purchaseInv;

    public JSPurchaseNote getPurchaseInv() {
        return purchaseInv;
    }

    public void setPurchaseInv(JSPurchaseNote purchaseInv) {
        this.purchaseInv = purchaseInv;
    }

}
