/*
 * Loads one POS session and adds revenue figures for the response. The session row is read by
 * tenant, POS code, session id and the caller's drawer number, then converted to a JSPosSession. A
 * first query sums invoice positions of the invoices paid in this session, split by invoice type
 * and stockable flag. A second query sums the gross totals of this calendar year's invoices whose
 * booking_state is null. The client gets the filled bean, or "-noPosCd", or "-err" when anything
 * throws.
 */
package net.mibetix.pos.transactions;

import net.mibetix.pos.beans.JSPosSession;

public class LoadJSPosSession extends net.rl.obj.json.transaction.AbstractJsonSqlTransaction {

   private Integer posSessionId;
   private String posCd;
   private String sessionHash;
   private Boolean isPlanet;
   private static final long serialVersionUID = 1L;

   public boolean requiresSession() {
      return true;
   }

   public String getSessionHash() {
      return this.sessionHash;
   }

   public void setSessionHash(String sessionHash) {
      this.sessionHash = sessionHash;
   }

   public void executeSql(net.rl.obj.json.transaction.Session session, net.rl.obj.json.transaction.IResponder response, java.sql.Connection c) throws Exception {
      // Only in is-planet mode does posCd come from the request. Otherwise it is overwritten with
      // the responder's "pos-cd" property.
      this.isPlanet = response.getProperty("is-planet", new Boolean(false));
      if (this.isPlanet) {
         if (this.posCd == null) {
            response.respond("-noPosCd");
            return;
         }
      }
      else {
         this.posCd = response.getProperty("pos-cd");
      }
      java.sql.PreparedStatement ps = null;
      java.sql.ResultSet r = null;
      java.sql.PreparedStatement ps2 = null;
      java.sql.ResultSet r2 = null;
      try {
         net.taldatec.transaction.CacheTable ct = response.getCache().getCacheTable(de.mibetix.pos.beans.PosSession.class.getName());

         de.mibetix.pos.beans.PosSession posSessionKey = new de.mibetix.pos.beans.PosSession();
         posSessionKey.setTenantNo(response.getIntProperty("tenant-no", 1));
         posSessionKey.setPosCd(this.posCd);
         posSessionKey.setPosSessionId(this.posSessionId);
         posSessionKey.setDrawerNo(session.getDrawerNo());
         de.mibetix.pos.beans.PosSession posSession = new de.mibetix.pos.beans.PosSession();
         // The key includes the drawer number taken from the session, not from the request.
         ct.read(c, posSessionKey, posSession);
         JSPosSession jsPosSession = new JSPosSession();
         jsPosSession = JSPosSession.posSessionToJSPosSession(posSession);

         String sql = " select ";
         // Type 1 invoices count as revenue and type 2 as cancellation, with the sign flipped. A
         // stockable value that is null or 0 counts as a service and 1 as a product. For example,
         // a type 2 position of 10.0 with a null stockable adds -10.0 to both canceled and
         // canceled services.
         sql += " sum(case when h.sales_inv_type=1 then p.position_gross_price else 0 end) r_revenue, ";
         sql += " sum(case when h.sales_inv_type=1 then case when coalesce(p.stockable, 0)=0 then p.position_gross_price else 0 end else 0 end) r_revenue_services,";
         sql += " sum(case when h.sales_inv_type=1 then case when coalesce(p.stockable, 0)=1 then p.position_gross_price else 0 end else 0 end) r_revenue_products,";
         sql += " sum(case when h.sales_inv_type=2 then case when coalesce(h.canceled,0) = 0 then -p.position_gross_price else 0 end else 0 end) r_canceled,";
         sql += " sum(case when h.sales_inv_type=2 then case when coalesce(p.stockable, 0)=0 then -p.position_gross_price else 0 end else 0 end) r_canceled_services,";
         sql += " sum(case when h.sales_inv_type=2 then case when coalesce(p.stockable, 0)=1 then -p.position_gross_price else 0 end else 0 end) r_canceled_products";
         sql += " from sales_inv_positions p ";
         sql += " left join sales_invs h on h.tenant_no = p.tenant_no and h.pos_cd = p.pos_cd and h.sales_inv_id = p.sales_inv_id ";
         // The subquery picks the invoices that have at least one payment in this session. Because
         // the WHERE tests h.sales_inv_id, positions with no matching invoice header drop out.
         sql += " where h.sales_inv_id in (select distinct sales_inv_id from pos_payments where tenant_no= ? and pos_cd= ? and pos_session_id = ? AND sales_inv_id IS NOT NULL and tenant_no = h.tenant_no and pos_cd = h.pos_cd ) ";
         System.err.println("SQL: " + sql);

         ps = c.prepareStatement(sql);

         int qp = 1;
         ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
         ps.setString(qp++, posCd);
         ps.setInt(qp++, this.posSessionId);

         r = ps.executeQuery();
         // With no GROUP BY, the query yields one row. Sums over no rows are NULL, and JDBC
         // getDouble returns 0 for them.
         if (r.next()) {
            jsPosSession.setRevenue(r.getDouble(1));
            jsPosSession.setRevenueServices(r.getDouble(2));
            jsPosSession.setRevenueProducts(r.getDouble(3));
            jsPosSession.setCanceledRevenue(r.getDouble(4));
            jsPosSession.setCanceledRevenueServices(r.getDouble(5));
            jsPosSession.setCanceledRevenueProducts(r.getDouble(6));
         }

         String openSql = " select sum(case when iv.sales_inv_type=2 then -iv.total_gross_price else iv.total_gross_price end) r_total, ";
         // Type 2 invoices are subtracted. Only r_total, column 1, is read below.
         openSql += " sum(case when iv.sales_inv_type=2 then -1 else 1 end) c_total ";
         openSql += " from sales_invs iv ";
         openSql += " where iv.sales_inv_id in (select sales_inv_id from sales_invs where tenant_no= ? and pos_cd= ? and year(cast (sales_inv_ts as DATE)) = year(cast (? as DATE)) and tenant_no = iv.tenant_no and pos_cd = iv.pos_cd) ";
         openSql += " and booking_state is null ";
         ps2 = c.prepareStatement(openSql);

         qp = 1;
         ps2.setInt(qp++, response.getIntProperty("tenant-no", 1));
         ps2.setString(qp++, posCd);
         // Today's date is bound so the year test matches invoices from the current calendar year.
         ps2.setDate(qp++, new java.sql.Date(new java.util.Date().getTime()));

         r2 = ps2.executeQuery();
         if (r2.next()) {
            jsPosSession.setOpenSales(r2.getDouble(1));
         }

         jsPosSession.allDoubleToString();
         response.respond(jsPosSession);

         System.err.println(new java.util.Date() + ">> SQL: DONE.");
         // Returning inside try still runs the finally block, so the statements are closed after
         // the successful response.
         return;
      }
      catch (Exception ex) {
         ex.printStackTrace();
      }
      finally {
         close(r);
         close(ps);
         close(r2);
         close(ps2);
      }
      // Reached only after an exception, which has already been logged.
      response.respond("-err");
   }

   public Integer getPosSessionId() {
      return this.posSessionId;
   }

   public void setPosSessionId(Integer posSessionId) {
      this.posSessionId = posSessionId;
   }

   public String getPosCd() {
      return this.posCd;
   }

   public void setPosCd(String posCd) {
      this.posCd = posCd;
   }

}
