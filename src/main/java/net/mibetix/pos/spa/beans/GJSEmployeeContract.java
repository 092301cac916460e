/*
 * Holds one employee contract row, made up of employee, department and businessunit numbers,
 * validFrom and validTo dates, a professionNo and two revenue targets. The values pass unchanged
 * to and from EmployeeContract through toJsEmployeeContract and toEmployeeContract. The two
 * targets also have text twins, filled by doubleToString and read back by stringToDouble, and
 * these are never carried over to EmployeeContract. getKey builds a semicolon-joined identifier
 * from six fields, and validTo is not among them.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.EmployeeContract;

import java.util.Date;

import net.mibetix.tools.DoubleUtils;

public class GJSEmployeeContract {
    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private Integer employeeNo;

    private Integer departmentNo;

    private Integer businessunitNo;

    /**
     * Part of getKey, unlike validTo. Two contracts with the same tenant, company, employee,
     * department and businessunit get different keys only if this date differs.
     */
    private Date validFrom;

    /**
     * Carried in both conversions but left out of getKey; nothing in this class checks how it
     * relates to validFrom.
     */
    private Date validTo;

    private Integer professionNo;

    /**
     * Each target Double has a String twin ending in Desc. The setters change only their own
     * field, so the two can differ until doubleToString or stringToDouble runs.
     */
    private Double targetRevenueProduct;

    private Double targetRevenueService;

    private String targetRevenueProductDesc;

    private String targetRevenueServiceDesc;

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
     * @return departmentNo
     */
    public Integer getDepartmentNo() {
        return this.departmentNo;
    }

    /**
     * 
     * @param departmentNo
     *            departmentNo
     */
    public void setDepartmentNo(Integer departmentNo) {
        this.departmentNo = departmentNo;
    }

    /**
     * 
     * @return businessunitNo
     */
    public Integer getBusinessunitNo() {
        return this.businessunitNo;
    }

    /**
     * 
     * @param businessunitNo
     *            businessunitNo
     */
    public void setBusinessunitNo(Integer businessunitNo) {
        this.businessunitNo = businessunitNo;
    }

    /**
     * 
     * @return validFrom
     */
    public Date getValidFrom() {
        return this.validFrom;
    }

    /**
     * 
     * @param validFrom
     *            validFrom
     */
    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    /**
     * 
     * @return validTo
     */
    public Date getValidTo() {
        return this.validTo;
    }

    /**
     * 
     * @param validTo
     *            validTo
     */
    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    /**
     * 
     * @return professionNo
     */
    public Integer getProfessionNo() {
        return this.professionNo;
    }

    /**
     * 
     * @param professionNo
     *            professionNo
     */
    public void setProfessionNo(Integer professionNo) {
        this.professionNo = professionNo;
    }

    /**
     * 
     * @return targetRevenueProduct
     */
    public Double getTargetRevenueProduct() {
        return this.targetRevenueProduct;
    }

    /**
     * 
     * @param targetRevenueProduct
     *            targetRevenueProduct
     */
    public void setTargetRevenueProduct(Double targetRevenueProduct) {
        this.targetRevenueProduct = targetRevenueProduct;
    }

    public String getTargetRevenueProductDesc() {
        return this.targetRevenueProductDesc;
    }

    /**
     * 
     * @param targetRevenueProduct
     *            targetRevenueProduct
     */
    public void setTargetRevenueProductDesc(String targetRevenueProduct) {
        // The parameter is named targetRevenueProduct but holds text; only
        // targetRevenueProductDesc changes.
        this.targetRevenueProductDesc = targetRevenueProduct;
    }

    /**
     * 
     * @return targetRevenueService
     */
    public Double getTargetRevenueService() {
        return this.targetRevenueService;
    }

    /**
     * 
     * @param targetRevenueService
     *            targetRevenueService
     */
    public void setTargetRevenueService(Double targetRevenueService) {
        this.targetRevenueService = targetRevenueService;
    }

    public String getTargetRevenueServiceDesc() {
        return this.targetRevenueServiceDesc;
    }

    /**
     * 
     * @param targetRevenueService
     *            targetRevenueService
     */
    public void setTargetRevenueServiceDesc(String targetRevenueService) {
        // Stores text only; targetRevenueService keeps its Double value until stringToDouble runs.
        this.targetRevenueServiceDesc = targetRevenueService;
    }

    /**
     * Key
     * 
     * @return key
     */
    public String getKey() {
        // Joins six parts with semicolons, for example "1;2;7;3;5;" followed by validFrom in
        // Date.toString form, which depends on the JVM default time zone. Null parts appear as
        // "null". validTo, professionNo and the targets are left out.
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getEmployeeNo();
        key += ";" + this.getDepartmentNo();
        key += ";" + this.getBusinessunitNo();
        key += ";" + this.getValidFrom();

        return key;
    }

    /**
     * copy from other bean
     * 
     * @param employeeContract
     *            other bean
     * @return GJSEmployeeContract
     */
    public static GJSEmployeeContract toJsEmployeeContract(EmployeeContract employeeContract) {
        // A null employeeContract throws NullPointerException at the first getter call. Both
        // target texts stay null on the result until doubleToString is called.
        GJSEmployeeContract jsEmployeeContract;

        jsEmployeeContract = new GJSEmployeeContract();
        jsEmployeeContract.setTenantNo(employeeContract.getTenantNo());
        jsEmployeeContract.setCompanyNo(employeeContract.getCompanyNo());
        jsEmployeeContract.setEmployeeNo(employeeContract.getEmployeeNo());
        jsEmployeeContract.setDepartmentNo(employeeContract.getDepartmentNo());
        jsEmployeeContract.setBusinessunitNo(employeeContract.getBusinessunitNo());
        jsEmployeeContract.setValidFrom(employeeContract.getValidFrom());
        jsEmployeeContract.setValidTo(employeeContract.getValidTo());
        jsEmployeeContract.setProfessionNo(employeeContract.getProfessionNo());
        jsEmployeeContract.setTargetRevenueProduct(employeeContract.getTargetRevenueProduct());
        jsEmployeeContract.setTargetRevenueService(employeeContract.getTargetRevenueService());

        return jsEmployeeContract;
    }

    /**
     * copy to other bean
     * 
     * @return EmployeeContract
     */
    public EmployeeContract toEmployeeContract() {
        EmployeeContract employeeContract;

        // Uses only the Double targets; text in the Desc fields takes effect only after
        // stringToDouble has copied it back.
        employeeContract = new EmployeeContract();
        employeeContract.setTenantNo(this.getTenantNo());
        employeeContract.setCompanyNo(this.getCompanyNo());
        employeeContract.setEmployeeNo(this.getEmployeeNo());
        employeeContract.setDepartmentNo(this.getDepartmentNo());
        employeeContract.setBusinessunitNo(this.getBusinessunitNo());
        employeeContract.setValidFrom(this.getValidFrom());
        employeeContract.setValidTo(this.getValidTo());
        employeeContract.setProfessionNo(this.getProfessionNo());
        employeeContract.setTargetRevenueProduct(this.getTargetRevenueProduct());
        employeeContract.setTargetRevenueService(this.getTargetRevenueService());

        return employeeContract;
    }

    public void doubleToString() {
        // Overwrites both Desc fields from the target Doubles through DoubleUtils.defaultIfNull,
        // passing "0,00" (a zero with a decimal comma) as the second argument; earlier text in
        // them is lost.
        this.setTargetRevenueProductDesc(DoubleUtils.defaultIfNull(this.getTargetRevenueProduct(),
                "0,00"));
        this.setTargetRevenueServiceDesc(DoubleUtils.defaultIfNull(this.getTargetRevenueService(),
                "0,00"));
    }

    public void stringToDouble() {
        // Overwrites both target Doubles from their Desc texts through DoubleUtils.defaultIfNull,
        // with Double 0.0 as the second argument, so call it after editing the text and before
        // toEmployeeContract.
        this.setTargetRevenueProduct(DoubleUtils.defaultIfNull(this.getTargetRevenueProductDesc(),
                Double.valueOf(0d)));
        this.setTargetRevenueService(DoubleUtils.defaultIfNull(this.getTargetRevenueServiceDesc(),
                Double.valueOf(0d)));
    }
}
