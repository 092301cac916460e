/*
 * Serializable row for one employee's attendance: number, display name, check-in flag and time,
 * and a validity start, with plain getters and setters that check nothing.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * An employee with a contract and, when checked in, the time of the open check-in.
 */
public class JSEmployeeContractAttTimes implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer employeeNo;
    private String  employeeNmDesc;
    /**
     * Nothing here keeps checkedIn and checkedInTs in step, and a null checkedIn throws
     * NullPointerException when unboxed.
     */
    private Boolean checkedIn;
    /**
     * Both dates are handed out as the same mutable instance that the setter received.
     */
    private Date    checkedInTs;
    private Date    validFromTs;

    public Integer getEmployeeNo() {
        return this.employeeNo;
    }

    public void setEmployeeNo(Integer employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getEmployeeNmDesc() {
        return this.employeeNmDesc;
    }

    public void setEmployeeNmDesc(String employeeNmDesc) {
        this.employeeNmDesc = employeeNmDesc;
    }

    public Boolean getCheckedIn() {
        return this.checkedIn;
    }

    public void setCheckedIn(Boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    public Date getCheckedInTs() {
        return this.checkedInTs;
    }

    public void setCheckedInTs(Date checkedInTs) {
        this.checkedInTs = checkedInTs;
    }

    public Date getValidFromTs() {
        return this.validFromTs;
    }

    public void setValidFromTs(Date validFromTs) {
        this.validFromTs = validFromTs;
    }

}
