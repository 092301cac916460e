/*
 * Builds a fresh Derby database before each test, under a JUnit temporary directory, creates the
 * schema, seeds it with the rows in DATA and starts a JsonServer on it. It then takes the server's
 * rating engine, a responder and that responder's connection. Subclasses call the engine directly
 * with session, responder and c, run whole transactions through run, and read results back with
 * value. Because c is switched to manual commit, whatever a test leaves uncommitted is rolled back
 * after it, and anything it commits stays only in that test's own database.
 */
package de.mibetix.pos.rating;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.rl.obj.json.server.JsonServer;
import net.rl.obj.json.server.Responder;
import net.rl.obj.json.transaction.IJsonTransaction;
import net.rl.obj.json.transaction.Session;
import net.taldatec.transaction.Schema;

/**
 * A server on a new Derby database holding a small salon: two item groups with a child group, a
 * shampoo and a haircut priced by the business unit's price list, three employees (one contract
 * ended), a customer and a supplier, and one closed stock note with 10 shampoos. Tests call the
 * server's PosRatingEngine with the server's responder and its connection, as user employee 1.
 */
abstract class RatingTestBase {

    /**
     * Executed in array order, one executeUpdate each, right after Schema.create. The rows share
     * keys: business unit 1 names price list 1 and market 1, which the price list instance and
     * both item price rows use. Draft stock note 100 names note 1 as its final_stock_dln_id, and
     * its single position books 10.0 of SH1.
     */
    private static final String[] DATA = {
        "insert into businessunits (tenant_no, company_no, department_no, businessunit_no, market_no, sales_pricelist_id, stock_no, stock_nm, bu_nm1)"
                + " values (1, 1, 1, 1, 1, 1, 1, 'Lager', 'Salon Mitte')",
        "insert into stocks values (1, 1, 1, 1, 'Lager')",
        "insert into item_groups (tenant_no, company_no, department_no, item_group_cd, item_group_nm, item_group_sort_nm, sellable, parent_item_group_cd)"
                + " values (1, 1, 1, 'CARE', 'Haarpflege', 'a', 1, null), (1, 1, 1, 'SHAMPOO', 'Shampoos', 'b', 1, 'CARE'),"
                + " (1, 1, 1, 'SERVICE', 'Dienstleistungen', 'c', 1, null)",
        "insert into items (tenant_no, company_no, department_no, item_cd, item_ean, item_nm, unit_cd, tax_cd, item_group_cd, stockable, employee,"
                + " operating_employee, item_amount_rule) values (1, 1, 1, 'SH1', '4001', 'Shampoo Mild', 'St', 'V19', 'SHAMPOO', 1, 0, 0, 1),"
                + " (1, 1, 1, 'CUT', null, 'Haarschnitt', 'St', 'V19', 'SERVICE', 0, 1, 0, 2)",
        "insert into taxes values (1, 1, 'V19', timestamp('2000-01-01 00:00:00'), 'MwSt', '19 %', 19.0, null)",
        "insert into sales_pricelist_instances values (1, 1, 1, 1, 1, 1, timestamp('2000-01-01 00:00:00'))",
        "insert into sales_item_prices (tenant_no, company_no, department_no, market_no, sales_pricelist_id, sales_pricelist_instance_id, item_cd,"
                + " item_profession_no, item_gross_price, special_price) values (1, 1, 1, 1, 1, 1, 'SH1', 0, 10.0, 0), (1, 1, 1, 1, 1, 1, 'CUT', 0, 25.0, 0)",
        "insert into employees (tenant_no, company_no, employee_no, employee_nm) values (1, 1, 1, 'Anna'), (1, 1, 2, 'Ben'), (1, 1, 3, 'Carla')",
        "insert into employee_contracts values (1, 1, 1, 1, 1, timestamp('2020-01-01 00:00:00'), null, 1, 1000.0, 2000.0),"
                + " (1, 1, 2, 1, 1, timestamp('2020-01-01 00:00:00'), null, 1, 500.0, 800.0),"
                + " (1, 1, 3, 1, 1, timestamp('2020-01-01 00:00:00'), timestamp('2021-01-01 00:00:00'), 1, 100.0, 100.0)",
        "insert into contacts (tenant_no, contact_no, contact_nm, first_nm) values (1, 10, 'Huber', 'Eva'), (1, 20, 'Grosshandel', 'Haar')",
        "insert into customer_groups (tenant_no, company_no, customer_group_no, customer_group_nm) values (1, 1, 1, 'Stammkunden')",
        "insert into customer_roles (tenant_no, contact_no, company_no, customer_no, customer_group_no) values (1, 10, 1, 10, 1)",
        "insert into supplier_roles values (1, 20, 1, 20)",
        "insert into stock_dlns (tenant_no, pos_cd, stock_dln_id, stock_dln_type, company_no, department_no, stock_no, stock_dln_ts)"
                + " values (1, 'POS1', 1, 3, 1, 1, 1, timestamp('2020-01-01 00:00:00'))",
        "insert into d_stock_dlns (tenant_no, pos_cd, stock_dln_id, deleted, final_stock_dln_id, stock_dln_type) values (1, 'POS1', 100, 1, 1, 3)",
        "insert into d_stock_dln_positions (tenant_no, pos_cd, stock_dln_id, stock_dln_position_id, item_cd, amount, direction_type)"
                + " values (1, 'POS1', 100, 100, 'SH1', 10.0, 1)",
    };

    /**
     * An instance field, so JUnit makes a new directory, and so a new database, for every test
     * method.
     */
    @TempDir
    Path dir;

    JsonServer server;

    Responder responder;

    /**
     * The responder's connection, which tests hand to the engine together with responder. Its
     * auto-commit is off from startServer until closeConnection.
     */
    Connection c;

    /**
     * One session per test instance, passed unchanged to every engine call and to every run.
     */
    Session session = new Session(null, "t1", "anna", null, 1, null);

    PosRatingEngine engine;

    @BeforeEach
    void startServer() throws Exception {
        Properties p = new Properties();
        // create=true makes Derby create the database on first connect at a path inside this
        // test's directory.
        p.setProperty("jdbc-url", "jdbc:derby:" + dir.resolve("db") + ";create=true");
        // These keys are read by the server; they match tenant 1, till POS1, company 1, department
        // 1 and business unit 1 used throughout DATA.
        p.setProperty("tenant-no", "1");
        p.setProperty("pos-cd", "POS1");
        p.setProperty("company-no", "1");
        p.setProperty("department-no", "1");
        p.setProperty("businessunit-no", "1");
        // The seed connection stays in JDBC's default auto-commit mode, so each insert is
        // committed before the server starts and survives the per-test rollback.
        try (Connection s = DriverManager.getConnection(p.getProperty("jdbc-url")); Statement st = s.createStatement()) {
            Schema.create(s);
            for (String sql : DATA) {
                st.executeUpdate(sql);
            }
        }
        server = new JsonServer(p);
        // The engine belongs to the server, so a test that commits and calls engine.reload affects
        // only this server instance.
        engine = server.getRatingEngine();
        responder = new Responder(server);
        c = responder.getConnection();
        // With auto-commit off, a test's writes through c form one transaction that
        // closeConnection discards. Tests that need data seen after a reload or by a separate run
        // commit explicitly.
        c.setAutoCommit(false);
    }

    @AfterEach
    void closeConnection() throws SQLException {
        // Rollback comes before close so uncommitted work is discarded rather than left to how the
        // driver treats closing an open transaction.
        c.rollback();
        c.close();
    }

    /** Runs a JSON transaction through the server's responder and returns its answer. */
    Object run(IJsonTransaction t) throws Exception {
        // A new Responder is made for each call, and the answer is whatever the transaction placed
        // in it, read after execute returns.
        Responder r = new Responder(server);
        t.execute(session, r);
        return r.getResponse();
    }

    /** The first column of the first row of the query, or null. */
    Object value(String sql) throws SQLException {
        try (Statement st = c.createStatement(); ResultSet r = st.executeQuery(sql)) {
            // Only the first row and column are read, and a query with no rows gives null instead
            // of throwing. The Java type follows the column's SQL type, so counts compare as
            // integers and prices as doubles.
            return r.next() ? r.getObject(1) : null;
        }
    }
}
