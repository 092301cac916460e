/*
 * Builds, before each test, a new embedded Derby database in a JUnit temporary directory behind a
 * JsonServer, fills it with the rows the subclasses rely on, and gives them four helpers. sql
 * writes rows, count reads one integer back, run executes a JSON transaction under the shared
 * session and returns the response, and agent executes a server-side Transaction and returns its
 * result. Each helper opens its own connection through server.openConnection. None of them may be
 * called before createDatabase has set server.
 */
package net.mibetix.pos.transactions;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.rl.obj.json.server.JsonServer;
import net.rl.obj.json.server.Responder;
import net.rl.obj.json.transaction.IJsonTransaction;
import net.rl.obj.json.transaction.Session;
import net.taldatec.transaction.Transaction;

/**
 * A new database (the server's schema, tenant 1, POS P1, company 1) with an open POS session of
 * drawer 0, a draft sales note 1 of customer 7 (one position of 17.50 with an operating
 * employee), a stored sales note 50 of customer 8 (30.00, 10.00 paid), a cash deposit without a
 * note, draft stock notes 1 (inventory) and 2, draft purchase note 1 and stored purchase note 9.
 */
abstract class NotesFixture {

    /**
     * Built anew for every test in createDatabase, so no state carries from one test to the next;
     * it stays null until that method runs.
     */
    JsonServer server;

    /**
     * The one session every run call executes under; subclasses also pass it into agent
     * transactions through setJsSession, and createDatabase sets its employee name.
     */
    Session session = new Session(1, "till", "anna", null);

    @BeforeEach
    void createDatabase(@TempDir Path dir) throws Exception {
        Properties p = new Properties();
        // The ";create=true" attribute makes Derby create the database on first connection instead
        // of failing because it does not exist yet.
        p.setProperty("jdbc-url", "jdbc:derby:" + dir.resolve("db") + ";create=true");
        p.setProperty("tenant-no", "1");
        p.setProperty("pos-cd", "P1");
        p.setProperty("company-no", "1");
        server = new JsonServer(p);
        session.setEmployeeNm("Anna");
        // Every row uses tenant 1 and pos P1 to match the properties above. Payment 1 links 10 of
        // the 30 on stored note 50, which leaves 20 open for customer 8. Payment 2 has no
        // sales_inv_id and is the 100.00 deposit whose payment_ref other tests read back.
        sql("insert into pos_sessions (tenant_no, pos_cd, drawer_no, pos_session_id, session_start_ts) values (1, 'P1', 0, 1, current_timestamp)",
            "insert into d_sales_invs (tenant_no, pos_cd, sales_inv_id, company_no, customer_no, sales_inv_type) values (1, 'P1', 1, 1, 7, 1)",
            "insert into d_sales_inv_positions (tenant_no, pos_cd, sales_inv_id, sales_inv_position_id, item_cd, amount, tax_cd, tax_rate_percent,"
                + " position_gross_price) values (1, 'P1', 1, 1, 'CUT', 1, 'A', 19, 17.5)",
            "insert into d_sales_dln_pos_work_records values (1, 'P1', 1, 1, 3, 'Bea')",
            "insert into sales_invs (tenant_no, pos_cd, sales_inv_id, customer_no, sales_inv_type, total_gross_price) values (1, 'P1', 50, 8, 1, 30)",
            "insert into pos_payments (tenant_no, pos_cd, pos_session_id, drawer_no, pos_payment_id, payment_ts, sales_inv_id, payment, payment_type,"
                + " payment_direction) values (1, 'P1', 1, 0, 1, current_timestamp, 50, 10, 1, 1)",
            "insert into pos_payments (tenant_no, pos_cd, pos_session_id, drawer_no, pos_payment_id, payment_ts, payment, payment_type,"
                + " payment_direction, payment_ref) values (1, 'P1', 1, 0, 2, current_timestamp, 100, 1, 1, 'change money')",
            "insert into d_stock_dlns (tenant_no, pos_cd, stock_dln_id, company_no, stock_dln_type) values (1, 'P1', 1, 1, 3)",
            "insert into d_stock_dlns (tenant_no, pos_cd, stock_dln_id, company_no, stock_dln_type) values (1, 'P1', 2, 1, 1)",
            "insert into d_stock_dln_positions (tenant_no, pos_cd, stock_dln_id, stock_dln_position_id, item_cd, amount, direction_type)"
                + " values (1, 'P1', 1, 1, 'GEL', 4, 1)",
            "insert into d_purchase_invs (tenant_no, pos_cd, purchase_inv_id, company_no, purchase_inv_cd) values (1, 'P1', 1, 1, 'R-1')",
            "insert into purchase_invs (tenant_no, pos_cd, purchase_inv_id, company_no, purchase_inv_cd) values (1, 'P1', 9, 1, 'R-9')");
    }

    /**
     * Runs the statements in the given order on one Statement; the first one that throws stops the
     * loop, so the later ones never run.
     */
    void sql(String... statements) throws Exception {
        try (Connection c = server.openConnection(); Statement s = c.createStatement()) {
            for (String statement : statements) {
                s.executeUpdate(statement);
            }
        }
    }

    /**
     * Reads only the first column of the first row and ignores what r.next() returns, so the query
     * must yield a row, or getInt throws; SQL NULL comes back as 0. Because the result is an int,
     * callers scale decimals, for example 17.50 becomes 175 by multiplying by 10.
     */
    int count(String query) throws Exception {
        try (Connection c = server.openConnection(); Statement s = c.createStatement(); ResultSet r = s.executeQuery(query)) {
            r.next();
            return r.getInt(1);
        }
    }

    /** Runs the transaction as the server does and returns what it answered. */
    Object run(IJsonTransaction t) throws Exception {
        // A new Responder for each call keeps an earlier response from showing up as the answer to
        // this one.
        Responder responder = new Responder(server);
        t.execute(session, responder);
        return responder.getResponse();
    }

    /**
     * Unlike run, no session is passed here; the transaction must carry its own, which the
     * subclasses set with setJsSession.
     */
    Object agent(Transaction t) throws Exception {
        return new Responder(server).executeAgent(t);
    }
}
