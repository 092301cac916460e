/*
 * Turns each Profession into a search result entry for the inherited profession list; this
 * subclass only decides how one entry is built.
 */
package net.mibetix.pos.transactions;

import de.mibetix.pos.beans.Profession;

import net.mibetix.pos.spa.beans.GJSProfession;
import net.mibetix.pos.spa.transactions.load.GLoadJSProfessionList;
import net.mibetix.spa.common.beans.SearchResultEntry;
import net.mibetix.spa.common.beans.SearchResultEntryDetail;

public class LoadJSProfessionList extends GLoadJSProfessionList {

	private static final long serialVersionUID = 1L;

	/**
	 * Build a search result entry from a profession
	 *
	 * @param obj
	 *            profession
	 * @return SearchResultEntry
	 */
	@Override
	protected SearchResultEntry getSearchResultEntry(Profession obj) {		
		GJSProfession jsObj = GJSProfession.toJsProfession(obj);
		SearchResultEntry sre = new SearchResultEntry();
		SearchResultEntryDetail detail = new SearchResultEntryDetail();
			
		jsObj.doubleToString();
		
		// Id and unique id are both the profession number and the display value is its name; one
		// converted object serves as entry data and detail data.
		sre.setId("" + jsObj.getProfessionNo());
		sre.setUniqueId("" + jsObj.getProfessionNo());
		sre.setDisplayValue(jsObj.getProfessionNm());
		detail.setData(jsObj);
		sre.setDetail(detail);
		sre.setData(jsObj);
		return sre;
	}

}
