/*
 * Holds an employee's tenantNo, companyNo, employeeNo, employeeNm and pincode, and copies all five
 * unchanged to an Employee bean and back. getKey joins the three number fields with semicolons.
 * The doubleToString and stringToDouble pair is present but empty, since no field needs a text
 * form.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Employee;

public class GJSEmployee {
    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private Integer employeeNo;

    private String employeeNm;

    private String pincode;

    /**
     * 
     * @return tenantNo
     */
    public Integer getTenantNo() {
        return this.tenantNo;
    }

    /**
     * 
     * @param tenantNo
     *            tenantNo
     */
    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    /**
     * 
     * @return companyNo
     */
    public Integer getCompanyNo() {
        return this.companyNo;
    }

    /**
     * 
     * @param companyNo
     *            companyNo
     */
    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    /**
     * 
     * @return employeeNo
     */
    public Integer getEmployeeNo() {
        return this.employeeNo;
    }

    /**
     * 
     * @param employeeNo
     *            employeeNo
     */
    public void setEmployeeNo(Integer employeeNo) {
        this.employeeNo = employeeNo;
    }

    /**
     * 
     * @return employeeNm
     */
    public String getEmployeeNm() {
        return this.employeeNm;
    }

    /**
     * 
     * @param employeeNm
     *            employeeNm
     */
    public void setEmployeeNm(String employeeNm) {
        this.employeeNm = employeeNm;
    }

    /**
     * 
     * @return pincode
     */
    public String getPincode() {
        return this.pincode;
    }

    /**
     * 
     * @param pincode
     *            pincode
     */
    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    /**
     * Key
     * 
     * @return key
     */
    public String getKey() {
        // For example, tenantNo 1, companyNo 4 and employeeNo 17 give "1;4;17", and a null part
        // becomes "null". employeeNm and pincode play no part in the key.
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getEmployeeNo();

        return key;
    }

    /**
     * copy from other bean
     * 
     * @param employee
     *            other bean
     * @return GJSEmployee
     */
    public static GJSEmployee toJsEmployee(Employee employee) {
        // A null employee throws NullPointerException at the first getter call; pincode is passed
        // along with the other fields here and in toEmployee.
        GJSEmployee jsEmployee;

        jsEmployee = new GJSEmployee();
        jsEmployee.setTenantNo(employee.getTenantNo());
        jsEmployee.setCompanyNo(employee.getCompanyNo());
        jsEmployee.setEmployeeNo(employee.getEmployeeNo());
        jsEmployee.setEmployeeNm(employee.getEmployeeNm());
        jsEmployee.setPincode(employee.getPincode());

        return jsEmployee;
    }

    /**
     * copy to other bean
     * 
     * @return Employee
     */
    public Employee toEmployee() {
        Employee employee;

        // Returns a new Employee on every call, filled from all five fields, without checking that
        // the key fields are set.
        employee = new Employee();
        employee.setTenantNo(this.getTenantNo());
        employee.setCompanyNo(this.getCompanyNo());
        employee.setEmployeeNo(this.getEmployeeNo());
        employee.setEmployeeNm(this.getEmployeeNm());
        employee.setPincode(this.getPincode());

        return employee;
    }

    /**
     * Does nothing: the class has no Double fields, so there is nothing to convert in either
     * direction.
     */
    public void doubleToString() {

    }

    public void stringToDouble() {
    }
}
