package de.mibetix.pos.beans;

/**
 * A payment of a draft sales invoice. Row of the table d_sales_inv_payments. Its identity is
 * tenantNo, posCd, salesInvId and salesInvPaymentId, read by getKey in that order. The other fields
 * are payload that getKey ignores but isEqual compares.
 */
public class DSalesInvPayment extends SalesInvPayment {

    private static final long serialVersionUID = 1L;
}
