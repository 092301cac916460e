/*
 * Exercises item entry browsing and employee lists of the rating engine. Item entries come from
 * GetItemEntries run through the base class's run, with a parent entry code and a filter; results
 * are compared as compact "type:code" strings. Employee lists come from EmployeeLookup and from
 * the engine's dashboard call, checked for order, count and revenue targets.
 */
package de.mibetix.pos.rating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mibetix.pos.beans.JSEmployeeDashboardData;
import net.mibetix.pos.beans.JSEntry;
import net.mibetix.pos.beans.JSItemEntries;
import net.mibetix.pos.transactions.EmployeeLookup;
import net.mibetix.pos.transactions.GetItemEntries;
import net.mibetix.spa.common.beans.LookupData;

/**
 * Item entries and employee lists of the rating engine, through GetItemEntries and
 * EmployeeLookup on the server's responder.
 */
class ItemEntriesAndEmployeesTest extends RatingTestBase {

    /**
     * A null parent and filter ask for the top level; the result is cast because run returns a
     * generic value.
     */
    private JSItemEntries entries(String parentEntryCd, String filter) throws Exception {
        GetItemEntries t = new GetItemEntries();
        t.setParentEntryCd(parentEntryCd);
        t.setEntryFilter(filter);
        return (JSItemEntries) run(t);
    }

    /**
     * Renders entries as "type:code" joined by commas, so one assertion checks order, type and
     * code, e.g. "1:CARE,1:SHAMPOO".
     */
    private static String codes(List<JSEntry> entries) {
        return entries.stream().map(e -> e.getEntryType() + ":" + e.getEntryCd()).collect(Collectors.joining(","));
    }

    @Test
    void rootAndChildGroup() throws Exception {
        JSItemEntries root = entries(null, null);
        assertEquals("1:CARE,1:SERVICE", codes(root.getElements()));
        assertNull(root.getPath());

        // A blank filter is expected to behave like none: the children of SHAMPOO are listed, and
        // the path runs from the root group down to SHAMPOO itself.
        JSItemEntries care = entries("SHAMPOO", " ");
        assertEquals("1:CARE,1:SHAMPOO", codes(care.getPath()));
        assertEquals("2:SH1", codes(care.getElements()));
    }

    @Test
    void searchByEanAndName() throws Exception {
        // A numeric filter matching one item is expected to answer with that item's code alone and
        // no element list.
        JSItemEntries ean = entries(null, "4001");
        assertEquals("SH1", ean.getPerfectMatchItemCd());
        assertNull(ean.getElements());

        // A name search is expected to return matching groups and items together, each item
        // carrying the path of its group.
        JSItemEntries byName = entries(null, "haar");
        assertEquals("1:CARE,2:CUT", codes(byName.getElements()));
        assertEquals("Dienstleistungen", byName.getElements().get(1).getEntryPath());
    }

    @Test
    @SuppressWarnings("unchecked")
    void employeeLookupListsValidContractsOnly() throws Exception {
        List<LookupData> list = (List<LookupData>) run(new EmployeeLookup());
        assertEquals("1 Anna,2 Ben", list.stream().map(LookupData::getDisplayValue).collect(Collectors.joining(",")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void dashboardEmployeesWithTargets() {
        // The map is keyed by employee number; the method name is used as spelled.
        Map<Integer, JSEmployeeDashboardData> map = (Map<Integer, JSEmployeeDashboardData>) engine.getDashoardEmployees(new Date());
        assertEquals(2, map.size());
        assertEquals(1000.0, map.get(1).getTargetRevenueProduct());
        assertEquals(2000.0, map.get(1).getTargetRevenueService());
    }
}
