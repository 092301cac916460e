package de.mibetix.pos.beans;

/**
 * The total per tax code of a draft sales invoice. Row of the table d_sales_inv_tax_totals. Its
 * identity is tenantNo, posCd, salesInvId and taxCd, read by getKey in that order. The other fields
 * are payload that getKey ignores but isEqual compares.
 */
public class DSalesInvTaxTotal extends SalesInvTaxTotal {

    private static final long serialVersionUID = 1L;
}
