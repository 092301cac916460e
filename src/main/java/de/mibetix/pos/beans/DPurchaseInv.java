package de.mibetix.pos.beans;

/**
 * A draft purchase invoice with its supplier data. Row of the table d_purchase_invs. Its identity
 * is tenantNo, posCd and purchaseInvId, read by getKey in that order. The other fields are payload
 * that getKey ignores but isEqual compares.
 */
public class DPurchaseInv extends PurchaseInv {

    private static final long serialVersionUID = 1L;
}
