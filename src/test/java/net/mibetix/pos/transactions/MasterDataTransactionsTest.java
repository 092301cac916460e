/*
 * Starts one JsonServer for the whole class, on a static temporary directory and a free port. It
 * runs master data transactions two ways: over HTTP with HttpObjJsonClient, and in process through
 * execute with a new Responder. The HTTP calls cover the fixed employee, item and group lists and
 * the store transactions that answer an empty map. The database is shared by every test and no
 * test cleans up. Each test therefore writes rows with names or keys no other test uses, and
 * searches only for those. sql seeds rows through a connection the server opens.
 */
package net.mibetix.pos.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mibetix.pos.beans.Article;
import net.mibetix.pos.beans.ArticleGroup;
import net.mibetix.pos.beans.Employee;
import net.mibetix.pos.beans.EmployeeGroup;
import net.mibetix.pos.beans.JSContact;
import net.mibetix.pos.beans.JSCustomerContactDetail;
import net.mibetix.pos.beans.JSEmployeeContractAttTimes;
import net.mibetix.pos.beans.JSItem;
import net.mibetix.pos.beans.JSStoreJSItemResult;
import net.mibetix.spa.common.beans.Paging;
import net.mibetix.spa.common.beans.SearchParameter;
import net.mibetix.spa.common.beans.SearchResult;
import net.mibetix.spa.common.beans.SearchResultEntry;
import net.rl.obj.json.client.HttpObjJsonClient;
import net.rl.obj.json.server.JsonServer;
import net.rl.obj.json.server.Responder;
import net.rl.obj.json.transaction.ErrorMessage;
import net.rl.obj.json.transaction.IJsonTransaction;
import net.rl.obj.json.transaction.Session;

/**
 * The master data transactions on a new database: the fixed lists through the running server,
 * the others through execute with the server's responder, on rows each test writes.
 */
class MasterDataTransactionsTest {

    @TempDir
    static Path dir;

    private static JsonServer server;

    private static final Session SESSION = new Session(1, "Anna", "anna", null);

    @BeforeAll
    static void start() throws Exception {
        Properties p = new Properties();
        // Tenant 1, company 1, department 1, business unit 1 and till K1 are the keys the tests
        // insert and send, such as posCd K1 in the check-ins.
        p.setProperty("jdbc-url", "jdbc:derby:" + dir.resolve("db") + ";create=true");
        p.setProperty("http-port", "0");
        p.setProperty("tenant-no", "1");
        p.setProperty("company-no", "1");
        p.setProperty("department-no", "1");
        p.setProperty("businessunit-no", "1");
        p.setProperty("pos-cd", "K1");
        server = new JsonServer(p);
        server.start();
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    /**
     * Each call gets a new Responder and returns whatever the transaction answered. In these tests
     * that is a SearchResult, a result bean, a string such as "+ok" or an ErrorMessage.
     */
    private static Object run(IJsonTransaction t) throws Exception {
        Responder r = new Responder(server);
        t.execute(SESSION, r);
        return r.getResponse();
    }

    /**
     * Statements run in the given order on one connection, so rows that later rows refer to come
     * first.
     */
    private static void sql(String... statements) throws Exception {
        try (Connection c = server.openConnection(); Statement s = c.createStatement()) {
            for (String statement : statements) {
                s.executeUpdate(statement);
            }
        }
    }

    /**
     * Unique ids in result order, so assertions check both which entries came back and how they
     * were sorted.
     */
    private static List<String> ids(SearchResult sr) {
        return sr.getData().stream().map(SearchResultEntry::getUniqueId).collect(Collectors.toList());
    }

    @Test
    void fixedListsAndStoreStubsThroughTheServer() throws Exception {
        String url = "http://localhost:" + server.getPort() + "/servlet";
        SearchParameter search = new SearchParameter();
        search.setSearchValue("Musterweg");
        search.setSortBy("lastNm");
        search.setSortOrder("DESC");
        LoadEmployees employees = new LoadEmployees();
        employees.setSearchParams(search);
        // No test inserts employees, so the three hits for Musterweg, sorted by last name
        // descending, come from the fixed list.
        assertEquals(List.of("4_3", "4_1", "4_4"), ids((SearchResult) HttpObjJsonClient.executeJson(url, employees, SearchResult.class)));

        // The same SearchParameter is reused, so DESC still applies: sorting by articleId gives
        // 1_1_1_3, then _2, then _1.
        search.setSearchValue("Article");
        search.setSortBy("articleId");
        LoadItemsOld items = new LoadItemsOld();
        items.setSearchParams(search);
        assertEquals(List.of("1_1_1_3", "1_1_1_2", "1_1_1_1"), ids((SearchResult) HttpObjJsonClient.executeJson(url, items, SearchResult.class)));

        EmployeeGroup[] groups = (EmployeeGroup[]) HttpObjJsonClient.executeJson(url, new LoadEmployeeGroups(), EmployeeGroup[].class);
        // groups[2] is the third entry of the fixed group list.
        assertEquals("Stylist", groups[2].getGroupNm());

        StoreArticle storeArticle = new StoreArticle();
        storeArticle.setData(new Article());
        StoreArticleGroup storeGroup = new StoreArticleGroup();
        storeGroup.setData(new ArticleGroup());
        StoreEmployee storeEmployee = new StoreEmployee();
        storeEmployee.setEmployee(new Employee());
        // Each store transaction gets an empty bean and answers an empty JSON object, decoded as
        // an empty Map.
        for (IJsonTransaction t : new IJsonTransaction[] {storeArticle, storeGroup, storeEmployee}) {
            assertEquals(Map.of(), HttpObjJsonClient.executeJson(url, t, Map.class));
        }
    }

    /**
     * archived is stored through setUnselectable; the customerArchived filter then tells such
     * contacts apart.
     */
    private static JSContact contact(String lastNm, String firstNm, boolean archived, boolean supplier) {
        JSContact c = new JSContact();
        c.setLastNm(lastNm);
        c.setFirstNm(firstNm);
        c.setUnselectable(archived);
        c.setIsSupplier(supplier);
        return c;
    }

    private static Object store(int action, JSContact contact) throws Exception {
        StoreContact t = new StoreContact();
        t.setAction(action);
        t.setJsContact(contact);
        return run(t);
    }

    /**
     * Both filter values are sent as text. A null paging is passed on as is.
     */
    private static SearchResult search(String words, String archived, Paging paging) throws Exception {
        HashMap<String, String> filter = new HashMap<String, String>();
        filter.put("filterValue", words);
        filter.put("customerArchived", archived);
        LoadContacts t = new LoadContacts();
        t.setFilter(filter);
        t.setPaging(paging);
        return (SearchResult) run(t);
    }

    private static JSContact contactOf(SearchResultEntry e) {
        // Each contact hit carries a JSCustomerContactDetail whose contact holds the stored
        // fields.
        return ((JSCustomerContactDetail) e.getData()).getContact();
    }

    @Test
    void contactSearchByWordsArchiveAndPage() throws Exception {
        store(StoreContact.ACTION_NEW, contact("Müller", "Anna", false, false));
        store(StoreContact.ACTION_NEW, contact("Müller", "Bernd", false, false));
        store(StoreContact.ACTION_NEW, contact("Müller", "Anna-Lena", true, true));

        // Both words must match, and case and the double space make no difference. The second
        // contact lacks the first word and the third is archived, which leaves one hit.
        SearchResult sr = search("anna  MÜLLER", "false", null);
        assertEquals(1, sr.getData().size());
        assertEquals("Anna", contactOf(sr.getData().get(0)).getFirstNm());

        // With customerArchived set to true only the archived contact comes back, and its supplier
        // flag was stored with it.
        JSContact archived = contactOf(search("müller", "true", null).getData().get(0));
        assertEquals("Anna-Lena", archived.getFirstNm());
        assertTrue(archived.getIsSupplier());

        // Offset 1 with one row per page skips the first of the two non-archived matches. The
        // total still counts both, not just the page.
        Paging second = new Paging();
        second.setOffset(1);
        second.setDataPerPage(1);
        sr = search("müller", "false", second);
        assertEquals(2, sr.getPaging().getTotalCount());
        assertEquals("Bernd", contactOf(sr.getData().get(0)).getFirstNm());
    }

    @Test
    void contactUpdateAddsAndRemovesTheSupplierRole() throws Exception {
        JSContact c = contact("Weber", "Clara", false, false);
        store(StoreContact.ACTION_NEW, c);
        // store does not hand back the new contact number, so it is read back through a search
        // before the updates.
        c.setContactNo(contactOf(search("weber", "false", null).getData().get(0)).getContactNo());

        c.setIsSupplier(true);
        // Setting the supplier flag on update adds a supplier role whose number equals the contact
        // number.
        assertFalse(store(StoreContact.ACTION_UPDATE, c) instanceof ErrorMessage);
        assertEquals(c.getContactNo(), contactOf(search("weber", "false", null).getData().get(0)).getSupplierNo());

        // Clearing the flag on the next update removes the role, and the city sent in the same
        // call is saved too.
        c.setIsSupplier(false);
        c.setCity("Darmstadt");
        store(StoreContact.ACTION_UPDATE, c);
        JSContact stored = contactOf(search("weber", "false", null).getData().get(0));
        assertFalse(stored.getIsSupplier());
        assertEquals("Darmstadt", stored.getCity());
    }

    @Test
    void storeItemInsertsRefusesAnExistingCodeAndEdits() throws Exception {
        JSItem item = new JSItem();
        item.setItemCd("SH1");
        item.setItemNm("Shampoo");
        item.setStockable(true);
        StoreJSItem t = new StoreJSItem();
        t.setJsItem(item);
        t.setEditItem(false);
        // With editItem false, the first store inserts the item and reports it as stockable.
        JSStoreJSItemResult result = (JSStoreJSItemResult) run(t);
        assertTrue(result.getStored());
        assertTrue(result.getStockable());
        // The rating engine is told of the new item and offers it at once.
        assertEquals("SH1", server.getRatingEngine().getItemEntries(null, "shampoo", 0).getElements().get(0).getEntryCd());

        // The same code again with editItem false is refused. stored comes back null rather than
        // false, and the message code names the existing code.
        result = (JSStoreJSItemResult) run(t);
        assertNull(result.getStored());
        assertEquals("-itemCdExists", result.getMessageCd());

        item.setItemNm("Shampoo mild");
        t.setEditItem(true);
        assertTrue(((JSStoreJSItemResult) run(t)).getStored());
        // After the edit the engine's entry shows the new name at once, and the items row holds it
        // too.
        assertEquals("Shampoo mild", server.getRatingEngine().getItemEntries(null, "shampoo", 0).getElements().get(0).getEntryNm());
        try (Connection c = server.openConnection(); Statement s = c.createStatement();
                ResultSet r = s.executeQuery("select item_nm from items where item_cd = 'SH1'")) {
            assertTrue(r.next());
            assertEquals("Shampoo mild", r.getString(1));
        }
    }

    @Test
    void availableParentsLeaveOutTheGroupAndItsDescendants() throws Exception {
        // A three-level chain A, B, C and a separate root D.
        sql("insert into item_groups (tenant_no, company_no, department_no, item_group_cd, item_group_nm, parent_item_group_cd)"
                + " values (1, 1, 1, 'A', 'Haar', null), (1, 1, 1, 'B', 'Pflege', 'A'), (1, 1, 1, 'C', 'Shampoo', 'B'),"
                + " (1, 1, 1, 'D', 'Kosmetik', null)");
        LoadJSAvailableParentItemGroups t = new LoadJSAvailableParentItemGroups();
        // For group A, the result leaves out A, its child B and its grandchild C, so only D
        // remains as a possible parent.
        t.setItemGoupCd("A");
        SearchResult sr = (SearchResult) run(t);
        assertEquals(List.of("D"), sr.getData().stream().map(SearchResultEntry::getId).collect(Collectors.toList()));
        assertEquals("Kosmetik", sr.getData().get(0).getDisplayValue());
    }

    @Test
    void professionListFiltersByColumnAndPages() throws Exception {
        // Three professions for tenant 1 and one for tenant 2 whose name matches the filter.
        sql("insert into professions (tenant_no, company_no, profession_no, profession_nm)"
                + " values (1, 1, 1, 'Friseur'), (1, 1, 2, 'Kosmetik'), (1, 1, 3, 'Azubi'), (2, 1, 4, 'Friseur')");
        LoadJSProfessionList t = new LoadJSProfessionList();
        HashMap<String, Object> columns = new HashMap<String, Object>();
        columns.put("professionNm", "Friseur");
        t.setFilterColumns(columns);
        // Only id 1 comes back, so the filter keeps to tenant 1 and leaves out tenant 2's matching
        // row.
        assertEquals(List.of("1"), ids((SearchResult) run(t)));

        // Without a filter, offset 2 with two rows per page gives the last of tenant 1's three
        // rows, id 3. The total of 3 again leaves tenant 2's row out.
        Paging last = new Paging();
        last.setOffset(2);
        last.setDataPerPage(2);
        t.setFilterColumns(null);
        t.setPaging(last);
        SearchResult sr = (SearchResult) run(t);
        assertEquals(List.of("3"), ids(sr));
        assertEquals(3, sr.getPaging().getTotalCount());
    }

    @Test
    void checkInNeedsAValidContractAndShowsInTheAttendanceList() throws Exception {
        // Employee 7's contract has no end date, and employee 8's contract ended before today.
        sql("insert into employees (tenant_no, company_no, employee_no, employee_nm) values (1, 1, 7, 'Eva Meier'), (1, 1, 8, 'Olaf Alt')",
                "insert into employee_contracts (tenant_no, company_no, employee_no, department_no, businessunit_no, valid_from, valid_to)"
                        + " values (1, 1, 7, 1, 1, '2020-01-01 00:00:00', null),"
                        + " (1, 1, 8, 1, 1, '2020-01-01 00:00:00', '2021-01-01 00:00:00')");
        // employeeNo has no setter: the server fills it from the request's JSON
        InsertEmployeeContractAttTime checkIn = new Gson().fromJson("{employeeNo: 8, posCd: 'K1'}", InsertEmployeeContractAttTime.class);
        // A check-in for the employee whose contract has ended answers "-err"; the one for
        // employee 7 answers "+ok".
        checkIn.setFromTs(new Date());
        assertEquals("-err", run(checkIn));
        checkIn = new Gson().fromJson("{employeeNo: 7, posCd: 'K1'}", InsertEmployeeContractAttTime.class);
        checkIn.setFromTs(new Date());
        assertEquals("+ok", run(checkIn));

        HashMap<String, String> filter = new HashMap<String, String>();
        // dateValue is the current time in milliseconds, sent as text.
        filter.put("dateValue", "" + System.currentTimeMillis());
        filter.put("filterValue", "Eva");
        LoadEmployeesWithContractAttStatus list = new LoadEmployeesWithContractAttStatus();
        list.setFilter(filter);
        SearchResult sr = (SearchResult) run(list);
        // Filtering by name finds only employee 7, who is marked as checked in by the check-in
        // above.
        assertEquals(List.of("7"), ids(sr));
        assertTrue(((JSEmployeeContractAttTimes) sr.getData().get(0).getData()).getCheckedIn());

        // The employee whose contract ended is not listed at all, and the total is 0.
        filter.put("filterValue", "Olaf");
        sr = (SearchResult) run(list);
        assertTrue(sr.getData().isEmpty());
        assertEquals(0, sr.getPaging().getTotalCount());
    }
}
