/*
 * Serves a loopback HTTP endpoint with the JDK HttpServer, where the cmd parameter picks one of
 * four commands. A json request builds the named IJsonTransaction from its JSON with Gson, looks
 * up its session in an in-memory map and runs it with a fresh Responder; login checks the users
 * table and stores a new session under a random hash; logout removes it; events tells the client
 * whether its session still exists. The constructor loads the Derby driver, creates the schema and
 * connects the cache to the rating engine, and start must run before getPort or stop.
 */
package net.rl.obj.json.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import de.mibetix.pos.rating.PosRatingEngine;

import net.rl.obj.json.transaction.IJsonTransaction;
import net.rl.obj.json.transaction.Session;
import net.taldatec.transaction.Cache;
import net.taldatec.transaction.Schema;

/**
 * The server program: it serves http://localhost:PORT/servlet for the JSON transactions
 * (cmd=json, as HttpObjJsonClient sends them) and for the till client's login, logout and event
 * polling, on an embedded Derby database; it creates the tables that are missing at its start.
 */
public class JsonServer implements HttpHandler {

    /** The event the till client gets when its session is gone. */
    public static final int EVENT_LOGOUT = 2;

    /**
     * Read for jdbc-url, http-port and, through Responder, tenant-no.
     */
    private final Properties properties;

    /**
     * One cache for the whole server; every row it reports is passed to the rating engine through
     * the listener set in the constructor.
     */
    private final Cache cache = new Cache();

    /**
     * Sessions keyed by session hash and kept only in memory, so after a restart every client's
     * events call answers EVENT_LOGOUT.
     */
    private final Map<String, Session> sessions = Collections.synchronizedMap(new HashMap<>());

    private final Gson gson = new Gson();

    /**
     * Null until start runs, so stop and getPort before that throw a NullPointerException.
     */
    private HttpServer httpServer;

    private final PosRatingEngine ratingEngine;

    public JsonServer(Properties properties) throws Exception {
        this.properties = properties;
        // Loading the class registers the embedded driver so that DriverManager can open jdbc-url.
        Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
        try (Connection c = openConnection()) {
            // The connection is only needed to create the tables and is closed right after.
            Schema.create(c);
        }
        ratingEngine = new PosRatingEngine(new Responder(this));
        // Each row the cache reports goes to the rating engine cast to Serializable.
        cache.setListener(row -> ratingEngine.processTransaction((Serializable) row));
    }

    public static void main(String[] args) throws Exception {
        Properties properties = new Properties();
        // The first argument is a properties file path; without arguments the server.properties
        // resource on the classpath is used.
        try (InputStream in = args.length > 0 ? new FileInputStream(args[0])
                : JsonServer.class.getResourceAsStream("/server.properties")) {
            properties.load(in);
        }
        JsonServer server = new JsonServer(properties);
        server.start();
        System.err.println("Serving http://localhost:" + server.getPort() + "/servlet");
    }

    /** Starts serving /servlet on the port of http-port (0: a free one). */
    public void start() throws IOException {
        // Defaults to 8080; trim allows spaces around the number, and text that is not a number
        // throws NumberFormatException.
        int port = Integer.parseInt(properties.getProperty("http-port", "8080").trim());
        // Binding the loopback address lets only processes on this machine connect; backlog 0
        // leaves the queue length to the system.
        httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/servlet", this);
        httpServer.start();
    }

    public void stop() {
        httpServer.stop(0);
    }

    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    public Properties getProperties() {
        return properties;
    }

    public PosRatingEngine getRatingEngine() {
        return ratingEngine;
    }

    public Cache getCache() {
        return cache;
    }

    /** A new connection to the database, autocommit on. */
    public Connection openConnection() throws SQLException {
        return DriverManager.getConnection(properties.getProperty("jdbc-url"));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // Stays 200 unless the command or transaction is unknown, so a caught exception still
        // answers 200 with "-err".
        int status = 200;
        Object answer;
        try {
            Map<String, String> p = readParameters(exchange);
            // String.valueOf turns a missing cmd into "null", which reaches the default branch and
            // answers 400 instead of failing in the switch.
            String cmd = String.valueOf(p.get("cmd"));
            switch (cmd) {
            case "json":
                Class<?> cls = transactionClass(p.get("name"));
                if (cls == null) {
                    status = 400;
                    answer = "-noTransaction";
                } else {
                    answer = runJson(cls, p.get("json"));
                }
                break;
            case "login":
                answer = login(p);
                break;
            case "logout":
                // An unknown or missing hash is ignored, and the answer is "ok" either way.
                sessions.remove(p.get("sessionHash"));
                answer = "ok";
                break;
            case "events":
                // A known session gets an empty array; any other hash, including a missing one,
                // gets [2].
                answer = sessions.containsKey(p.get("sessionHash")) ? new int[0] : new int[] {EVENT_LOGOUT};
                break;
            default:
                status = 400;
                answer = "-unknownCmd";
            }
        } catch (Exception e) {
            // Any failure while reading or running the request is logged and answered with "-err".
            e.printStackTrace();
            answer = "-err";
        }
        // Every answer, the error texts included, is JSON-encoded, so "-err" is sent as the quoted
        // string "\"-err\"".
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        // The body is complete before the headers go out, so its exact length can be given.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The parameters of the query string and of a form body, UTF-8. */
    private static Map<String, String> readParameters(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        // The body is read whole for every method, and its pairs are handled after the query's, so
        // a name in both keeps the body's value.
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String text : new String[] {exchange.getRequestURI().getRawQuery(), body}) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                // A pair without '=' gets an empty value, e.g. "a&b=1" gives a="" and b="1".
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                p.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    /** The named class if it is an IJsonTransaction, else null. */
    private static Class<?> transactionClass(String name) {
        try {
            // With initialize false, the class's static initializers do not run before the
            // IJsonTransaction check; a missing name becomes "null" and is not found.
            Class<?> cls = Class.forName(String.valueOf(name), false, JsonServer.class.getClassLoader());
            return IJsonTransaction.class.isAssignableFrom(cls) ? cls : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Builds the transaction from its JSON, finds its session and runs it; "-err" without one. */
    private Object runJson(Class<?> cls, String json) throws Exception {
        IJsonTransaction transaction = (IJsonTransaction) gson.fromJson(json, cls);
        Session session = null;
        if (transaction.requiresSession()) {
            // The hash must be one that login on this server instance stored.
            session = sessions.get(transaction.getSessionHash());
            if (session == null) {
                return "-err";
            }
        }
        // A fresh Responder per request, so responses do not mix between requests.
        Responder responder = new Responder(this);
        transaction.execute(session, responder);
        return responder.getResponse();
    }

    /**
     * Checks user and password against the users table of the tenant and answers a new Session
     * (without its password), or "-err".
     */
    private Object login(Map<String, String> p) throws SQLException {
        Responder responder = new Responder(this);
        String sql = "select password from users where tenant_no=? and login_nm=?";
        try (Connection c = responder.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
            // The tenant comes from the tenant-no property, defaulting to 1.
            ps.setInt(1, responder.getIntProperty("tenant-no", 1));
            ps.setString(2, p.get("user"));
            try (ResultSet r = ps.executeQuery()) {
                // An unknown user and a wrong password both give "-err", with nothing to tell them
                // apart.
                if (!r.next() || !r.getString(1).equals(p.get("password"))) {
                    return "-err";
                }
            }
        }
        Session session = new Session(null, p.get("computer"), p.get("user"), p.get("password"));
        // The random UUID is the sessionHash the client sends with later transactions, logout and
        // events.
        session.setSessionHash(UUID.randomUUID().toString());
        sessions.put(session.getSessionHash(), session);
        JsonObject answer = gson.toJsonTree(session).getAsJsonObject();
        // The password is removed only from the JSON answer; the Session kept in sessions still
        // holds it.
        answer.remove("password");
        return answer;
    }
}
