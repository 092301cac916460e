package de.mibetix.pos.beans;

/**
 * A position of a draft sales invoice with its prices and rebates. Row of the table
 * d_sales_inv_positions. Its identity is tenantNo, posCd, salesInvId and salesInvPositionId, read
 * by getKey in that order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class DSalesInvPosition extends SalesInvPosition {

    private static final long serialVersionUID = 1L;
}
