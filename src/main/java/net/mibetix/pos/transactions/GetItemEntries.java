/*
 * Returns the item entries under a parent entry code, filtered by an entry filter string and a
 * filter type. The entries come from the rating engine that the responder provides, not from the
 * supplied connection. When the responder offers no engine, the reply is "-err".
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.rating.IRatingEngineProvider;
import de.mibetix.pos.rating.PosRatingEngine;

import java.sql.Connection;
import java.util.Date;

import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;

public class GetItemEntries extends AbstractJsonSqlTransaction {

  private static final long serialVersionUID = 1L;
  private String sessionHash;
  private String parentEntryCd;
  private String entryFilter;
  private Date priceDate;
  private Integer filterType;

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
    // An absent filterType defaults to 0 and is stored back in the field, so getFilterType reports
    // 0 after execution.
    if (this.filterType == null) {
      filterType = new Integer(0);
    }

    if (response instanceof IRatingEngineProvider) {
      PosRatingEngine ratingEngine = ((IRatingEngineProvider) response).getRatingEngine();
      if (ratingEngine != null) {
        // parentEntryCd and entryFilter are passed to the engine exactly as given, null included.
        response.respond(ratingEngine.getItemEntries(this.parentEntryCd, getEntryFilter(), this.filterType));
        return;
      }
    }
    response.respond("-err");
  }

  public String getEntryFilter() {
    return entryFilter;
  }

  public void setEntryFilter(String entryFilter) {
    this.entryFilter = entryFilter;
  }

  public String getParentEntryCd() {
    return parentEntryCd;
  }

  public void setParentEntryCd(String entryCd) {
    this.parentEntryCd = entryCd;
  }

  public Date getPriceDate() {
    return priceDate;
  }

  public void setPriceDate(Date priceDate) {
    this.priceDate = priceDate;
  }

  public Integer getFilterType() {
    return filterType;
  }

  public void setFilterType(Integer filterType) {
    this.filterType = filterType;
  }

}
