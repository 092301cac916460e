/*
 * Answers a paged search over the POS sessions of one POS. executeSql reads the POS code and
 * filter values, then runs a count query and a data query that share one WHERE clause and
 * identical bindings. Only the rows that fall in the requested page are turned into search result
 * entries. Without a date the search covers sessions still open; with a date it covers sessions
 * running on that day, and each filter word narrows the result to session ids containing it.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.PosSession;
import de.mibetix.pos.beans.SalesInv;
import de.mibetix.pos.db.transactions.ReadVRSalesInv;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import net.taldatec.transaction.CacheTable;
import net.taldatec.transaction.TransactException;
import net.taldatec.util.DateUtils;
import net.taldatec.util.Utils;
import net.rl.obj.json.transaction.AbstractJsonSqlTransaction;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSPosSession;
import net.mibetix.pos.beans.VRSalesInv;
import net.mibetix.spa.common.beans.Paging;
import net.mibetix.spa.common.beans.SearchResult;
import net.mibetix.spa.common.beans.SearchResultEntry;
import net.mibetix.spa.common.beans.SearchResultEntryDetail;
import net.mibetix.spa.common.beans.Sorting;

/**
 * Read POS Session List
 *
 */
public class LoadJSPosSessionList extends AbstractJsonSqlTransaction {
	
	/**
	 * Keys read are "filterValue", "dateValue" (epoch milliseconds as text) and, in planet mode,
	 * "posCd"; must be non-null because its size is checked first.
	 */
	private HashMap<String, String> filter;
	
	/**
	 * Requested page; Paging.getResultPaging combines it with the count to give the offset and
	 * page size used while reading rows.
	 */
	private Paging paging;
	
	private Sorting sorting;

	private String sessionHash;
		
	private String posCd;

	private Boolean isPlanet;
	
	private static final long serialVersionUID = 1L;
	
	@Override
	public boolean requiresSession() {
		return true;
	}

	@Override
	public String getSessionHash() {
		return sessionHash;
	}

	@Override
	public void setSessionHash(String sessionHash) {
		this.sessionHash = sessionHash;
		
	}
			
	@Override
	public void executeSql(Session session, IResponder response, Connection c) throws Exception {
    	
		this.isPlanet = response.getProperty("is-planet", new Boolean(false));
		// Reset on each run so a value left from an earlier run cannot pass the planet check.
		this.posCd = null;
		
		SearchResult sr = new SearchResult();
		
		PreparedStatement ps = null;
		ResultSet r = null;
		PreparedStatement ps2 = null;
		ResultSet r2 = null;
		
		String filterValue = "";	
		
		int noteType = 0;
		
		String dateValueTxt = null;
		
		// An empty filter leaves the text empty and the date null, which lists only open sessions.
		if (this.filter.size() > 0) {
			filterValue = Utils.coalesce(filter.get("filterValue"), "");
			dateValueTxt = filter.get("dateValue");
			
			if (this.isPlanet) {
				posCd = filter.get("posCd");
			}
		}
		
		if (this.isPlanet) {
			// A blank code counts as missing, as does a null one.
			if (posCd == null || posCd.trim().isEmpty()) {
				response.respond("-noPosCd");
				return;
			}
		} else {
			this.posCd = response.getProperty("pos-cd");
		}
		
		Date dateValue = null;
		// A missing or non-numeric dateValue makes new Long throw, which is only printed and
		// leaves dateValue null.
		try {
			dateValue = new Date(new Long(dateValueTxt));
			dateValue = DateUtils.stripTime(dateValue);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
				
		try {
			
			// Percent signs are removed so input cannot add its own wildcards; e.g. "12% 3"
			// becomes the words "12" and "3", each matched anywhere in the id.
			String[] searchTerms = filterValue.replace("%", "").toLowerCase().split(" ");
			Vector<String> words = new Vector<String>();
			
			for (int i = 0; i < searchTerms.length; i++) {
				String word = searchTerms[i].trim();
				if (!word.isEmpty()) {
					words.add(word);
				}
			}
			
			CacheTable ct = response.getCache().getCacheTable(PosSession.class.getName());
				
			String sql = "select count(*) from " + ct.getTableName();
			
			String where = " WHERE tenant_no = ? AND pos_cd = ?  ";
			// A session matches a date when it started on or before that day and is either still
			// open or ended on or after it; e.g. a session from the 3rd to the 5th matches the
			// 4th.
			if (dateValue != null) {
				where += " and cast(session_start_ts as DATE) <= ? AND (session_end_ts IS NULL OR cast(session_end_ts as DATE) >= ? )";
			}
			else {
				where += " AND  session_end_ts IS NULL";
			}
						
			
			// One LIKE placeholder per word, so every word must occur in the id text.
			for (String word : words) {
				where += " and trim(char(pos_session_id)) like ?";
			}
			
			System.err.println(new Date() + ">> SQL " + sql + where);
			
			ps = c.prepareStatement(sql + where);
			
			int qp = 1;
			ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
			ps.setString(qp++, this.posCd);
			
			if (dateValue != null) {
				ps.setDate(qp++, new java.sql.Date(dateValue.getTime()));
				ps.setDate(qp++, new java.sql.Date(dateValue.getTime()));
			}
			
			for (String word : words) {
				ps.setString(qp++, "%" + word + "%");
			}
			
			int numResults = 0;
			r = ps.executeQuery();
			while (r.next()) {
				numResults = r.getInt(1);
			}
			// The count statement is closed here because ps and r are reused for the data query.
			close(ps);
			close(r);
			
			System.err.println(new Date() + ">> SQL: " + numResults);
			// The same where string is reused, so the bindings below must repeat the count query's
			// bindings in the same order.
			sql = "SELECT " + ct.getColumnList(null) + " FROM " + ct.getTableName() + where + " ORDER BY session_start_ts DESC";
					
			
			ps = c.prepareStatement(sql);
			
			qp = 1;
			ps.setInt(qp++, response.getIntProperty("tenant-no", 1));
			ps.setString(qp++, this.posCd);
			
			if (dateValue != null) {
				ps.setDate(qp++, new java.sql.Date(dateValue.getTime()));
				ps.setDate(qp++, new java.sql.Date(dateValue.getTime()));
			}
			
			for (String word : words) {
				ps.setString(qp++, "%" + word + "%");
			}
			System.err.println(new Date() + ">> SQL: " + sql);
			r = ps.executeQuery();
			System.err.println(new Date() + ">> SQL: execd.");
			int cnt = 0;
			SimpleDateFormat sdfD = new SimpleDateFormat("dd.MM.yyyy");
			Paging resultPaging = Paging.getResultPaging(numResults, this.paging);
			int offset = resultPaging.getOffset();
			int pageSize = resultPaging.getDataPerPage();
			sr.setPaging(resultPaging);
			
			// Paging happens while reading: rows before the offset are skipped and reading stops
			// at offset plus page size; e.g. offset 20 and page size 10 convert rows 21 to 30.
			while (r.next()) {
				if (cnt < offset) {
					cnt++;					
				} else if (cnt >= offset + pageSize) {
					break;
				} else {
					cnt++;
					PosSession posSession = new PosSession();
					ct.getResult(posSession, r, 1);
					JSPosSession jsPosSession = new JSPosSession();					
					
					jsPosSession = JSPosSession.posSessionToJSPosSession(posSession);
					
					String id = "" + jsPosSession.getPosSessionId();
					
					jsPosSession.allDoubleToString();
					SearchResultEntry sre = new SearchResultEntry();
					sre.setComplete(new Boolean(false));
	            	
	            	SearchResultEntryDetail detail = new SearchResultEntryDetail();
	            	sre.setComplete(new Boolean(false));
	            	sre.setUniqueId(id);
	            	sre.setId(id);
							                	
	            	
					// The entry shows the start date as dd.MM.yyyy, and its id and unique id are
					// both the session id.
					sre.setDisplayValue(sdfD.format(jsPosSession.getSessionStartTs()));
					sre.setData(jsPosSession);
					detail.setData(jsPosSession);
					sre.setDetail(detail);
					sr.getData().add(sre);
				}				
			}
			System.err.println(new Date() + ">> SQL: DONE." );
				
		} catch (SQLException ex) {
			ex.printStackTrace();
			throw ex;
		} finally {
			close(r);
			close(ps);
			close(r2);
			close(ps2);
		}
				
		response.respond(sr);
	}
	
	/**
	 * Reads one sales invoice through a ReadVRSalesInv agent keyed by tenant (default 0), the
	 * responder's POS code and the given id; returns null when the agent returns null or throws
	 * TransactException.
	 */
	private VRSalesInv readSalesInv(IResponder response, Integer salesInvId) {
		ReadVRSalesInv tr = new ReadVRSalesInv();
		SalesInv si = new SalesInv();
		si.setTenantNo(response.getIntProperty("tenant-no", 0));
		si.setPosCd(response.getProperty("pos-cd"));
		si.setSalesInvId(salesInvId);
		tr.setKey(si);
		tr.setRow(new SalesInv());
		VRSalesInv vrSalesInv = null;
		try {
			Object r = response.executeAgent(tr);
			if (r == null)
				return null;

			vrSalesInv = (VRSalesInv) r;

		} catch (TransactException e1) {
			vrSalesInv = null;
			e1.printStackTrace();
		}
		return vrSalesInv;

	}
	
	/**
	 * @return the filter
	 */
	public HashMap<String, String> getFilter() {
		return filter;
	}

	/**
	 * @param filter the filter to set
	 */
	public void setFilter(HashMap<String, String> filter) {
		this.filter = filter;
	}

	/**
	 * @return the paging
	 */
	public Paging getPaging() {
		return paging;
	}

	/**
	 * @param paging the paging to set
	 */
	public void setPaging(Paging paging) {
		this.paging = paging;
	}

	/**
	 * @return the sorting
	 */
	public Sorting getSorting() {
		return sorting;
	}

	/**
	 * @param sorting the sorting to set
	 */
	public void setSorting(Sorting sorting) {
		this.sorting = sorting;
	}	
}
