package net.mibetix.pos.beans;

import java.io.Serializable;

import net.mibetix.tools.DoubleUtils;

/**
 * Answer of GetOpenSalesInvForCustomer: the customer's open amount (also as text) and, when asked
 * for, the lowest id of the customer's open sales notes.
 */
public class JSOpenSalesInvForCustomerResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer customerNo;
    private Double open;
    private String openDesc;
    private String currencyCd;
    private Boolean checkForNextId;
    private Integer nextOpenSalesInvId;

    public void setCustomerNo(Integer customerNo) {
        this.customerNo = customerNo;
    }

    public void setOpen(Double open) {
        this.open = open;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public void setCheckForNextId(Boolean checkForNextId) {
        this.checkForNextId = checkForNextId;
    }

    public void setNextOpenSalesInvId(Integer nextOpenSalesInvId) {
        this.nextOpenSalesInvId = nextOpenSalesInvId;
    }

    public void doubleToString() {
        this.openDesc = DoubleUtils.defaultIfNull(this.open, "0,00");
    }
}
