package de.mibetix.pos.beans;

/**
 * A draft sales invoice, with the customer and business unit data it copied. Row of the table
 * d_sales_invs. Its identity is tenantNo, posCd and salesInvId, read by getKey in that order. The
 * other fields are payload that getKey ignores but isEqual compares.
 */
public class DSalesInv extends SalesInv {

    private static final long serialVersionUID = 1L;
}
