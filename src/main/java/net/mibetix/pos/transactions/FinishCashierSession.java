/*
 * Closes a cashier's POS session by setting its end time. It reads the stored session row by
 * tenant, POS code, posSessionId and the session's drawer number. If no end timestamp is set yet,
 * it writes a copy stamped with the current time through TUpdatePosSessionStatistics, passing the
 * original row as the old state. The reply is "+ok" in that case, and "-err" when the session
 * already has an end time or any step throws.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.PosSession;
import de.mibetix.pos.db.transactions.TUpdatePosSessionStatistics;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import net.taldatec.transaction.TRead;
import net.taldatec.transaction.TransactException;
import net.rl.obj.json.transaction.IJsonTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;

public class FinishCashierSession implements IJsonTransaction {

  private static final long serialVersionUID = 1L;
  private String sessionHash;
  private Integer posSessionId;

  public boolean requiresSession() {
    return true;
  }

  public void execute(Session session, IResponder response) throws Exception {
    // A missing id is the only case that throws instead of replying "-err".
    if (this.posSessionId == null) { throw new TransactException(14, "no posSessionId given"); }
    PreparedStatement ps = null;
    ResultSet r = null;
    try {
      response.getCache().getCacheTable(PosSession.class.getName());
      TRead tRead = new TRead();
      PosSession posSession = new PosSession();
      posSession.setTenantNo(response.getIntProperty("tenant-no", 0));
      posSession.setPosCd(response.getProperty("pos-cd"));
      posSession.setPosSessionId(this.posSessionId);
      posSession.setDrawerNo(session.getDrawerNo());
      tRead.setKey(posSession);
      tRead.setRow(new PosSession());
      posSession = (PosSession) response.executeAgent(tRead);
      if (posSession.getSessionEndTs() == null) {
        // The read row is cloned so the update agent gets both the unchanged old row and the new
        // row.
        PosSession newPosSession = (PosSession) posSession.clone();
        newPosSession.setSessionEndTs(new Date());
        TUpdatePosSessionStatistics tu = new TUpdatePosSessionStatistics();
        tu.setRow(newPosSession);
        tu.setOldRow(posSession);
        newPosSession.setSessionEndTs(new Date());
        response.executeAgent(tu);
        response.respond("+ok");
        return;
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    finally {
      close(r);
      close(ps);
    }
    response.respond("-err");
  }

  /**
   * Closes the statement if there is one and ignores errors from closing, so cleanup in finally
   * cannot replace the original outcome.
   */
  protected void close(PreparedStatement ps) {
    if (ps != null) {
      try {
        ps.close();
      }
      catch (SQLException ignore) {
      }
    }
  }

  protected void close(ResultSet r) {
    if (r != null) {
      try {
        r.close();
      }
      catch (SQLException ignore) {
      }
    }
  }

  public String getSessionHash() {
    return sessionHash;
  }

  public void setSessionHash(String sessionHash) {
    this.sessionHash = sessionHash;
  }

}
