package net.taldatec.transaction;

import java.io.Serializable;
import java.sql.Connection;

/** SKELETON: the framework issue fills it. Inserts the row. */
public class TInsert extends Transaction {

    private static final long serialVersionUID = 1L;

    public void setRow(Object row) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        throw new UnsupportedOperationException();
    }
}
