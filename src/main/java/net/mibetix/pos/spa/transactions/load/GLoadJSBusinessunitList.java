/*
 * Answers a session-bound JSON request with one page of business units. executeSql builds one
 * WHERE clause and runs it twice: first inside a count query to size the paging, then inside a
 * full column select. Both runs bind the same parameters in the same order. Rows before the page
 * offset are skipped in Java, reading stops once the page is full, and getSearchResultEntry turns
 * each kept row into an entry of the SearchResult sent through the responder. Subclasses can
 * narrow the query by setting addWhere and overriding addPSParameter to bind its placeholders.
 */
package net.mibetix.pos.spa.transactions.load;

import de.mibetix.pos.beans.Businessunit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

import net.taldatec.transaction.CacheTable;
import net.taldatec.transaction.CacheTableColumn;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.spa.beans.GJSBusinessunit;
import net.mibetix.spa.common.beans.Paging;
import net.mibetix.spa.common.beans.SearchResult;
import net.mibetix.spa.common.beans.SearchResultEntry;
import net.mibetix.spa.common.beans.SearchResultEntryDetail;
import net.mibetix.spa.common.beans.Sorting;

public class GLoadJSBusinessunitList extends AbstractJsonSqlTransaction {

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

    /**
     * extend the where clause by definition in child classes
     */
    protected int addPSParameter(PreparedStatement ps, int pos) {
        // Receives the next free placeholder index and returns the index after the last one it
        // binds. This version binds nothing and returns the index unchanged.
        return pos;
    }

    @Override
    public void executeSql(Session session, IResponder response, Connection c) throws Exception {

        SearchResult sr = new SearchResult();
        PreparedStatement ps = null;
        ResultSet r = null;

        PreparedStatement ps2 = null;
        ResultSet r2 = null;

        try {
            // The cache table supplies the table name, the column list and the mapping between
            // result columns and Businessunit fields used in both queries.
            CacheTable ct = response.getCache().getCacheTable(Businessunit.class.getName());

            String sql = "select count(*) from " + ct.getTableName();

            // These four conditions always occupy placeholders 1 to 4. They are bound from the
            // tenant-no, company-no, department-no and businessunit-no properties of the
            // responder.
            String where = "";
            where += "  WHERE tenant_no = ? ";
            where += "  AND company_no = ? ";
            where += "  AND department_no = ? ";
            where += "  AND businessunit_no = ? ";

            // Only columns whose field name is a key in filterColumns add an equality condition,
            // and keys that name no column are ignored. The binding loops walk the same column
            // map, so the values line up with these placeholders.
            if (this.filterColumns != null && this.filterColumns.size() > 0) {
                for (String column : ct.getCacheTableColumns().keySet()) {
                    CacheTableColumn ctc = ct.getCacheTableColumns().get(column);
                    if (filterColumns.containsKey(ctc.getFieldName())) {
                        where += " AND " + ctc.getColumnName() + " = ? ";
                    }
                }
            }

            if (this.addWhere != null) {
                where += " " + this.addWhere;
            }

            System.err.println(new Date() + ">> SQL " + sql + where);
            ps = c.prepareStatement(sql + where);
            int qp = 1;
            ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
            ps.setInt(qp++, response.getIntProperty("company-no", 1));
            ps.setInt(qp++, response.getIntProperty("department-no", 1));
            ps.setInt(qp++, response.getIntProperty("businessunit-no", 1));

            if (this.filterColumns != null && this.filterColumns.size() > 0) {
                // A scratch Businessunit receives each filter value through the column mapping, so
                // that setStatement can bind the value from the field of the matching column.
                Businessunit filterObject = new Businessunit();
                for (String column : ct.getCacheTableColumns().keySet()) {
                    CacheTableColumn ctc = ct.getCacheTableColumns().get(column);
                    if (filterColumns.containsKey(ctc.getFieldName())) {
                        ctc.setValue(filterObject, filterColumns.get(ctc.getFieldName()));
                        ctc.setStatement(ps, qp++, filterObject);
                    }
                }
            }

            // Skipped when addWhere contains no "?", so addPSParameter is called only when there
            // are placeholders left to bind.
            if (this.addWhere != null && this.addWhere.indexOf("?") > -1) {
                qp = this.addPSParameter(ps, qp);
            }

            /**
             * Count all results
             */
            int numResults = 0;
            r = ps.executeQuery();
            // count(*) yields a single row; numResults stays 0 if no row arrives.
            while (r.next()) {
                numResults = r.getInt(1);
            }

            // cleanup
            close(ps);
            close(r);

            System.err.println(new Date() + ">> SQL: " + numResults);

            /**
             * select results
             */
            sql = "SELECT " + ct.getColumnList(null) + " FROM " + ct.getTableName() + where;

            // The select reuses the exact WHERE text, so every placeholder is bound again from
            // position 1, in the same order as for the count.
            ps = c.prepareStatement(sql);

            qp = 1;
            ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
            ps.setInt(qp++, response.getIntProperty("company-no", 1));
            ps.setInt(qp++, response.getIntProperty("department-no", 1));
            ps.setInt(qp++, response.getIntProperty("businessunit-no", 1));

            if (this.filterColumns != null && this.filterColumns.size() > 0) {
                Businessunit filterObject = new Businessunit();
                for (String column : ct.getCacheTableColumns().keySet()) {
                    CacheTableColumn ctc = ct.getCacheTableColumns().get(column);
                    if (filterColumns.containsKey(ctc.getFieldName())) {
                        ctc.setValue(filterObject, filterColumns.get(ctc.getFieldName()));
                        ctc.setStatement(ps, qp++, filterObject);
                    }
                }
            }

            if (this.addWhere != null && this.addWhere.indexOf("?") > -1) {
                qp = this.addPSParameter(ps, qp);
            }

            System.err.println(new Date() + ">> SQL: " + sql);
            r = ps.executeQuery();
            System.err.println(new Date() + ">> SQL: execd.");
            // extract the part of the resultset that we need
            int cnt = 0;
            // getResultPaging combines the requested paging with the total count. Its offset and
            // page size then select which rows are kept.
            Paging resultPaging = Paging.getResultPaging(numResults, this.paging);
            int offset = resultPaging.getOffset();
            int pageSize = resultPaging.getDataPerPage();
            sr.setPaging(resultPaging);

            // Paging works by reading and discarding rows. For example, offset 20 and page size 10
            // skip the first 20 rows, add rows 21 to 30, and stop when row 31 is read.
            while (r.next()) {
                if (cnt < offset) {
                    cnt++;
                    continue;
                }
                if (cnt >= (offset + pageSize)) {
                    break;
                }
                cnt++;
                Businessunit obj = new Businessunit();

                // Start index 1 reads the columns in the order produced by getColumnList.
                ct.getResult(obj, r, 1);
                SearchResultEntry sre = getSearchResultEntry(obj);
                sr.addData(sre);
            }
            System.err.println(new Date() + ">> SQL: DONE.");
        } catch (SQLException ex) {
            // The failure is printed and rethrown, so respond is never reached for a failed query.
            // The finally block still closes what was opened.
            ex.printStackTrace();
            throw ex;
        } finally {
            close(r);
            close(ps);

            close(r2);
            close(ps2);
        }

        response.respond(sr);
    }

    protected SearchResultEntry getSearchResultEntry(Businessunit obj) {
        GJSBusinessunit jsObj = GJSBusinessunit.toJsBusinessunit(obj);
        SearchResultEntry sre = new SearchResultEntry();
        SearchResultEntryDetail detail = new SearchResultEntryDetail();

        // doubleToString runs before the bean is attached, so both the entry and its detail carry
        // the converted bean.
        jsObj.doubleToString();

        // The composite key serves as id, unique id and display value, so two rows with the same
        // key produce indistinguishable entries.
        sre.setId(jsObj.getKey());
        sre.setUniqueId(jsObj.getKey());
        sre.setDisplayValue(jsObj.getKey());

        detail.setData(jsObj);
        sre.setDetail(detail);

        sre.setData(jsObj);

        return sre;

    }

    public Paging getPaging() {
        return this.paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public Sorting getSorting() {
        return this.sorting;
    }

    public void setSorting(Sorting sorting) {
        this.sorting = sorting;
    }

    public HashMap<String, Object> getFilterColumns() {
        return this.filterColumns;
    }

    public void setFilterColumns(HashMap<String, Object> filterColumns) {
        this.filterColumns = filterColumns;
    }

    protected String getAddWhere() {
        return this.addWhere;
    }

    protected void setAddWhere(String addWhere) {
        this.addWhere = addWhere;
    }

    private static final long   serialVersionUID = 1L;

    private HashMap<String, String>        filter;

    private HashMap<String, Object>        filterColumns;

    private String              addWhere;

    private Paging              paging;

    private Sorting             sorting;

    private String              sessionHash;
}
