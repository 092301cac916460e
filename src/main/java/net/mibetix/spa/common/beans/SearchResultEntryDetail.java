/*
 * Wraps one object as the detail of a SearchResultEntry; it only stores and returns it, null until
 * set.
 */
package net.mibetix.spa.common.beans;

import java.io.Serializable;

/**
 * The detail of a search result entry.
 */
public class SearchResultEntryDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
