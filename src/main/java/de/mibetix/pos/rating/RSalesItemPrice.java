package de.mibetix.pos.rating;

import de.mibetix.pos.beans.SalesItemPrice;

/**
 * A cached price of a price list instance.
 */
class RSalesItemPrice {

    private final SalesItemPrice salesItemPrice;

    RSalesItemPrice(SalesItemPrice salesItemPrice) {
        this.salesItemPrice = salesItemPrice;
    }

    public SalesItemPrice getSalesItemPrice() {
        return salesItemPrice;
    }
}
