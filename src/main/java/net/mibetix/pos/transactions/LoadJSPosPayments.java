/*
 * Lists the POS payments of the current tenant and point of sale that have no sales invoice, as
 * one page of search results. executeSql reads the request's filter map, builds a single WHERE
 * clause, and runs it twice: first as a count, then as a full column select. The count goes to
 * Paging.getResultPaging, which gives the offset and page size used to skip and cut the selected
 * rows in Java. Each kept row is read into a PosPayment, turned into a JSNotePayment and wrapped
 * in a SearchResultEntry. readSalesInv loads one sales invoice through a ReadVRSalesInv agent.
 */
package net.mibetix.pos.transactions;

import net.mibetix.pos.beans.JSNotePayment;
import net.mibetix.pos.beans.VRSalesInv;

public class LoadJSPosPayments extends net.rl.obj.json.transaction.AbstractJsonSqlTransaction {

   /**
    * Request filter keys read here: "filterValue" holds free text or a dd.MM.yyyy date, and "type"
    * holds a payment direction.
    */
   private java.util.HashMap<String, String> filter;
   private net.mibetix.spa.common.beans.Paging paging;
   private net.mibetix.spa.common.beans.Sorting sorting;
   private String sessionHash;
   private static final long serialVersionUID = 1L;

   public LoadJSPosPayments() {
   }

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
      net.mibetix.spa.common.beans.SearchResult sr = new net.mibetix.spa.common.beans.SearchResult();
      java.sql.PreparedStatement ps = null;
      java.sql.ResultSet r = null;
      java.sql.PreparedStatement ps2 = null;
      java.sql.ResultSet r2 = null;
      String filterValue = "";
      String type = null;
      // When the map has no entries, filterValue stays "" and type stays null, so only the tenant,
      // POS and no-invoice conditions apply.
      if (this.filter.size() > 0) {
         filterValue = net.taldatec.util.Utils.coalesce(this.filter.get("filterValue"), "");
         type = this.filter.get("type");
      }
      try {
         // Percent signs are removed and the text is lowercased, then split on single spaces; the
         // blank pieces that repeated spaces produce are dropped below.
         String[] filterTerms = filterValue.replace("%", "").toLowerCase().split(" ");
         java.util.Vector<String> words = new java.util.Vector<String>();
         for (int i = 0; i < filterTerms.length; i++) {
            String term = filterTerms[i].trim();
            if (!term.isEmpty()) {
               words.add(term);
            }
         }
         java.util.Date filterDate = null;
         // The whole trimmed filterValue must parse as dd.MM.yyyy to become a date filter; any
         // other text fails to parse, is ignored, and leaves filterDate null.
         if (filterValue != null) {
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd.MM.yyyy");
            try {
               filterDate = sdf.parse(filterValue.trim());
               // The time part is cut off so the value can be compared with DATE(payment_ts).
               filterDate = net.taldatec.util.DateUtils.stripTime(filterDate);
            }
            catch (java.text.ParseException e) {
            }
         }

         net.taldatec.transaction.CacheTable ct = response.getCache().getCacheTable(de.mibetix.pos.beans.PosPayment.class.getName());
         String sql = "select count(*) from " + ct.getTableName();
         String where = " WHERE tenant_no = ? AND pos_cd = ? AND sales_inv_id IS NULL";
         if (filterDate != null) {
            where = where + " AND DATE(payment_ts) = ? ";
         }
         // the single filter words are not applied to the query
         for (String s : words) {
         }
         // Only "1" and "2" add a direction condition; any other type value, or none, lists
         // payments of both directions.
         if ((type != null) && (type.equals("1") || type.equals("2"))) {
            where = where + " AND payment_direction = ?";
         }

         System.err.println(new java.util.Date() + ">> SQL " + sql + where);

         ps = c.prepareStatement(sql+where);
         int qp = 1;
         // Parameters are bound in exactly the order their placeholders were appended to where, so
         // the tenant, POS code, date and direction checks here must stay in step with that order.
         ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
         ps.setString(qp++, response.getProperty("pos-cd"));
         if (filterDate != null) {
            ps.setDate(qp++, new java.sql.Date(filterDate.getTime()));
         }
         for (String s : words) {
         }
         if ((type != null) && (type.equals("1") || type.equals("2"))) {
            ps.setInt(qp++, new Integer(type));
         }

         int numResults = 0;
         // An aggregate count returns one row, so the loop reads it once.
         for (r = ps.executeQuery(); r.next();) {
            numResults = r.getInt(1);
         }

         close(ps);
         close(r);

         System.err.println(new java.util.Date() + ">> SQL: " + numResults);
         // Reuses the same where, so the rows selected match the counted total that paging was
         // based on.
         sql = "SELECT " + ct.getColumnList(null) + " FROM " + ct.getTableName() + where;

         ps = c.prepareStatement(sql);
         qp = 1;
         ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
         ps.setString(qp++, response.getProperty("pos-cd"));
         if (filterDate != null) {
            ps.setDate(qp++, new java.sql.Date(filterDate.getTime()));
         }
         for (String s : words) {
         }
         if ((type != null) && (type.equals("1") || type.equals("2"))) {
            ps.setInt(qp++, new Integer(type));
         }

         System.err.println(new java.util.Date() + ">> SQL: " + sql);
         r = ps.executeQuery();
         System.err.println(new java.util.Date() + ">> SQL: execd.");

         int cnt = 0;
         // The page window is computed from the total row count. For example, with offset 20 and
         // page size 10, rows 0 to 19 are skipped, rows 20 to 29 are kept, and the loop stops when
         // cnt reaches 30.
         net.mibetix.spa.common.beans.Paging resultPaging = net.mibetix.spa.common.beans.Paging.getResultPaging(numResults, paging);
         int offset = resultPaging.getOffset();
         int pageSize = resultPaging.getDataPerPage();
         sr.setPaging(resultPaging);
         while (r.next()) {
            if (cnt < offset) {
               cnt++;
               continue;
            }
            if (cnt >= offset + pageSize) {
               break;
            }
            cnt++;

            JSNotePayment jsNotePayment = new JSNotePayment();
            de.mibetix.pos.beans.PosPayment si = new de.mibetix.pos.beans.PosPayment();
            // Fills the bean from the current row, starting at column 1 in the cache table's
            // column order.
            ct.getResult(si, r, 1);
            jsNotePayment = JSNotePayment.posPaymentToJSNotePayment(si);
            String id = jsNotePayment.getNotePaymentId() + "";

            net.mibetix.spa.common.beans.SearchResultEntry sre = new net.mibetix.spa.common.beans.SearchResultEntry();
            sre.setComplete(new Boolean(false));
            net.mibetix.spa.common.beans.SearchResultEntryDetail detail = new net.mibetix.spa.common.beans.SearchResultEntryDetail();

            sre.setData(jsNotePayment);
            sre.setId(id);
            sre.setDisplayValue(jsNotePayment.getPaymentRef());
            sre.setDisplayValue2(jsNotePayment.getNotePaymentId() + "");
            sre.setUniqueId(id);
            // Runs after the entry has been given the payment and before the detail gets it.
            jsNotePayment.doubleValuesToString();
            detail.setData(jsNotePayment);
            sre.setDetail(detail);

            sr.getData().add(sre);
         }
         System.err.println(new java.util.Date() + ">> SQL: DONE.");
      }
      catch (java.sql.SQLException ex) {
         ex.printStackTrace();
         throw ex;
      }
      finally {
         close(r);
         close(ps);
         close(r2);
         close(ps2);
      }
      response.respond(sr);
   }

   /**
    * Looks up an invoice by tenant (defaulting to 0 here), POS code and invoice id. Returns null
    * when the agent returns nothing or throws a TransactException, and casts any other result to
    * VRSalesInv.
    */
   private VRSalesInv readSalesInv(net.rl.obj.json.transaction.IResponder response, Integer salesInvId) {
      de.mibetix.pos.db.transactions.ReadVRSalesInv tr = new de.mibetix.pos.db.transactions.ReadVRSalesInv();
      de.mibetix.pos.beans.SalesInv si = new de.mibetix.pos.beans.SalesInv();
      si.setTenantNo(response.getIntProperty("tenant-no", 0));
      si.setPosCd(response.getProperty("pos-cd"));
      si.setSalesInvId(salesInvId);
      tr.setKey(si);
      tr.setRow(new de.mibetix.pos.beans.SalesInv());
      try {
         Object r = response.executeAgent(tr);
         if (r == null) {
            return null;
         }
         else {
            return (VRSalesInv) r;
         }
      }
      catch (net.taldatec.transaction.TransactException e1) {
         e1.printStackTrace();
      }
      return null;
   }

   public java.util.HashMap<String, String> getFilter() {
      return this.filter;
   }

   public void setFilter(java.util.HashMap<String, String> filter) {
      this.filter = filter;
   }

   public net.mibetix.spa.common.beans.Paging getPaging() {
      return this.paging;
   }

   public void setPaging(net.mibetix.spa.common.beans.Paging paging) {
      this.paging = paging;
   }

   public net.mibetix.spa.common.beans.Sorting getSorting() {
      return this.sorting;
   }

   public void setSorting(net.mibetix.spa.common.beans.Sorting sorting) {
      this.sorting = sorting;
   }

}
