/*
 * Replies with the employee lookup from the rating engine. This works only when the responder also
 * implements IRatingEngineProvider and returns a non-null engine; in every other case the reply is
 * "-err". No request field other than the session hash is read.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.rating.IRatingEngineProvider;
import de.mibetix.pos.rating.PosRatingEngine;

import net.rl.obj.json.transaction.IJsonTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;

public class EmployeeLookup implements IJsonTransaction {

  private static final long serialVersionUID = 1L;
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
    if (response instanceof IRatingEngineProvider) {
      PosRatingEngine ratingEngine = ((IRatingEngineProvider) response).getRatingEngine();
      if (ratingEngine != null) {
        response.respond(ratingEngine.getEmployeeLookup());
        return;
      }
    }
    response.respond("-err");
  }

}
