/*
 * Wraps one Item for the rating cache and adds nothing to it.
 */
package de.mibetix.pos.rating;

import de.mibetix.pos.beans.Item;

/**
 * A cached item.
 */
class RItem {

    private final Item item;

    RItem(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
