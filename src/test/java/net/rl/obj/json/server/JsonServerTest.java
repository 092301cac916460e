/*
 * Starts JsonServer on a new embedded Derby database in a temporary folder, seeds a user and a
 * business unit through the server's own connection, and then drives the servlet over HTTP. It
 * covers a failed and a good login, one JSON transaction with an unknown and then a valid session
 * hash, and the event list before and after logout. Plain form posts go through post, the
 * transaction through HttpObjJsonClient.
 */
package net.rl.obj.json.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.Gson;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mibetix.pos.beans.JSBusinessunit;
import net.mibetix.pos.transactions.LoadBusinessUnit;
import net.rl.obj.json.client.HttpObjJsonClient;
import net.rl.obj.json.transaction.Session;

/**
 * The server on a new database: login, a JSON transaction through HttpObjJsonClient, logout.
 */
class JsonServerTest {

    @Test
    void loginAndLoadBusinessUnit(@TempDir Path dir) throws Exception {
        Properties p = new Properties();
        p.setProperty("jdbc-url", "jdbc:derby:" + dir.resolve("db") + ";create=true");
        // Port 0 lets the system pick a free port, so the URL is built from getPort() rather than
        // from this property.
        p.setProperty("http-port", "0");
        p.setProperty("tenant-no", "1");
        p.setProperty("company-no", "1");
        p.setProperty("department-no", "1");
        p.setProperty("businessunit-no", "1");
        JsonServer server = new JsonServer(p);
        server.start();
        try (Connection c = server.openConnection(); Statement s = c.createStatement()) {
            // The users and businessunits tables already exist here, and the inserted numbers
            // match those set in the properties.
            s.executeUpdate("insert into users (tenant_no, login_nm, password) values (1, 'anna', 'geheim')");
            s.executeUpdate("insert into businessunits (tenant_no, company_no, department_no, businessunit_no,"
                    + " businessunit_nm) values (1, 1, 1, 1, 'Salon Mitte')");
            String url = "http://localhost:" + server.getPort() + "/servlet";

            // The body is JSON, so the error string comes back with its quotes.
            assertEquals("\"-err\"", post(url, "cmd=login&user=anna&password=falsch&computer=t1&clientNo=1"));
            Session session = new Gson().fromJson(
                    post(url, "cmd=login&user=anna&password=geheim&computer=t1&clientNo=1"), Session.class);
            // The session sent back after login carries no password.
            assertNull(session.getPassword());

            LoadBusinessUnit load = new LoadBusinessUnit();
            load.setSessionHash("unknown");
            assertEquals("-err", HttpObjJsonClient.executeJson(url, load, String.class));
            load.setSessionHash(session.getSessionHash());
            JSBusinessunit bu = (JSBusinessunit) HttpObjJsonClient.executeJson(url, load, JSBusinessunit.class);
            assertEquals("Salon Mitte", bu.getBusinessunitNm());

            // The change from "[]" to "[2]" shows that logout queues the value 2 and that the hash
            // can still read events afterwards.
            assertEquals("[]", post(url, "cmd=events&sessionHash=" + session.getSessionHash()));
            post(url, "cmd=logout&sessionHash=" + session.getSessionHash());
            assertEquals("[2]", post(url, "cmd=events&sessionHash=" + session.getSessionHash()));
        } finally {
            // Stopping in finally shuts the server down even when an assertion fails.
            server.stop();
        }
    }

    private static String post(String url, String form) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }
}
