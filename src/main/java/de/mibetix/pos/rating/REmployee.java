package de.mibetix.pos.rating;

import de.mibetix.pos.beans.Employee;
import de.mibetix.pos.beans.EmployeeContract;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A cached employee with the contracts of the business unit, ascending by validFrom.
 */
class REmployee {

    private final Employee employee;

    private final SortedMap<Date, EmployeeContract> employeeContracts = new TreeMap<Date, EmployeeContract>();

    REmployee(Employee employee) {
        this.employee = employee;
    }

    public Employee getEmployee() {
        return employee;
    }

    public SortedMap<Date, EmployeeContract> getEmployeeContracts() {
        return employeeContracts;
    }
}
