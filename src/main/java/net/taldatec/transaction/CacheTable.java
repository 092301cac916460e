package net.taldatec.transaction;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/** SKELETON: the framework issue fills it. Maps one TRow bean class to its table. */
public class CacheTable {

    public String getTableName() {
        throw new UnsupportedOperationException();
    }

    public String getColumnList(String alias) {
        throw new UnsupportedOperationException();
    }

    public int getResult(Object bean, ResultSet rs, int index)
            throws SQLException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        throw new UnsupportedOperationException();
    }

    public Map<String, CacheTableColumn> getCacheTableColumns() {
        throw new UnsupportedOperationException();
    }

    public Object read(Connection c, Object key, Object row) throws TransactException {
        throw new UnsupportedOperationException();
    }

    public Object insert(Connection c, Object row, boolean flag) throws TransactException {
        throw new UnsupportedOperationException();
    }

    public Object update(Connection c, Object row, Object oldRow) throws TransactException {
        throw new UnsupportedOperationException();
    }

    public Object delete(Connection c, Object row) throws TransactException {
        throw new UnsupportedOperationException();
    }
}
