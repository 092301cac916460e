/*
 * Inserts the set row through the CacheTable of the row's runtime class, without telling the
 * cache's listener, and returns that same row as the transaction's result.
 */
package net.taldatec.transaction;

import java.io.Serializable;
import java.sql.Connection;

/** Inserts the row; its result is the inserted row. */
public class TInsert extends Transaction {

    private static final long serialVersionUID = 1L;

    private Object row;

    public void setRow(Object row) {
        this.row = row;
    }

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        return (Serializable) cache.getCacheTable(row.getClass().getName()).insert(connection, row, false);
    }
}
