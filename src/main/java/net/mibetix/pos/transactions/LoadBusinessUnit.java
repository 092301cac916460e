/*
 * Loads one business unit row selected by the tenant, company, department and business-unit
 * numbers held in the response properties, converts it to a JSBusinessunit and sends it back. When
 * no row matches, the reply is "-err". SQL errors are printed and rethrown, and the statement and
 * result set are closed on every path.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.Businessunit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import net.taldatec.transaction.CacheTable;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSBusinessunit;

public class LoadBusinessUnit extends AbstractJsonSqlTransaction {

    private String sessionHash;

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    @Override
    public boolean requiresSession() {
        return true;
    }

    @Override
    public String getSessionHash() {
        return this.sessionHash;
    }

    @Override
    public void setSessionHash(final String sessionHash) {
        this.sessionHash = sessionHash;
    }

    @Override
    public void executeSql(final Session session, final IResponder response, final Connection c) throws Exception {
        PreparedStatement ps = null;
        ResultSet r = null;

        try {
            CacheTable ctBusinessunit = response.getCache().getCacheTable(Businessunit.class.getName());
            // The four placeholders are bound below in this same order, so changing the clause
            // means changing the setInt calls too.
            String where = " where c.tenant_no=? and c.company_no=? and c.department_no=? and c.businessunit_no=?";
            String sql = new StringBuilder()//
                    .append("select ").append(ctBusinessunit.getColumnList("c"))//
                    .append(" from ").append(ctBusinessunit.getTableName()).append(" c")//
                    .append(where)//
                    .toString();

            int qp = 1;
            ps = c.prepareStatement(sql);
            // Absent properties default to 0 and are bound as such.
            ps.setInt(qp++, response.getIntProperty("tenant-no", 0));
            ps.setInt(qp++, response.getIntProperty("company-no", 0));
            ps.setInt(qp++, response.getIntProperty("department-no", 0));
            ps.setInt(qp++, response.getIntProperty("businessunit-no", 0));

            System.err.println(new Date() + ">> SQL: " + sql);
            r = ps.executeQuery();
            System.err.println(new Date() + ">> SQL: execd.");

            // Only the first matching row is used; any further rows are ignored.
            if (r.next()) {
                Businessunit bu = new Businessunit();
                qp = 1;
                // getResult fills the bean from consecutive columns starting at 1, in the order
                // given by getColumnList, and returns the next column index.
                qp = ctBusinessunit.getResult(bu, r, qp);

                JSBusinessunit jsbu = JSBusinessunit.BusinessunitToJSBusinessunit(bu);

                response.respond(jsbu);
            } else {
                response.respond("-err");
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            // Rethrowing passes the failure to the caller after it is logged; no reply is sent on
            // this path.
            throw ex;
        } finally {
            this.close(r);
            this.close(ps);
        }
    }
}
