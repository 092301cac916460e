package net.taldatec.transaction;

import java.io.Serializable;
import java.sql.Connection;

/**
 * Updates the row by its key; its result is the updated row. Subclasses may change getRow()
 * before calling super.executeSQL.
 */
public class TUpdate extends Transaction {

    private static final long serialVersionUID = 1L;

    private Object row;

    private Object oldRow;

    public void setRow(Object row) {
        this.row = row;
    }

    public void setOldRow(Object oldRow) {
        this.oldRow = oldRow;
    }

    public Object getRow() {
        return row;
    }

    @Override
    public Serializable executeSQL(Connection connection, Cache cache) throws TransactException {
        return (Serializable) cache.getCacheTable(row.getClass().getName()).update(connection, row, oldRow);
    }
}
