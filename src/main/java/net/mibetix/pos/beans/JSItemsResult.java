/*
 * Bundles a searchString and an itemType with the Vector of JSItem objects returned for them.
 */
package net.mibetix.pos.beans;

import java.util.Vector;

public class JSItemsResult {
    
    private String searchString;
    private Integer itemType;
    private Vector<JSItem> items;

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public Vector<JSItem> getItems() {
        return items;
    }

    public void setItems(Vector<JSItem> items) {
        this.items = items;
    }

    /**
     * The items Vector stays null until setItems or the first addItem call creates it. Entries are
     * appended in call order with no duplicate check.
     */
    public void addItem(JSItem item) {
        if(this.items==null)
            this.items = new Vector<JSItem>();
        
        this.items.add(item);
    }

}
