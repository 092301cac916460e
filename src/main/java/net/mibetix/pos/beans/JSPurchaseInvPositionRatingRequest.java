/*
 * Carries the client's input for rating one position of a draft purchase note, as nine boxed
 * fields with getters and setters and no logic. Every field is null when the client leaves it out,
 * so whatever reads it must check for null before unboxing or comparing.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * Rates one position of a draft purchase note: an item position (itemCd, amount) or an
 * account position (acctCd, taxCd, remarks). Levels as for sales positions.
 */
public class JSPurchaseInvPositionRatingRequest implements Serializable {

    /**
     * A fixed UID keeps the serialized form stable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that an absent level can be told apart from 0; unboxing a null level throws a
     * NullPointerException.
     */
    private Integer level;
    private Integer purchaseInvId;
    /**
     * Names the existing position, if any, within the note given by purchaseInvId; the two ids are
     * independent fields, and nothing here ties them together.
     */
    private Integer purchaseInvPositionId;
    private String itemCd;
    /**
     * grossPrice and amount are boxed Doubles, so a missing value arrives as null rather than 0.0.
     */
    private Double grossPrice;
    private Double amount;
    private String acctCd;
    private String taxCd;
    private String remarks;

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

    public Integer getPurchaseInvPositionId() {
        return purchaseInvPositionId;
    }

    public void setPurchaseInvPositionId(Integer purchaseInvPositionId) {
        this.purchaseInvPositionId = purchaseInvPositionId;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public Double getGrossPrice() {
        return grossPrice;
    }

    public void setGrossPrice(Double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getAcctCd() {
        return acctCd;
    }

    public void setAcctCd(String acctCd) {
        this.acctCd = acctCd;
    }

    public String getTaxCd() {
        return taxCd;
    }

    public void setTaxCd(String taxCd) {
        this.taxCd = taxCd;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
