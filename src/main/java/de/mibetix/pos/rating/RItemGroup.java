package de.mibetix.pos.rating;

import de.mibetix.pos.beans.Item;
import de.mibetix.pos.beans.ItemGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A cached item group with its own items and its child groups, both in sort order. The root of the
 * tree has no item group and no parent.
 */
class RItemGroup {

    private final ItemGroup itemGroup;

    private RItemGroup parent;

    private final Map<String, RItemGroup> children = new LinkedHashMap<String, RItemGroup>();

    private final List<Item> items = new ArrayList<Item>();

    RItemGroup(ItemGroup itemGroup) {
        this.itemGroup = itemGroup;
    }

    public ItemGroup getItemGroup() {
        return itemGroup;
    }

    public RItemGroup getParent() {
        return parent;
    }

    /** Makes child a child group of this group. */
    void addChild(RItemGroup child) {
        child.parent = this;
        children.put(child.getItemGroup().getItemGroupCd(), child);
    }

    public Map<String, RItemGroup> getChildren() {
        return children;
    }

    public Iterable<Item> getItems() {
        return items;
    }

    void addItem(Item item) {
        items.add(item);
    }
}
