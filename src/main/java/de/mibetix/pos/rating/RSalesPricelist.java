package de.mibetix.pos.rating;

import de.mibetix.pos.beans.SalesItemPrice;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * A cached sales price list: its instances by the date from which each is valid, each holding
 * the prices per item code and item profession number (0 = no profession).
 */
class RSalesPricelist {

    private final TreeMap<Date, Map<String, TreeMap<Integer, RSalesItemPrice>>> instances = new TreeMap<Date, Map<String, TreeMap<Integer, RSalesItemPrice>>>();

    /** Adds a price to the instance valid from validFrom. */
    void addSalesItemPrice(Date validFrom, SalesItemPrice price) {
        Map<String, TreeMap<Integer, RSalesItemPrice>> instance = instances.computeIfAbsent(validFrom, d -> new HashMap<String, TreeMap<Integer, RSalesItemPrice>>());
        instance.computeIfAbsent(price.getItemCd(), cd -> new TreeMap<Integer, RSalesItemPrice>()).put(price.getItemProfessionNo(), new RSalesItemPrice(price));
    }

    /**
     * The item's prices of the instance valid on priceTs (the latest one valid from then or
     * earlier), keyed by item profession number; null, never an empty map, when there is none.
     */
    public TreeMap<Integer, RSalesItemPrice> getSalesItemPrices(String itemCd, Date priceTs) {
        Map.Entry<Date, Map<String, TreeMap<Integer, RSalesItemPrice>>> instance = instances.floorEntry(priceTs);
        return instance == null ? null : instance.getValue().get(itemCd);
    }
}
