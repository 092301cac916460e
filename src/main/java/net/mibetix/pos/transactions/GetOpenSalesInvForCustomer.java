/*
 * Works out how much a customer still owes. It takes the gross total of their type-1 sales
 * invoices not in booking state 5 and subtracts the incoming payments (direction 1) recorded
 * against those same invoices. Each load method uses the same invoice filter and can exclude
 * openedSalesInvId, so the queries agree on which invoices count. When checkForNextId is true, it
 * also looks up the lowest remaining invoice id. The result carries the customer number and the
 * currency code "EUR", and its numbers are converted to strings before it is sent.
 */
package net.mibetix.pos.transactions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSOpenSalesInvForCustomerResult;
import net.mibetix.tools.DoubleUtils;

public class GetOpenSalesInvForCustomer extends AbstractJsonSqlTransaction {

  private Integer customerNo;
  private Integer openedSalesInvId;
  private Boolean checkForNextId;
  private String sessionHash;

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
    JSOpenSalesInvForCustomerResult result = new JSOpenSalesInvForCustomerResult();
    // A missing flag becomes false and is kept in the field, so both the result and the later
    // check see a non-null value.
    if (this.checkForNextId == null) this.checkForNextId = new Boolean(false);
    result.setCheckForNextId(this.checkForNextId);
    if (this.customerNo != null) {
      // Without a customer number no query runs and setOpen is never called.
      result.setOpen(DoubleUtils.substract(loadOpenSalesInvAmount(response, c, this.customerNo),
                                           loadPaymentAmount(response, c, this.customerNo), 100L));
      if (checkForNextId) {
        result.setNextOpenSalesInvId(loadNextOpenSalesInvId(response, c, this.customerNo));
      }
    }
    result.setCustomerNo(customerNo);
    result.setCurrencyCd("EUR");
    result.doubleToString();

    response.respond(result);
  }

  private Double loadOpenSalesInvAmount(IResponder response, Connection c, Integer customerNo) throws Exception {
    // Stays 0.0 if there is no row; a failed query fails the request. SUM over no rows yields
    // SQL NULL, which getDouble reads as 0.
    Double openValue = 0.0;
    PreparedStatement ps = null;
    ResultSet r = null;
    try {
      String sql = " select SUM(total_gross_price )";
      sql += " from sales_invs h ";
      sql += " where tenant_no= ? and pos_cd= ? AND  customer_no = ? " + " AND  sales_inv_type = 1"
             + " AND coalesce(booking_state,0) <> 5 ";

      // The exclusion clause and its parameter are added under the same condition, which keeps
      // placeholders and bound values in step: qp covers positions 1 to 3, or 1 to 4 with the
      // exclusion.
      if (this.openedSalesInvId != null) sql += " AND sales_inv_id <> ? ";

      System.err.println("SQL: " + sql);
      ps = c.prepareStatement(sql);
      int qp = 1;

      ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
      ps.setString(qp++, response.getProperty("pos-cd"));
      ps.setInt(qp++, customerNo);
      if (this.openedSalesInvId != null) ps.setInt(qp++, this.openedSalesInvId);
      r = ps.executeQuery();
      if (r.next()) {
        openValue = r.getDouble(1);
      }
      System.err.println(new Date() + ">> VAlue: " + openValue);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      throw ex;
    }
    finally {
      close(r);
      close(ps);
    }
    return openValue;
  }

  /**
   * Gives the smallest matching invoice id, because the rows are sorted ascending and only the
   * first is read; returns null when no invoice matches.
   */
  private Integer loadNextOpenSalesInvId(IResponder response, Connection c, Integer customerNo) throws Exception {
    Integer openSalesInvId = null;
    PreparedStatement ps = null;
    ResultSet r = null;
    try {
      String sql = " select sales_inv_id ";
      sql += " from sales_invs h ";
      sql += " where tenant_no= ? and pos_cd= ? AND  customer_no = ? " + " AND  sales_inv_type = 1"
             + " AND coalesce(booking_state,0) <> 5 ";

      if (this.openedSalesInvId != null) sql += " AND sales_inv_id <> ? ";

      sql += " ORDER BY sales_inv_id ASC ";

      System.err.println("SQL: " + sql);
      ps = c.prepareStatement(sql);
      int qp = 1;

      ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
      ps.setString(qp++, response.getProperty("pos-cd"));
      ps.setInt(qp++, customerNo);
      if (this.openedSalesInvId != null) ps.setInt(qp++, this.openedSalesInvId);
      r = ps.executeQuery();
      if (r.next()) {
        openSalesInvId = new Integer(r.getInt(1));
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
      // Rethrowing makes a failed lookup fail the request rather than look like there is no next
      // invoice.
      throw ex;
    }
    finally {
      close(r);
      close(ps);
    }
    return openSalesInvId;
  }

  /**
   * Sums payment from pos_payments for the tenant and POS where the invoice id is among the
   * customer's counted invoices; coalesce maps a null sales_inv_id to -1. Tenant and POS code are
   * bound twice because both the outer query and the subquery filter on them, giving 5 parameters,
   * or 6 with the exclusion.
   */
  private Double loadPaymentAmount(IResponder response, Connection c, Integer customerNo) throws Exception {
    Double openValue = 0.0;
    PreparedStatement ps = null;
    ResultSet r = null;
    try {
      String sql = " select SUM(payment )";
      sql += " from pos_payments  ";
      sql += " where tenant_no= ? and pos_cd= ? ";

      sql += " AND payment_direction = 1 ";
      sql += " AND coalesce(sales_inv_id,-1) IN ( ";
      sql += " select sales_inv_id from sales_invs h ";
      sql += " where tenant_no= ? and pos_cd= ? AND customer_no = ?" + " AND sales_inv_type = 1"
             + " AND coalesce(booking_state,0) <> 5 ";

      if (this.openedSalesInvId != null) sql += " AND sales_inv_id <> ? ";
      sql += " )";
      System.err.println("SQL: " + sql);
      ps = c.prepareStatement(sql);
      int qp = 1;

      ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
      ps.setString(qp++, response.getProperty("pos-cd"));
      ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
      ps.setString(qp++, response.getProperty("pos-cd"));
      ps.setInt(qp++, customerNo);
      if (this.openedSalesInvId != null) ps.setInt(qp++, this.openedSalesInvId);
      r = ps.executeQuery();
      if (r.next()) {
        openValue = r.getDouble(1);
      }
      System.err.println("SQL: " + sql);
      System.err.println(new Date() + ">> VAlue: " + openValue);
    }
    catch (Exception ex) {
      ex.printStackTrace();
      throw ex;
    }
    finally {
      close(r);
      close(ps);
    }
    return openValue;
  }

  public Boolean getCheckForNextId() {
    return checkForNextId;
  }

  public void setCheckForNextId(Boolean checkForNextId) {
    this.checkForNextId = checkForNextId;
  }

}
