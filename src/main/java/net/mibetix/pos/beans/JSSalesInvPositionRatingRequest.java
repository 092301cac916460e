/*
 * Holds the values the till sends to rate one sales-note position: header ids, the item, price,
 * amount and rebate inputs, and the employees. It only stores and returns what is set, with no
 * checks or defaults, so each field is null until its setter runs and any reader must allow for
 * that.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;
import java.util.Vector;

/**
 * Rates one position of a draft sales note. level -1 deletes it, 0 rates, 1 stores and 2
 * reloads the stored values; salesInvPositionId null means a new position of itemCd.
 */
public class JSSalesInvPositionRatingRequest implements Serializable {

    /**
     * Java serialization compares this value when reading an instance back, and an instance
     * written with a different value fails to load.
     */
    private static final long serialVersionUID = 1L;

    private Integer level;
    private Integer salesInvId;
    private Integer salesInvPositionId;
    private String itemCd;
    private Double specialGrossPrice;
    private Double amount;
    /**
     * The position rebate's percent and price are separate fields, and this bean neither chooses
     * between them nor keeps them consistent.
     */
    private Double posRebatePercent;
    private Double posRebatePrice;
    private Integer employeeNo;
    /**
     * The getter and setter hand over this very Vector, not a copy, so a change made by either
     * side shows up in the request.
     */
    private Vector<Integer> operatingEmployees;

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

    public Integer getSalesInvPositionId() {
        return salesInvPositionId;
    }

    public void setSalesInvPositionId(Integer salesInvPositionId) {
        this.salesInvPositionId = salesInvPositionId;
    }

    public String getItemCd() {
        return itemCd;
    }

    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    public Double getSpecialGrossPrice() {
        return specialGrossPrice;
    }

    public void setSpecialGrossPrice(Double specialGrossPrice) {
        this.specialGrossPrice = specialGrossPrice;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getPosRebatePercent() {
        return posRebatePercent;
    }

    public void setPosRebatePercent(Double posRebatePercent) {
        this.posRebatePercent = posRebatePercent;
    }

    public Double getPosRebatePrice() {
        return posRebatePrice;
    }

    public void setPosRebatePrice(Double posRebatePrice) {
        this.posRebatePrice = posRebatePrice;
    }

    public Integer getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(Integer employeeNo) {
        this.employeeNo = employeeNo;
    }

    public Vector<Integer> getOperatingEmployees() {
        return operatingEmployees;
    }

    public void setOperatingEmployees(Vector<Integer> operatingEmployees) {
        this.operatingEmployees = operatingEmployees;
    }

}
