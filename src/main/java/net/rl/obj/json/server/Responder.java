package net.rl.obj.json.server;

import de.mibetix.pos.rating.IRatingEngineProvider;
import de.mibetix.pos.rating.PosRatingEngine;

import java.sql.Connection;
import java.sql.SQLException;

import net.rl.obj.json.transaction.IResponder;
import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;
import net.taldatec.transaction.Transaction;

/**
 * The server as one request sees it: it keeps the answer, the request's connection, and reads
 * the server's properties. One responder serves one request.
 * It hands out the server's PosRatingEngine as IRatingEngineProvider.
 */
public class Responder implements IResponder, IRatingEngineProvider {

    private final JsonServer server;

    private Connection connection;

    private Object response;

    public Responder(JsonServer server) {
        this.server = server;
    }

    public Object getResponse() {
        return response;
    }

    @Override
    public void respond(Object o) {
        this.response = o;
    }

    @Override
    public PosRatingEngine getRatingEngine() {
        return server.getRatingEngine();
    }

    @Override
    public Cache getCache() {
        return server.getCache();
    }

    @Override
    public int getIntProperty(String name, int defaultValue) {
        String value = getProperty(name);
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }

    @Override
    public String getProperty(String name) {
        return server.getProperties().getProperty(name);
    }

    @Override
    public Boolean getProperty(String name, Boolean defaultValue) {
        String value = getProperty(name);
        return value == null ? defaultValue : Boolean.valueOf(value.trim());
    }

    /** Opens the request's connection (autocommit on) and remembers it for executeAgent. */
    @Override
    public Connection getConnection() throws SQLException {
        connection = server.openConnection();
        return connection;
    }

    /**
     * Runs the transaction on the request's connection while it is open, so that the caller's
     * commit or rollback covers it; else on a connection of its own, committed and closed here.
     */
    @Override
    public Object executeAgent(Transaction transaction) throws TransactException {
        try {
            if (connection != null && !connection.isClosed()) {
                return transaction.executeSQL(connection, getCache());
            }
            try (Connection c = server.openConnection()) {
                c.setAutoCommit(false);
                try {
                    Object result = transaction.executeSQL(c, getCache());
                    c.commit();
                    return result;
                } finally {
                    c.rollback();
                }
            }
        } catch (SQLException e) {
            throw new TransactException(e);
        }
    }
}
