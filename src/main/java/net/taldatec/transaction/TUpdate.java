package net.taldatec.transaction;

import java.io.Serializable;
import java.sql.Connection;

/** SKELETON: the framework issue fills it. Updates the row by its key. */
public class TUpdate extends Transaction {

    private static final long serialVersionUID = 1L;

    public void setRow(Object row) {
        throw new UnsupportedOperationException();
    }

    public void setOldRow(Object oldRow) {
        throw new UnsupportedOperationException();
    }

    public Object getRow() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        throw new UnsupportedOperationException();
    }
}
