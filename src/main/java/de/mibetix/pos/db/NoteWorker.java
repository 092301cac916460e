package de.mibetix.pos.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.CacheTable;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * What the note workers and the note transactions share: the note's tenant, POS and company, new
 * ids (max + 1 per tenant and POS), and reading, inserting and deleting rows by a condition.
 */
public abstract class NoteWorker {

    protected Integer tenantNo;

    protected String  posCd;

    protected Integer companyNo;

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public void setPosCd(String posCd) {
        this.posCd = posCd;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    /** Gives the row the next id of its table (max + 1 per tenant and POS) and inserts it. */
    public static TRow insertWithNextId(Connection c, Cache cache, TRow row, String idColumn, Integer tenantNo, String posCd)
            throws TransactException {
        CacheTable ct = cache.getCacheTable(row.getClass().getName());
        Integer id = null;
        try (PreparedStatement ps = prepare(c, "SELECT max(" + idColumn + ") FROM " + ct.getTableName() + " WHERE tenant_no = ? AND pos_cd = ?",
                                            tenantNo, posCd);
             ResultSet r = ps.executeQuery()) {
            r.next();
            id = r.getInt(1) + 1;
        } catch (SQLException ex) {
            throw new TransactException(ex);
        }
        ct.getCacheTableColumns().get(idColumn).setValue(row, id);
        return (TRow) ct.insert(c, row, false);
    }

    /** The rows of the bean's table that meet the condition (a WHERE clause with ? for each value). */
    public static <T> Vector<T> readRows(Connection c, Cache cache, Class<T> type, String where, Object... values) throws TransactException {
        CacheTable ct = cache.getCacheTable(type.getName());
        Vector<T> rows = new Vector<T>();
        try (PreparedStatement ps = prepare(c, "SELECT " + ct.getColumnList(null) + " FROM " + ct.getTableName() + " WHERE " + where, values);
             ResultSet r = ps.executeQuery()) {
            while (r.next()) {
                T row = type.getDeclaredConstructor().newInstance();
                ct.getResult(row, r, 1);
                rows.add(row);
            }
        } catch (SQLException | ReflectiveOperationException ex) {
            throw new TransactException(ex);
        }
        return rows;
    }

    /** Deletes the rows of the bean's table that meet the condition and returns their number. */
    public static int deleteRows(Connection c, Cache cache, Class<?> type, String where, Object... values) throws TransactException {
        try (PreparedStatement ps = prepare(c, "DELETE FROM " + cache.getCacheTable(type.getName()).getTableName() + " WHERE " + where, values)) {
            return ps.executeUpdate();
        } catch (SQLException ex) {
            throw new TransactException(ex);
        }
    }

    /** The statement with the values bound to its ? in order. */
    public static PreparedStatement prepare(Connection c, String sql, Object... values) throws SQLException {
        PreparedStatement ps = c.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            ps.setObject(i + 1, values[i]);
        }
        return ps;
    }
}
