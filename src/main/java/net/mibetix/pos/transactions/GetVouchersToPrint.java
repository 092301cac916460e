/*
 * Returns the sales vouchers sold by a given sales invoice whose printed flag is 0 or null, for
 * this tenant and POS code. getVouchers takes its columns from the SalesVoucher cache table
 * definition and maps each row into a SalesVoucher. It then converts each one to a GJSSalesVoucher
 * with its number fields turned into strings and collects them in the order they are read. A
 * missing salesInvId is answered with "-noSalesInvId"; no matches give an empty list.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.SalesVoucher;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import net.taldatec.transaction.CacheTable;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.spa.beans.GJSSalesVoucher;

public class GetVouchersToPrint extends AbstractJsonSqlTransaction {

  private String sessionHash;
  private Integer salesInvId;

  private static final long serialVersionUID = 1L;

  public boolean requiresSession() {
    return true;
  }

  public String getSessionHash() {
    return sessionHash;
  }

  public void setSessionHash(String sessionHash) {
    this.sessionHash = sessionHash;
  }

  public void executeSql(Session session, IResponder response, Connection c) throws Exception {
    // The check comes before any SQL runs, so a null id is never passed to setInt, where unboxing
    // it would throw.
    if (this.salesInvId == null) {
      response.respond("-noSalesInvId");
      return;
    }
    response.respond(getVouchers(response, c, this.salesInvId));
  }

  private Vector<GJSSalesVoucher> getVouchers(IResponder response, Connection c, Integer salesInvId) throws Exception {
    Vector<GJSSalesVoucher> vouchers = new Vector<GJSSalesVoucher>();
    PreparedStatement ps = null;
    ResultSet r = null;
    try {
      CacheTable ct = response.getCache().getCacheTable(SalesVoucher.class.getName());
      String sql = " select ";
      // The column list is prefixed with alias h and ct.getResult reads from column 1, so the
      // select list must begin with the cache table's columns in their own order.
      sql += " " + ct.getColumnList("h");
      sql += " from sales_vouchers h ";
      sql += " where tenant_no= ? and pos_cd= ? AND sold_by_sales_inv_id = ? AND coalesce(printed,0) = 0 ";
      System.err.println("SQL: " + sql);
      ps = c.prepareStatement(sql);
      int qp = 1;

      ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
      ps.setString(qp++, response.getProperty("pos-cd"));
      ps.setInt(qp++, salesInvId);
      r = ps.executeQuery();
      SalesVoucher sv = null;
      while (r.next()) {
        sv = new SalesVoucher();
        ct.getResult(sv, r, 1);
        GJSSalesVoucher jsSv = GJSSalesVoucher.toJsSalesVoucher(sv);
        jsSv.doubleToString();
        vouchers.add(jsSv);
      }
    }
    catch (Exception ex) {
      // A failure fails the request, so no voucher is left out unnoticed.
      ex.printStackTrace();
      throw ex;
    }
    finally {
      close(r);
      close(ps);
    }
    return vouchers;
  }

  public Integer getSalesInvId() {
    return salesInvId;
  }

  public void setSalesInvId(Integer salesInvId) {
    this.salesInvId = salesInvId;
  }

}
