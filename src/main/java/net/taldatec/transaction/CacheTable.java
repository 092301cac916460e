package net.taldatec.transaction;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Maps one TRow bean class to its table: the table is the snake_case of the class name with the
 * last word made plural, one column per non-static, non-transient field (superclass fields
 * first), and the key columns are the fields that the bean's getKey() reads, in key order.
 */
public class CacheTable {

    private final String tableName;

    private final Map<String, CacheTableColumn> columns = new LinkedHashMap<>();

    final List<CacheTableColumn> keyColumns = new ArrayList<>();

    private final List<CacheTableColumn> valueColumns = new ArrayList<>();

    private final Cache cache;

    CacheTable(Class<?> beanClass, Cache cache) throws ReflectiveOperationException, TransactException {
        this.cache = cache;
        this.tableName = snakeCase(beanClass.getSimpleName(), true);
        List<Class<?>> classes = new ArrayList<>();
        for (Class<?> k = beanClass; k != TRow.class && k != Object.class; k = k.getSuperclass()) {
            classes.add(0, k);
        }
        for (Class<?> k : classes) {
            for (Field f : k.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    CacheTableColumn column = new CacheTableColumn(f);
                    columns.put(column.getColumnName(), column);
                }
            }
        }
        // A field is a key column when setting it alone changes getKey(); the place where the
        // key text first changes gives its position in the key.
        String emptyKey = ((TRow) beanClass.getDeclaredConstructor().newInstance()).getKey();
        Map<CacheTableColumn, Integer> keyPositions = new HashMap<>();
        int sample = 1000003;
        for (CacheTableColumn column : columns.values()) {
            TRow probe = (TRow) beanClass.getDeclaredConstructor().newInstance();
            column.setValue(probe, column.getType() == Date.class ? new Date(978307200000L + sample) : sample);
            sample++;
            String key = probe.getKey();
            if (key.equals(emptyKey)) {
                valueColumns.add(column);
            } else {
                int at = 0;
                while (at < key.length() && at < emptyKey.length() && key.charAt(at) == emptyKey.charAt(at)) {
                    at++;
                }
                keyPositions.put(column, at);
                keyColumns.add(column);
            }
        }
        keyColumns.sort(Comparator.comparing(keyPositions::get));
    }

    /**
     * The snake_case of a Java name (DSalesInvPayment -> d_sales_inv_payment); with plural the
     * last word takes its English plural (tax -> taxes, currency -> currencies).
     */
    static String snakeCase(String name, boolean plural) {
        String s = name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replaceAll("([A-Z])([A-Z][a-z])", "$1_$2").toLowerCase();
        if (!plural) {
            return s;
        }
        if (s.matches(".*[^aeiou]y")) {
            return s.substring(0, s.length() - 1) + "ies";
        }
        return s + (s.matches(".*(s|x|z|ch|sh)") ? "es" : "s");
    }

    public String getTableName() {
        return tableName;
    }

    /** The comma-separated columns in getResult's order, each prefixed "alias." unless alias is null. */
    public String getColumnList(String alias) {
        String prefix = alias == null ? "" : alias + ".";
        return columns.keySet().stream().map(name -> prefix + name).collect(Collectors.joining(", "));
    }

    /**
     * Fills the bean from the columns of getColumnList, read from rs starting at index, and
     * returns the index after them. NULL columns (as of an unmatched left join) give null fields.
     */
    public int getResult(Object bean, ResultSet rs, int index)
            throws SQLException, TransactException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        for (CacheTableColumn column : columns.values()) {
            column.setValue(bean, rs.getObject(index++));
        }
        return index;
    }

    /** The columns by column name, in getColumnList's order. */
    public Map<String, CacheTableColumn> getCacheTableColumns() {
        return columns;
    }

    /** Reads the row with the key bean's key into row and returns it; code 11 when there is none. */
    public Object read(Connection c, Object key, Object row) throws TransactException {
        String sql = "SELECT " + getColumnList(null) + " FROM " + tableName + getKeyWhere();
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            bind(ps, key, keyColumns);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    throw notFound(key);
                }
                getResult(row, rs, 1);
            }
        } catch (SQLException | ReflectiveOperationException ex) {
            throw new TransactException(ex);
        }
        return row;
    }

    /**
     * Inserts all columns of the row and returns it; with notify the cache's listener is told of
     * the row (callers pass true for items, which the rating engine caches).
     */
    public Object insert(Connection c, Object row, boolean notify) throws TransactException {
        String sql = "INSERT INTO " + tableName + " (" + getColumnList(null) + ") VALUES ("
                + columns.keySet().stream().map(name -> "?").collect(Collectors.joining(", ")) + ")";
        execute(c, sql, row, columns.values());
        if (notify) {
            cache.notifyListener(row);
        }
        return row;
    }

    /**
     * Updates all non-key columns of the row with the row's key and returns the row; code 11
     * when there is no such row. The key identifies the row; given the old row, the cache's
     * listener is told of the row as by insert with notify.
     */
    public Object update(Connection c, Object row, Object oldRow) throws TransactException {
        String sql = "UPDATE " + tableName + " SET "
                + valueColumns.stream().map(column -> column.getColumnName() + " = ?").collect(Collectors.joining(", ")) + getKeyWhere();
        List<CacheTableColumn> bound = new ArrayList<>(valueColumns);
        bound.addAll(keyColumns);
        execute(c, sql, row, bound);
        if (oldRow != null) {
            cache.notifyListener(row);
        }
        return row;
    }

    /** Deletes the row with the row's key and returns the row; code 11 when there is no such row. */
    public Object delete(Connection c, Object row) throws TransactException {
        execute(c, "DELETE FROM " + tableName + getKeyWhere(), row, keyColumns);
        return row;
    }

    private String getKeyWhere() {
        return " WHERE " + keyColumns.stream().map(column -> column.getColumnName() + " = ?").collect(Collectors.joining(" AND "));
    }

    private void execute(Connection c, String sql, Object row, Collection<CacheTableColumn> bound) throws TransactException {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            bind(ps, row, bound);
            if (ps.executeUpdate() == 0) {
                throw notFound(row);
            }
        } catch (SQLException ex) {
            throw new TransactException(ex);
        }
    }

    private TransactException notFound(Object key) {
        return new TransactException(11, tableName + " " + ((TRow) key).getKey() + " does not exist");
    }

    private void bind(PreparedStatement ps, Object bean, Collection<CacheTableColumn> bound) throws TransactException {
        int index = 1;
        for (CacheTableColumn column : bound) {
            column.setStatement(ps, index++, bean);
        }
    }
}
