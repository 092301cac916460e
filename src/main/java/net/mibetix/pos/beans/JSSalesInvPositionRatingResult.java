/*
 * Gathers the server's answer to one sales-position rating for the till: which inputs are still
 * missing, the employee choices, the selected employees, the rated price and amount, and the rated
 * position itself. The flags are Boolean objects, so each is null until set, and unboxing an unset
 * one throws a NullPointerException. The three lists are filled either through their setters or
 * one element at a time through the add methods, which create a list on first use.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;
import java.util.Vector;
import net.mibetix.spa.common.beans.LookupData;

/**
 * The rated position of a draft sales note: what the till must still ask for, the employees to
 * choose from, the price and whether the position can be okayed. The lists stay null until the
 * first element is added.
 */
public class JSSalesInvPositionRatingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer level;
    private Boolean specialGrossPriceRequired;
    private Boolean amountRequired;
    private Boolean employeeRequired;
    private Boolean operatingEmployeeRequired;
    private Boolean okayable;
    private Vector<LookupData> employees;
    private Vector<LookupData> operatingEmployees;
    /**
     * Holds employee numbers, unlike the two choice lists, which hold LookupData entries;
     * addSelectedOperatingEmployeeNo appends here.
     */
    private Vector<Integer> selectedOperatingEmployeeNos;
    private Double positionTotalGrossPrice;
    private Double amount;
    private Integer selectedEmployeeNo;
    private Boolean stored;
    /**
     * Held by reference; the setter does not copy the position.
     */
    private JSNotePosition notePosition;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Boolean getSpecialGrossPriceRequired() {
        return specialGrossPriceRequired;
    }

    public void setSpecialGrossPriceRequired(Boolean specialGrossPriceRequired) {
        this.specialGrossPriceRequired = specialGrossPriceRequired;
    }

    public Boolean getAmountRequired() {
        return amountRequired;
    }

    public void setAmountRequired(Boolean amountRequired) {
        this.amountRequired = amountRequired;
    }

    public Boolean getEmployeeRequired() {
        return employeeRequired;
    }

    public void setEmployeeRequired(Boolean employeeRequired) {
        this.employeeRequired = employeeRequired;
    }

    public Boolean getOperatingEmployeeRequired() {
        return operatingEmployeeRequired;
    }

    public void setOperatingEmployeeRequired(Boolean operatingEmployeeRequired) {
        this.operatingEmployeeRequired = operatingEmployeeRequired;
    }

    public Boolean getOkayable() {
        return okayable;
    }

    public void setOkayable(Boolean okayable) {
        this.okayable = okayable;
    }

    public Vector<LookupData> getEmployees() {
        return employees;
    }

    /**
     * Stores the caller's Vector itself, so later addEmployee calls append into that same Vector;
     * passing null makes the next addEmployee start a new one.
     */
    public void setEmployees(Vector<LookupData> employees) {
        this.employees = employees;
    }

    public Vector<LookupData> getOperatingEmployees() {
        return operatingEmployees;
    }

    public void setOperatingEmployees(Vector<LookupData> operatingEmployees) {
        this.operatingEmployees = operatingEmployees;
    }

    public Vector<Integer> getSelectedOperatingEmployeeNos() {
        return selectedOperatingEmployeeNos;
    }

    public void setSelectedOperatingEmployeeNos(Vector<Integer> selectedOperatingEmployeeNos) {
        this.selectedOperatingEmployeeNos = selectedOperatingEmployeeNos;
    }

    public Double getPositionTotalGrossPrice() {
        return positionTotalGrossPrice;
    }

    public void setPositionTotalGrossPrice(Double positionTotalGrossPrice) {
        this.positionTotalGrossPrice = positionTotalGrossPrice;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getSelectedEmployeeNo() {
        return selectedEmployeeNo;
    }

    public void setSelectedEmployeeNo(Integer selectedEmployeeNo) {
        this.selectedEmployeeNo = selectedEmployeeNo;
    }

    public Boolean getStored() {
        return stored;
    }

    public void setStored(Boolean stored) {
        this.stored = stored;
    }

    public JSNotePosition getNotePosition() {
        return notePosition;
    }

    public void setNotePosition(JSNotePosition notePosition) {
        this.notePosition = notePosition;
    }

    /**
     * Creates the list on the first call, so a result with no employees keeps employees null
     * rather than an empty Vector; each call appends, and duplicates are kept.
     */
    public void addEmployee(LookupData e) {
        if (this.employees == null) {
            this.employees = new Vector<LookupData>();
        }
        this.employees.add(e);
    }

    /**
     * Creates the list lazily as addEmployee does, for the operating-employee choices, and keeps
     * them in call order.
     */
    public void addOperatingEmployee(LookupData e) {
        if (this.operatingEmployees == null) {
            this.operatingEmployees = new Vector<LookupData>();
        }
        this.operatingEmployees.add(e);
    }

    /**
     * Appends to the selected numbers in call order and creates the Vector first when it is null;
     * a number added twice appears twice.
     */
    public void addSelectedOperatingEmployeeNo(Integer e) {
        if (this.selectedOperatingEmployeeNos == null) {
            this.selectedOperatingEmployeeNos = new Vector<Integer>();
        }
        this.selectedOperatingEmployeeNos.add(e);
    }

}
