package net.mibetix.pos.spa.transactions.load;

import de.mibetix.pos.beans.Profession;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.taldatec.transaction.CacheTable;
import net.taldatec.transaction.CacheTableColumn;
import net.taldatec.transaction.TransactException;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.spa.common.beans.Paging;
import net.mibetix.spa.common.beans.SearchResult;
import net.mibetix.spa.common.beans.SearchResultEntry;

/**
 * Loads a page of Profession rows of the session's tenant and company, narrowed by filterColumns
 * (field name to value, each an equality test). It counts first and then selects with the same
 * WHERE clause; subclasses build the entry of each profession.
 */
public abstract class GLoadJSProfessionList extends AbstractJsonSqlTransaction {

    private static final long serialVersionUID = 1L;

    private HashMap<String, Object> filterColumns;

    private Paging paging;

    private String sessionHash;

    @Override
    public boolean requiresSession() {
        return true;
    }

    @Override
    public String getSessionHash() {
        return this.sessionHash;
    }

    @Override
    public void setSessionHash(String sessionHash) {
        this.sessionHash = sessionHash;
    }

    protected abstract SearchResultEntry getSearchResultEntry(Profession obj);

    @Override
    public void executeSql(Session session, IResponder response, Connection c) throws Exception {
        SearchResult sr = new SearchResult();
        CacheTable ct = response.getCache().getCacheTable(Profession.class.getName());

        // The filter values go through one Profession so that each is bound with its column's type.
        String where = " WHERE tenant_no = ? AND company_no = ?";
        List<CacheTableColumn> filters = new ArrayList<CacheTableColumn>();
        Profession filterObject = new Profession();
        if (this.filterColumns != null) {
            for (CacheTableColumn ctc : ct.getCacheTableColumns().values()) {
                if (this.filterColumns.containsKey(ctc.getFieldName())) {
                    where += " AND " + ctc.getColumnName() + " = ?";
                    ctc.setValue(filterObject, this.filterColumns.get(ctc.getFieldName()));
                    filters.add(ctc);
                }
            }
        }

        int numResults = 0;
        try (PreparedStatement ps = this.prepare(c, response, "SELECT count(*) FROM " + ct.getTableName() + where, filters, filterObject);
                ResultSet r = ps.executeQuery()) {
            if (r.next()) {
                numResults = r.getInt(1);
            }
        }

        Paging resultPaging = Paging.getResultPaging(numResults, this.paging);
        sr.setPaging(resultPaging);
        int end = resultPaging.getOffset() + resultPaging.getDataPerPage();
        String sql = "SELECT " + ct.getColumnList(null) + " FROM " + ct.getTableName() + where + " ORDER BY profession_no";
        try (PreparedStatement ps = this.prepare(c, response, sql, filters, filterObject); ResultSet r = ps.executeQuery()) {
            // Rows before the page are skipped; reading stops at the end of the page.
            for (int cnt = 0; cnt < end && r.next(); cnt++) {
                if (cnt >= resultPaging.getOffset()) {
                    Profession obj = new Profession();
                    ct.getResult(obj, r, 1);
                    sr.addData(this.getSearchResultEntry(obj));
                }
            }
        }
        response.respond(sr);
    }

    /**
     * Prepares sql and binds tenant and company (a missing property binds 1), then the filter
     * values in the order their placeholders were added.
     */
    private PreparedStatement prepare(Connection c, IResponder response, String sql, List<CacheTableColumn> filters, Profession filterObject)
            throws SQLException, TransactException {
        PreparedStatement ps = c.prepareStatement(sql);
        int qp = 1;
        ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
        ps.setInt(qp++, response.getIntProperty("company-no", 1));
        for (CacheTableColumn ctc : filters) {
            ctc.setStatement(ps, qp++, filterObject);
        }
        return ps;
    }

    public Paging getPaging() {
        return this.paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public HashMap<String, Object> getFilterColumns() {
        return this.filterColumns;
    }

    public void setFilterColumns(HashMap<String, Object> filterColumns) {
        this.filterColumns = filterColumns;
    }
}
