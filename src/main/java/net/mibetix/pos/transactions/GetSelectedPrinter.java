/*
 * Looks up the name of the printer configured for this tenant and POS code with printer_type 1 and
 * sends it back as the reply. Only the first matching row is used.
 */
package net.mibetix.pos.transactions;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;

public class GetSelectedPrinter extends AbstractJsonSqlTransaction {

  private static final long serialVersionUID = 1L;
  private String sessionHash;

  public boolean requiresSession() {
    return true;
  }

  public void executeSql(Session session, IResponder response, Connection c) throws Exception {
    PreparedStatement ps = null;
    ResultSet r = null;
    String p = null;
    try {
      String sql = "select p.printer_nm from pos_printers p where p.tenant_no=? and p.pos_cd=? and p.printer_type=?";
      System.err.println(sql);
      ps = c.prepareStatement(sql);
      int pos = 1;
      ps.setInt(pos++, response.getIntProperty("tenant-no", 1));
      ps.setString(pos++, response.getProperty("pos-cd"));
      ps.setInt(pos++, 1);
      r = ps.executeQuery();
      if (r.next()) {
        p = r.getString(1);
      }
    }
    catch (SQLException ex) {
      // SQL errors are printed and swallowed, so the client gets a null reply both when the query
      // fails and when no printer of that type exists.
      ex.printStackTrace();
    }
    finally {
      close(r);
      close(ps);
    }
    response.respond(p);
  }

  public String getSessionHash() {
    return sessionHash;
  }

  public void setSessionHash(String sessionHash) {
    this.sessionHash = sessionHash;
  }

}
