package net.taldatec.transaction;

import java.sql.PreparedStatement;

/** SKELETON: the framework issue fills it. One column of a CacheTable and its bean field. */
public class CacheTableColumn {

    public String getFieldName() {
        throw new UnsupportedOperationException();
    }

    public String getColumnName() {
        throw new UnsupportedOperationException();
    }

    public void setValue(Object bean, Object value) throws TransactException {
        throw new UnsupportedOperationException();
    }

    public void setStatement(PreparedStatement ps, int index, Object bean) throws TransactException {
        throw new UnsupportedOperationException();
    }
}
