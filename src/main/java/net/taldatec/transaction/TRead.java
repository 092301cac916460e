package net.taldatec.transaction;

import java.io.Serializable;
import java.sql.Connection;

/** SKELETON: the framework issue fills it. Reads the row of the key into the given row. */
public class TRead extends Transaction {

    private static final long serialVersionUID = 1L;

    public void setKey(Object key) {
        throw new UnsupportedOperationException();
    }

    public void setRow(Object row) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        throw new UnsupportedOperationException();
    }
}
