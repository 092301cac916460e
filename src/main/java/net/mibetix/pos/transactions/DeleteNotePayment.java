/*
 * Deletes one payment line of a note, choosing the path by noteType. Type 0 removes a
 * sales-invoice payment through the DSalesInvPayment cache table inside its own database
 * transaction and writes an audit entry. Type 1 hands a POS payment to a TDeletePosPayment agent.
 * The request only goes ahead when jsNotePayment is present and its note id equals noteId. The
 * reply is "+ok" on success and "-err" for a mismatch, an unknown type, a null noteId or an
 * exception; the agent path can also pass back a string reply or "-noPosSession".
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.DSalesInvPayment;
import de.mibetix.pos.beans.PosPayment;
import de.mibetix.pos.db.transactions.TDeletePosPayment;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import net.taldatec.transaction.CacheTable;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSNotePayment;
import net.mibetix.tools.AuditLog;

public class DeleteNotePayment extends AbstractJsonSqlTransaction {

  private static final long serialVersionUID = 1L;
  private String sessionHash;
  private JSNotePayment jsNotePayment;
  private Integer noteId;
  private Integer noteType;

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
    PreparedStatement ps = null;
    ResultSet r = null;
    // A missing payment body throws instead of replying, so the error goes to whatever called
    // executeSql.
    if (this.jsNotePayment == null) { throw new Exception("no jsNotePayment"); }
    // Integer.equals compares values, so ids such as 42 and 42 match even when they are separate
    // boxed objects.
    if (this.jsNotePayment.getNoteId().equals(this.noteId)) {
      try {
        if (new Integer(0).equals(this.noteType)) {
          // Verkauf
          if (noteId != null) {
            // Auto-commit is turned off so that the cache delete and the audit row are committed
            // together at c.commit(); on an exception the catch rolls both back.
            c.setAutoCommit(false);
            CacheTable ct = response.getCache().getCacheTable(DSalesInvPayment.class.getName());
            DSalesInvPayment sipay = this.jsNotePayment.getAsDSalesInvPayment();
            sipay.setPosCd(response.getProperty("pos-cd"));
            sipay.setTenantNo(response.getIntProperty("tenant-no", 0));
            DSalesInvPayment newsipay = (DSalesInvPayment) response.getCache().getCacheTable(DSalesInvPayment.class.getName()).delete(c, sipay);
            // The audit key joins invoice id and payment id with a dot, so invoice 17 with payment
            // 3 gives "17.3".
            AuditLog.writeAuditLog(session, response.getCache(), c, sipay.getTenantNo(), sipay.getPosCd(), 0, 0, ct.getTableName(), sipay.getSalesInvId() + "."
                                                                                                                                      + sipay.getSalesInvPaymentId(),
                                   "delete", "");
            c.commit();
            response.respond("+ok");
          } else {
            response.respond("-err");
          }
        } else
          if (new Integer(1).equals(this.noteType)) {
            // Eingang
            if (noteId != null) {
              TDeletePosPayment tDeletePosPayment = new TDeletePosPayment();
              tDeletePosPayment.setPosCd(response.getProperty("pos-cd"));
              tDeletePosPayment.setTenantNo(response.getIntProperty("tenant-no", 0));
              tDeletePosPayment.setJsSession(session);
              PosPayment sipay = this.jsNotePayment.getAsPosPayment();
              tDeletePosPayment.setPosPayment(sipay);
              // The agent's return value decides the reply: null means success, a String is sent
              // back as it is, and any other object becomes "-noPosSession".
              Serializable returnValue = (Serializable) response.executeAgent(tDeletePosPayment);
              if (returnValue == null) {
                response.respond("+ok");
              } else
                if (returnValue instanceof String) {
                  response.respond(returnValue);
                } else {
                  response.respond("-noPosSession");
                }
            } else {
              response.respond("-err");
            }
          } else {
            response.respond("-err");
          }

      }
      catch (Exception tex) {
        tex.printStackTrace();
        c.rollback();
        response.respond("-err");
      }
      finally {
        close(r);
        close(ps);
      }
    } else {
      System.err.println("NoteIds stimmen nicht \u00fcberein: " + this.jsNotePayment.getNoteId() + " " + this.noteId);
      response.respond("-err");
    }
  }

  public Integer getNoteId() {
    return noteId;
  }

  public void setNoteId(Integer noteId) {
    this.noteId = noteId;
  }

  public Integer getNoteType() {
    return noteType;
  }

  public void setNoteType(Integer noteType) {
    this.noteType = noteType;
  }

}
