/*
 * Holds one search request as three texts: what to look for, the field to sort by and the sort
 * order. The class only stores them, and each stays null until set.
 */
package net.mibetix.spa.common.beans;

import java.io.Serializable;

/**
 * A search: the text to look for and the order of the result.
 */
public class SearchParameter implements Serializable {

    private static final long serialVersionUID = 1L;

    private String searchValue;
    /**
     * Nothing in this class checks sortBy or sortOrder against real fields or allowed values.
     */
    private String sortBy;
    private String sortOrder;

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
