/*
 * Carries the header input for a draft purchase note as eight boxed fields with plain accessors.
 * There is no validation here, so any value, including null, passes through to whatever reads the
 * request.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Asks for a draft purchase note: purchaseInvId null creates one, level 2 stores the header
 * fields of an existing one.
 */
public class JSPurchaseInvRatingRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so a missing level is null; the class's own comment names level 2 for storing the
     * header.
     */
    private Integer level;
    /**
     * A null id is the case the class comment treats as creating a new draft, so null is a
     * meaningful value here, not just a missing one.
     */
    private Integer purchaseInvId;
    private Integer supplierNo;
    private String purchaseInvCd;
    /**
     * invTs, purchaseBookingTs and stockDlnTs are independent Date fields; nothing here orders
     * them or requires them to be set.
     */
    private Date invTs;
    private Date purchaseBookingTs;
    private Date stockDlnTs;
    /**
     * The number of the stock location the purchase is booked into, or null if the client leaves
     * it out.
     */
    private Integer purchaseStockLocationNo;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getPurchaseInvId() {
        return purchaseInvId;
    }

    public void setPurchaseInvId(Integer purchaseInvId) {
        this.purchaseInvId = purchaseInvId;
    }

    public Integer getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Integer supplierNo) {
        this.supplierNo = supplierNo;
    }

    public String getPurchaseInvCd() {
        return purchaseInvCd;
    }

    public void setPurchaseInvCd(String purchaseInvCd) {
        this.purchaseInvCd = purchaseInvCd;
    }

    public Date getInvTs() {
        return invTs;
    }

    public void setInvTs(Date invTs) {
        this.invTs = invTs;
    }

    public Date getPurchaseBookingTs() {
        return purchaseBookingTs;
    }

    public void setPurchaseBookingTs(Date purchaseBookingTs) {
        this.purchaseBookingTs = purchaseBookingTs;
    }

    public Date getStockDlnTs() {
        return stockDlnTs;
    }

    public void setStockDlnTs(Date stockDlnTs) {
        this.stockDlnTs = stockDlnTs;
    }

    public Integer getPurchaseStockLocationNo() {
        return purchaseStockLocationNo;
    }

    public void setPurchaseStockLocationNo(Integer purchaseStockLocationNo) {
        this.purchaseStockLocationNo = purchaseStockLocationNo;
    }

}
