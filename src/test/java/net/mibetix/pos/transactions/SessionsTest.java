/*
 * Exercises the session transactions on the fixture's open session 1, partly through run and once
 * through the real HTTP servlet. It closes a session and checks the cash totals stored on it. It
 * lists sessions by day, and checks a session's revenue and a finished session's detail. It also
 * checks the employee dashboard against contract targets. The extra rows each test inserts use
 * other tenants or pos codes with the same ids, so that the assertions show the transactions keep
 * to tenant 1 and pos P1.
 */
package net.mibetix.pos.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mibetix.pos.beans.JSDashboardData;
import net.mibetix.pos.beans.JSDashboardResult;
import net.mibetix.spa.common.beans.SearchResult;
import net.mibetix.spa.common.beans.SearchResultEntry;
import net.rl.obj.json.client.HttpObjJsonClient;
import net.rl.obj.json.transaction.Session;

/**
 * On the notes fixture (open session 1 with a cash payment of 10.00 for sales note 50 and
 * a cash deposit of 100.00): finishing a session, the session list, a session and its details,
 * the dashboard.
 */
class SessionsTest extends NotesFixture {

    @Test
    void finishThroughServerComputesCashEndOnce() throws Exception {
        // Cash start 50 plus the rows built here: payment 3 takes 20 out without a note, and
        // payment 4 brings 5 of type 3 back for purchase note 9. Payment 5 puts 2 of type 3 on
        // sales note 50. The user row lets anna log in over HTTP.
        sql("update pos_sessions set cash_start = 50",
            "insert into pos_payments (tenant_no, pos_cd, pos_session_id, drawer_no, pos_payment_id, payment_ts, payment, payment_type,"
                + " payment_direction) values (1, 'P1', 1, 0, 3, current_timestamp, 20, 1, 2)",
            "insert into pos_payments (tenant_no, pos_cd, pos_session_id, drawer_no, pos_payment_id, payment_ts, sales_inv_id, purchase_inv_id,"
                + " payment, payment_type, payment_direction) values (1, 'P1', 1, 0, 4, current_timestamp, null, 9, 5, 3, 1),"
                + " (1, 'P1', 1, 0, 5, current_timestamp, 50, null, 2, 3, 1)",
            "insert into users (tenant_no, login_nm, password) values (1, 'anna', 'pw')");
        // Port 0 lets the server pick a free port, which getPort reports after start.
        server.getProperties().setProperty("http-port", "0");
        server.start();
        try {
            String url = "http://localhost:" + server.getPort() + "/servlet";
            // Login over plain HTTP returns a Session as JSON; its sessionHash authenticates the
            // finish request.
            Session login = new Gson().fromJson(new String(URI.create(url + "?cmd=login&user=anna&password=pw&computer=t&clientNo=1")
                    .toURL().openStream().readAllBytes(), "UTF-8"), Session.class);
            FinishCashierSession finish = new Gson().fromJson("{posSessionId:1}", FinishCashierSession.class);
            finish.setSessionHash(login.getSessionHash());
            assertEquals("+ok", HttpObjJsonClient.executeJson(url, finish, String.class));
            // Expected cash end 145 = 50 start + 100 in + 10 cash sales + 5 purchase return − 20
            // out. The type-3 payment of 2 on note 50 does not count as cash sales.
            assertEquals(1, count("select count(*) from pos_sessions where session_end_ts is not null and cash_in = 100 and cash_out = 20"
                    + " and cash_sales_in = 10 and cash_purchase_return_in = 5 and cash_end = 145"));
            // Finishing the same session a second time is answered with -err, so the totals above
            // are computed only once.
            assertEquals("-err", HttpObjJsonClient.executeJson(url, finish, String.class));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }

    @Test
    void sessionListOfADayOrTheOpenOnes() throws Exception {
        // Session 2 starts and ends one day back, using Derby's JDBC escape timestampadd.
        sql("insert into pos_sessions (tenant_no, pos_cd, drawer_no, pos_session_id, session_start_ts, session_end_ts)"
                + " values (1, 'P1', 0, 2, {fn timestampadd(SQL_TSI_DAY, -1, current_timestamp)}, {fn timestampadd(SQL_TSI_DAY, -1, current_timestamp)})");
        // An empty filter lists only the open session 1; a dateValue of now minus 86400000 ms (one
        // day) lists only yesterday's session 2.
        assertEquals(List.of("1"), sessions(new HashMap<String, String>()));
        HashMap<String, String> yesterday = new HashMap<String, String>();
        yesterday.put("dateValue", "" + (System.currentTimeMillis() - 86400000L));
        assertEquals(List.of("2"), sessions(yesterday));
    }

    @Test
    void sessionWithRevenueAndOpenSales() throws Exception {
        // Only note 50 of tenant 1 and pos P1 counts: its stockable position of 30 gives revenue
        // 30, all of it product revenue. The same-id notes of pos P2 (500) and tenant 2 (700) must
        // not add to it.
        sql("update sales_invs set sales_inv_ts = current_timestamp",
            "insert into sales_inv_positions (tenant_no, pos_cd, sales_inv_id, sales_inv_position_id, stockable, position_gross_price)"
                + " values (1, 'P1', 50, 1, 1, 30)",
            "insert into sales_invs (tenant_no, pos_cd, sales_inv_id, sales_inv_type, sales_inv_ts, total_gross_price)"
                + " values (1, 'P2', 50, 1, current_timestamp, 500), (2, 'P1', 50, 1, current_timestamp, 700)",
            "insert into sales_inv_positions (tenant_no, pos_cd, sales_inv_id, sales_inv_position_id, stockable, position_gross_price)"
                + " values (1, 'P2', 50, 1, 1, 500), (2, 'P1', 50, 1, 1, 700)");
        String session = new Gson().toJson(run(new Gson().fromJson("{posSessionId:1}", LoadJSPosSession.class)));
        assertTrue(session.contains("\"revenue\":30.0,\"revenueServices\":0.0,\"revenueProducts\":30.0"), session);
        assertTrue(session.contains("\"openSales\":30.0"), session);
    }

    @Test
    void voucherDetailListsInvoicesWithTheirPaymentsAndTheSessionsVoucherAmount() throws Exception {
        // Payment 3 puts 5 of type 2 on note 50, and a note 50 of pos P2 shares its id.
        sql("insert into pos_payments (tenant_no, pos_cd, pos_session_id, drawer_no, pos_payment_id, payment_ts, sales_inv_id, payment,"
                + " payment_type, payment_direction) values (1, 'P1', 1, 0, 3, current_timestamp, 50, 5, 2, 1)",
            "insert into sales_invs (tenant_no, pos_cd, sales_inv_id, sales_inv_type) values (1, 'P2', 50, 1)");
        run(new Gson().fromJson("{posSessionId:1}", FinishCashierSession.class));
        String detail = new Gson().toJson(run(new Gson().fromJson("{posSessionId:1,detailType:8}", LoadJSPosSessionDetail.class)));
        // Detail type 8 of the finished session totals only the type-2 payment, 5.0, and lists
        // note 50 with its payments 1 and 3.
        assertTrue(detail.contains("\"detailType\":8,\"amount\":5.0,\"amountDesc\":\"5,00\",\"elements\":[{\"id\":50,"), detail);
        assertTrue(detail.contains("\"notePaymentId\":1,") && detail.contains("\"notePaymentId\":3,"), detail);
        // Splitting on the id marker gives one more part than it has matches, so a result of 1
        // means note 50 appears once and the P2 note is left out.
        assertEquals(1, detail.split("\"id\":50,").length - 1, detail);
    }

    @Test
    void dashboardOfEmployeesAgainstTheirTargets() throws Exception {
        // Bea (3) sells on note 60 a non-stockable CUT of 60 and a stockable GEL of 40; the
        // tenant-2 position of 900 must not count. Carl (4) sells nothing.
        sql("insert into employees (tenant_no, company_no, employee_no, employee_nm) values (1, 1, 3, 'Bea'), (1, 1, 4, 'Carl')",
            "insert into employee_contracts (tenant_no, company_no, employee_no, department_no, businessunit_no, valid_from,"
                + " target_revenue_service, target_revenue_product) values (1, 1, 3, 0, 0, '2020-01-01 00:00:00', 100, 100),"
                + " (1, 1, 4, 0, 0, '2020-01-01 00:00:00', 50, 0)",
            "insert into sales_invs (tenant_no, pos_cd, sales_inv_id, company_no, department_no, businessunit_no, sales_inv_type, sales_inv_ts)"
                + " values (1, 'P1', 60, 1, 0, 0, 1, current_timestamp)",
            "insert into sales_inv_positions (tenant_no, pos_cd, sales_inv_id, sales_inv_position_id, item_cd, stockable, employee_no,"
                + " position_gross_price) values (1, 'P1', 60, 1, 'GEL', 1, 3, 40), (1, 'P1', 60, 2, 'CUT', 0, 3, 60), (2, 'P1', 60, 1, 'CUT', 0, 3, 900)",
            "insert into sales_invs (tenant_no, pos_cd, sales_inv_id, company_no, department_no, businessunit_no, sales_inv_type, sales_inv_ts)"
                + " values (2, 'P1', 60, 1, 0, 0, 1, current_timestamp)");
        LoadDashboardData load = new LoadDashboardData();
        load.setDate(new Date());
        load.setEmployeeType(1);
        JSDashboardResult result = (JSDashboardResult) run(load);
        JSDashboardData bea = result.getDashboardElements().stream().filter(d -> d.getDataDisplayNm().equals("Bea")).findFirst().get();
        JSDashboardData carl = result.getDashboardElements().stream().filter(d -> d.getDataDisplayNm().equals("Carl")).findFirst().get();
        // Actual1 takes the non-stockable 60, actual2 the stockable 40, and the targets come from
        // Bea's contract.
        assertEquals(List.of(60d, 40d, 100d, 100d), List.of(bea.getActual1(), bea.getActual2(), bea.getTarget1(), bea.getTarget2()));
        assertEquals(bea.ICON_3, bea.getIconHtml());
        assertNull(carl.getIconHtml());

        // planet without a unit: one element per business unit of the tenant
        server.getProperties().setProperty("is-planet", "true");
        load = new Gson().fromJson("{employeeType:1}", LoadDashboardData.class);
        load.setDate(new Date());
        JSDashboardData unit = ((JSDashboardResult) run(load)).getDashboardElements().get(0);
        assertEquals(List.of(60d, 40d, 150d, 100d), List.of(unit.getActual1(), unit.getActual2(), unit.getTarget1(), unit.getTarget2()));
    }

    /**
     * Returns the ids of the listed sessions as strings, in the order of the result.
     */
    private List<String> sessions(HashMap<String, String> filter) throws Exception {
        LoadJSPosSessionList list = new LoadJSPosSessionList();
        list.setFilter(filter);
        return ((SearchResult) run(list)).getData().stream().map(SearchResultEntry::getId).collect(Collectors.toList());
    }
}
