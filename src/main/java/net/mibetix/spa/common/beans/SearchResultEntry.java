/*
 * Holds one row of a search answer as the client shows it: two ids, two display texts, the row's
 * object as data, an optional detail and a complete flag. It only stores values; subclasses of
 * GLoadJSProfessionList build one entry per Profession they read.
 */
package net.mibetix.spa.common.beans;

import java.io.Serializable;

/**
 * One entry of a search result: its ids, the texts to show, its data and detail.
 */
public class SearchResultEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String uniqueId;
    private String displayValue;
    private String displayValue2;
    /**
     * Typed as Object so any bean can travel here, e.g. a Profession converted by a subclass.
     */
    private Object data;
    /**
     * Stays null when an entry is built without a detail.
     */
    private SearchResultEntryDetail detail;
    /**
     * A Boolean rather than a boolean, so it can stay null when unset besides true and false.
     */
    private Boolean complete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue2() {
        return displayValue2;
    }

    public void setDisplayValue2(String displayValue2) {
        this.displayValue2 = displayValue2;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public SearchResultEntryDetail getDetail() {
        return detail;
    }

    public void setDetail(SearchResultEntryDetail detail) {
        this.detail = detail;
    }

    public Boolean getComplete() {
        return complete;
    }

    public void setComplete(Boolean complete) {
        this.complete = complete;
    }
}
