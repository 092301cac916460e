package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * Asks for a draft sales note: salesInvId null creates one for customerNo, otherwise the
 * stored draft is read.
 */
public class JSSalesInvRatingRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer salesInvId;
    private Integer customerNo;

    public Integer getSalesInvId() {
        return salesInvId;
    }

    public void setSalesInvId(Integer salesInvId) {
        this.salesInvId = salesInvId;
    }

    public Integer getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(Integer customerNo) {
        this.customerNo = customerNo;
    }

}
