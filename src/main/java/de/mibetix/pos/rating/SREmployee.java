package de.mibetix.pos.rating;

import de.mibetix.pos.beans.Employee;
import de.mibetix.pos.beans.EmployeeContract;
import de.mibetix.pos.beans.SalesItemProfession;

/**
 * An employee allowed to perform an item under the given contract; the sales item profession
 * (null when the item has no prices) selects the price.
 */
class SREmployee {

    private final Employee employee;

    private final EmployeeContract employeeContract;

    private final SalesItemProfession salesItemProfession;

    SREmployee(Employee employee, EmployeeContract employeeContract, SalesItemProfession salesItemProfession) {
        this.employee = employee;
        this.employeeContract = employeeContract;
        this.salesItemProfession = salesItemProfession;
    }

    public Employee getEmployee() {
        return employee;
    }

    public SalesItemProfession getSalesItemProfession() {
        return salesItemProfession;
    }

    @Override
    public String toString() {
        return employee.getEmployeeNo() + " " + employee.getEmployeeNm() + " (profession " + employeeContract.getProfessionNo()
                + ", item profession " + (salesItemProfession == null ? null : salesItemProfession.getItemProfessionNo()) + ")";
    }
}
