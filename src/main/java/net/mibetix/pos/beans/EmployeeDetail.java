package net.mibetix.pos.beans;

import net.mibetix.spa.common.beans.SearchResultEntryDetail;

/**
 * Detail of an employee search entry: the employee itself.
 */
public class EmployeeDetail extends SearchResultEntryDetail {

    private static final long serialVersionUID = 1L;

    private Employee employee;

    public Employee getEmployee() {
        return this.employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

}
