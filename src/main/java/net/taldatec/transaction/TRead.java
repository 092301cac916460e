package net.taldatec.transaction;

import java.io.Serializable;
import java.sql.Connection;

/**
 * Reads the row of the key into the given row (key and row may be the same bean). Its result is
 * the row read, or null when there is none.
 */
public class TRead extends Transaction {

    private static final long serialVersionUID = 1L;

    private Object key;

    private Object row;

    public void setKey(Object key) {
        this.key = key;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        try {
            return (Serializable) cache.getCacheTable(row.getClass().getName()).read(connection, key, row);
        } catch (TransactException ex) {
            if (ex.getCode() == 11) {
                return null;
            }
            throw ex;
        }
    }
}
