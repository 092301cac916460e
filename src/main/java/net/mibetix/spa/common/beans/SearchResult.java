/*
 * Collects the entries of one search in the order they were added, together with the Paging that
 * describes them; GLoadJSProfessionList fills it and passes it to the responder.
 */
package net.mibetix.spa.common.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a search with the page they form.
 */
public class SearchResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts as an empty list, so a search without hits answers an empty list rather than null;
     * getData hands out this same list.
     */
    private List<SearchResultEntry> data = new ArrayList<SearchResultEntry>();
    private Paging paging;

    public List<SearchResultEntry> getData() {
        return data;
    }

    public void addData(SearchResultEntry entry) {
        data.add(entry);
    }

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }
}
