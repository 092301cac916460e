/*
 * Carries the till's request to set or read the note rebate of one draft sales note; it holds
 * values only and applies nothing itself.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * Sets the note rebate of a draft sales note at level 1; other levels only read the note.
 */
public class JSSalesInvRebateRatingRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer level;
    private Integer salesInvId;
    /**
     * Kept as given, null included; this bean checks neither range nor sign.
     */
    private Double userSuppliedRebateRatePercent;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getSalesInvId() {
        return salesInvId;
    }

    public void setSalesInvId(Integer salesInvId) {
        this.salesInvId = salesInvId;
    }

    public Double getUserSuppliedRebateRatePercent() {
        return userSuppliedRebateRatePercent;
    }

    public void setUserSuppliedRebateRatePercent(Double userSuppliedRebateRatePercent) {
        this.userSuppliedRebateRatePercent = userSuppliedRebateRatePercent;
    }

}
