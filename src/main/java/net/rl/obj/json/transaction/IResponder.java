package net.rl.obj.json.transaction;

import java.sql.Connection;
import java.sql.SQLException;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.Transaction;
import net.taldatec.transaction.TransactException;

/**
 * What a running JSON transaction sees of the server: its answer, the database, and the
 * server's properties.
 */
public interface IResponder {

    void respond(Object o);

    Cache getCache();

    int getIntProperty(String name, int defaultValue);

    String getProperty(String name);

    Boolean getProperty(String name, Boolean defaultValue);

    /** The request's connection; agents run on it while it is open. */
    Connection getConnection() throws SQLException;

    Object executeAgent(Transaction transaction) throws TransactException;
}
