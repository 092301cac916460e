package net.taldatec.transaction;

import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * One column of a CacheTable and its bean field. The column name is the snake_case of the field
 * name; values are converted between the field's type and the column's SQL type (Boolean fields
 * are 0/1 numbers, Date fields timestamps).
 */
public class CacheTableColumn {

    private final Field field;

    private final String columnName;

    CacheTableColumn(Field field) {
        this.field = field;
        this.field.setAccessible(true);
        this.columnName = CacheTable.snakeCase(field.getName(), false);
    }

    public String getFieldName() {
        return field.getName();
    }

    public String getColumnName() {
        return columnName;
    }

    Class<?> getType() {
        return field.getType();
    }

    /**
     * Sets the bean's field to the value converted to the field's type: any number (a JDBC value
     * or a Gson Double) to Integer, Long or Double, a number or Boolean to Boolean (0 = false), a
     * Date or Timestamp to Date, anything to String. Null stays null.
     */
    public void setValue(Object bean, Object value) throws TransactException {
        try {
            field.set(bean, convert(value));
        } catch (IllegalAccessException | RuntimeException ex) {
            throw new TransactException(0, ex);
        }
    }

    private Object convert(Object value) {
        Class<?> type = field.getType();
        if (value == null || type.isInstance(value) && !(value instanceof Date)) {
            return value;
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type == Date.class) {
            return new Date(((Date) value).getTime());
        }
        Number number = value instanceof String ? Double.valueOf((String) value) : (Number) value;
        if (type == Integer.class) {
            return number.intValue();
        }
        if (type == Long.class) {
            return number.longValue();
        }
        if (type == Double.class) {
            return number.doubleValue();
        }
        if (type == Boolean.class) {
            return number.intValue() != 0;
        }
        throw new IllegalArgumentException(field + " cannot take " + value.getClass().getName());
    }

    /** Binds the bean's field value at index with the column's SQL type; null binds SQL NULL. */
    public void setStatement(PreparedStatement ps, int index, Object bean) throws TransactException {
        try {
            Object value = field.get(bean);
            if (value instanceof Boolean) {
                value = (Boolean) value ? 1 : 0;
            } else if (value instanceof Date) {
                value = new Timestamp(((Date) value).getTime());
            }
            if (value == null) {
                ps.setNull(index, getSqlType());
            } else {
                ps.setObject(index, value, getSqlType());
            }
        } catch (IllegalAccessException | SQLException ex) {
            throw new TransactException(0, ex);
        }
    }

    private int getSqlType() {
        Class<?> type = field.getType();
        if (type == Integer.class) {
            return Types.INTEGER;
        }
        if (type == Long.class) {
            return Types.BIGINT;
        }
        if (type == Double.class) {
            return Types.DOUBLE;
        }
        if (type == Boolean.class) {
            return Types.SMALLINT;
        }
        if (type == Date.class) {
            return Types.TIMESTAMP;
        }
        return Types.VARCHAR;
    }
}
