/*
 * Inserts or updates one item row, keyed by tenant, company, department and item code, and replies
 * with a JSStoreJSItemResult. It first looks up the existing row using the cache table's column
 * list. editItem then decides the case: an edit needs an existing row and updates it against the
 * old one, while a create needs no row and inserts. A mismatch leaves stored unset and puts
 * "-itemCdNotExists" or "-itemCdExists" in messageCd.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.Item;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import net.taldatec.transaction.CacheTable;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSItem;
import net.mibetix.pos.beans.JSStoreJSItemResult;

public class StoreJSItem extends AbstractJsonSqlTransaction {

    private JSItem  jsItem;
    private Boolean editItem;

    private String  sessionHash;

    private static final long serialVersionUID = 1L;

    @Override
    public boolean requiresSession() {
        return true;
    }

    public String getSessionHash() {
        return this.sessionHash;
    }

    public void setSessionHash(String sessionHash) {
        this.sessionHash = sessionHash;
    }

    public void executeSql(Session session, IResponder response, Connection c) throws Exception {

        JSStoreJSItemResult result = new JSStoreJSItemResult();
        
        PreparedStatement ps = null;
        ResultSet r = null;
        // A missing or blank item code skips all database work, and the client still receives an
        // empty result.
        if ( this.jsItem != null && this.jsItem.getItemCd() != null && !this.jsItem.getItemCd().trim().isEmpty()) {
          
          try {

            CacheTable ct = response.getCache().getCacheTable(Item.class.getName());
            String sql = "select " + ct.getColumnList(null) + " from " + ct.getTableName();
            String where = " WHERE tenant_no = ? AND company_no = ? AND department_no = ? AND item_cd = ? ";
            System.err.println(new Date() + ">> SQL " + sql + where) ; 
            ps = c.prepareStatement(sql + where);
            int qp = 1;
            // Tenant, company and department default to 1 when the responder lacks the property;
            // the same defaults key the row written below.
            ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
            ps.setInt(qp++, response.getIntProperty("company-no", 1));
            ps.setInt(qp++, response.getIntProperty("department-no", 1));
            ps.setString(qp++, this.jsItem.getItemCd());
            r = ps.executeQuery();

            Item oldItem = null;
            if (r.next()) {
                oldItem = new Item();
                // Fills oldItem from the current row starting at column 1; only the first matching
                // row is used.
                ct.getResult(oldItem, r, 1);
            }
            close(ps);
            close(r);

            // The key fields are overwritten from the responder, so the written row matches the
            // row that was looked up.
            Item newItem = this.jsItem.toItem();
            newItem.setTenantNo(response.getIntProperty("tenant-no", 1));
            newItem.setDepartmentNo(response.getIntProperty("department-no", 1));
            newItem.setCompanyNo(response.getIntProperty("company-no", 1));
            // stockable is reported even when nothing gets stored.
            result.setStockable(newItem.getStockable());
            // editItem is unboxed here, so it must be set; a null value throws
            // NullPointerException.
            if ( this.editItem) {
              if ( oldItem != null) {
                ct.update(c, newItem, oldItem);
                result.setStored(new Boolean(true));
              } else {
                result.setMessageCd("-itemCdNotExists");
              }
            } else {
              if ( oldItem == null) {
                ct.insert(c, newItem, true);
                result.setStored(new Boolean(true));
              } else {
                result.setMessageCd("-itemCdExists");
              }
            }

          } catch (SQLException ex) {
              ex.printStackTrace();
              throw ex;
          } finally {
              close(r);
              close(ps);
          }
        }
        
        // Sent in every non-throwing case, with stored and messageCd showing what happened.
        response.respond(result);
    }

    public JSItem getJsItem() {
        return this.jsItem;
    }

    public void setJsItem(JSItem jsItem) {
        this.jsItem = jsItem;
    }
    
    public Boolean getEditItem() {
        return this.editItem;
    }

    public void setEditItem(Boolean editItem) {
        this.editItem = editItem;
    }
    
}
