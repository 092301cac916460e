package de.mibetix.pos.beans;

/**
 * A draft stock delivery note (sales, purchase, inventory, ...). Row of the table d_stock_dlns. Its
 * identity is tenantNo, posCd and stockDlnId, read by getKey in that order. Beside the fields of
 * the stock note it becomes, it is marked deleted, with finalStockDlnId naming that stock note,
 * once it is closed.
 */
public class DStockDln extends StockDln {

    private static final long    serialVersionUID = 1L;

    private java.lang.Boolean    deleted;

    private java.lang.Integer    finalStockDlnId;

    public java.lang.Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(java.lang.Boolean deleted) {
        this.deleted = deleted;
    }

    public java.lang.Integer getFinalStockDlnId() {
        return finalStockDlnId;
    }

    public void setFinalStockDlnId(java.lang.Integer finalStockDlnId) {
        this.finalStockDlnId = finalStockDlnId;
    }
}
