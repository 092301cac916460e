package de.mibetix.pos.rating;

import de.mibetix.pos.beans.Businessunit;
import de.mibetix.pos.beans.Employee;
import de.mibetix.pos.beans.EmployeeContract;
import de.mibetix.pos.beans.Item;
import de.mibetix.pos.beans.ItemGroup;
import de.mibetix.pos.beans.SalesItemPrice;
import de.mibetix.pos.beans.SalesItemProfession;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The cached master data a rater works from, filled by its PosRatingEngine: the business unit, the
 * item group tree (root has no item group; flat holds every group by itemGroupCd, root under "",
 * in sort order) with the items, the employees with their contracts, the sales item professions
 * and the price lists of the business unit's market.
 */
abstract class AbstractPosRater {

    protected final PosRatingEngine posRatingEngine;

    protected Businessunit businessunit;

    protected RItemGroup root = new RItemGroup(null);

    protected Map<String, RItemGroup> flat = new LinkedHashMap<String, RItemGroup>();

    /** Keyed by the employee number as text. */
    protected Map<String, REmployee> employees = new LinkedHashMap<String, REmployee>();

    protected Map<String, RItem> rItems = new HashMap<String, RItem>();

    protected Map<Integer, RSalesItemProfession> rSalesItemProfessions = new HashMap<Integer, RSalesItemProfession>();

    protected RMarket rMarket = new RMarket();

    AbstractPosRater(PosRatingEngine posRatingEngine) {
        this.posRatingEngine = posRatingEngine;
    }

    /** Appends g and then its ancestors up to the root to v. */
    protected void getPath(RItemGroup g, Vector<RItemGroup> v) {
        for (RItemGroup p = g; p != null; p = p.getParent()) {
            v.add(p);
        }
    }

    /** Whether value contains the lowercase term, ignoring the case of value; false for null. */
    protected boolean matches(String lowerTerm, String value) {
        return value != null && value.toLowerCase().contains(lowerTerm);
    }

    /**
     * Told of a row that was written: a row of the cached master data (business unit, item groups,
     * items, employees, contracts, professions, prices) loads the caches anew.
     */
    public void processTransaction(Serializable o) {
        if (o instanceof Businessunit || o instanceof ItemGroup || o instanceof Item || o instanceof Employee || o instanceof EmployeeContract
                || o instanceof SalesItemProfession || o instanceof SalesItemPrice) {
            try {
                this.posRatingEngine.reload();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
