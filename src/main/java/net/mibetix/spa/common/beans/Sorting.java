package net.mibetix.spa.common.beans;

import java.io.Serializable;

/**
 * The order a caller asks for: "ASC" or "DESC".
 */
public class Sorting implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sortOrder;

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
}
