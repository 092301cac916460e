package net.mibetix.pos.beans;

/**
 * A purchase price of an item, the element type of JSItem's purchaseItemPriceList. No code reads
 * or fills one yet, so it carries no fields.
 */
public class JSPurchaseItemPrice {
}
