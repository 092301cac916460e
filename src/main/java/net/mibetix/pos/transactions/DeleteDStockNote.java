/*
 * Deletes one stock note. It builds a key row from the posted stockNoteId and the responder's
 * tenant and POS properties, then runs it as a TDeleteDStockNote agent through the responder. Any
 * exception along the way is printed and answered with "-err"; otherwise the client gets "+ok".
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.DStockDln;
import de.mibetix.pos.db.transactions.TDeleteDStockNote;

import net.rl.obj.json.transaction.IJsonTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.VRDStockDln;

public class DeleteDStockNote implements IJsonTransaction {

  private static final long serialVersionUID = 1L;
  private Integer stockNoteId;
  private String sessionHash;

  public boolean requiresSession() {
    return true;
  }

  public String getSessionHash() {
    return sessionHash;
  }

  public void setSessionHash(String sessionHash) {
    this.sessionHash = sessionHash;
  }

  public void execute(Session session, IResponder response) throws Exception {
    try {
      TDeleteDStockNote tDelete = new TDeleteDStockNote();
      tDelete.setNotify(true);
      tDelete.setJsSession(session);
      VRDStockDln vr = new VRDStockDln();
      DStockDln dsi = new DStockDln();
      vr.setDStockDln(dsi);
      // The note is identified by tenant (1 when the property is absent), POS code and note id; a
      // null stockNoteId is passed on unchanged.
      dsi.setTenantNo(response.getIntProperty("tenant-no", 1));
      dsi.setPosCd(response.getProperty("pos-cd"));
      dsi.setStockDlnId(this.stockNoteId);
      tDelete.setVRDStockDln(vr);
      response.executeAgent(tDelete);
      response.respond("+ok");
    }
    catch (Exception e) {
      e.printStackTrace();
      response.respond("-err");
    }
  }

  public Integer getStockNoteId() {
    return stockNoteId;
  }

  public void setStockNoteId(Integer stockNoteId) {
    this.stockNoteId = stockNoteId;
  }

}
