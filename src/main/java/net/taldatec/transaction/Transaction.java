package net.taldatec.transaction;

import java.io.Serializable;
import java.sql.Connection;

/**
 * A unit of database work that the server runs for a caller on a connection.
 */
public abstract class Transaction implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean notify;

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public abstract Serializable executeSQL(Connection connection, Cache cache) throws TransactException;

    public Serializable executeCache(Cache cache) throws TransactException {
        return null;
    }
}
