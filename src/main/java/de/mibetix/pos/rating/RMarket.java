package de.mibetix.pos.rating;

import java.util.HashMap;
import java.util.Map;

/**
 * The cached market of the business unit: its sales price lists by salesPricelistId.
 */
class RMarket {

    final Map<Integer, RSalesPricelist> rSalesPricelists = new HashMap<Integer, RSalesPricelist>();
}
