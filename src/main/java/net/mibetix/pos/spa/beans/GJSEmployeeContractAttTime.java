/*
 * Mirrors the domain bean EmployeeContractAttTime as a flat object of nine nullable fields. The
 * static toJsEmployeeContractAttTime builds one from a domain bean, and toEmployeeContractAttTime
 * builds a fresh domain bean from this one; each copies all nine fields one by one, with no
 * checks. getKey joins the identifying fields into one semicolon-separated string. The two
 * double/string hooks change nothing here.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.EmployeeContractAttTime;

public class GJSEmployeeContractAttTime {

    private static final long serialVersionUID = 1L;

    /**
     * Every field is a wrapper type that starts as null; this class sets no defaults and validates
     * nothing.
     */
    private Integer tenantNo;
    private Integer companyNo;
    private Integer employeeNo;
    private Integer departmentNo;
    private Integer businessunitNo;
    /**
     * validFrom and fromTs are part of getKey and toTs is not, so two records that differ only in
     * toTs or commentTxt share a key.
     */
    private java.util.Date validFrom;
    private java.util.Date fromTs;
    private java.util.Date toTs;
    private java.lang.String commentTxt;

    public Integer getTenantNo() {
        return this.tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public Integer getCompanyNo() {
        return this.companyNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public Integer getEmployeeNo() {
        return this.employeeNo;
    }

    public void setEmployeeNo(Integer employeeNo) {
        this.employeeNo = employeeNo;
    }

    public Integer getDepartmentNo() {
        return this.departmentNo;
    }

    public void setDepartmentNo(Integer departmentNo) {
        this.departmentNo = departmentNo;
    }

    public Integer getBusinessunitNo() {
        return this.businessunitNo;
    }

    public void setBusinessunitNo(Integer businessunitNo) {
        this.businessunitNo = businessunitNo;
    }

    public java.util.Date getValidFrom() {
        return this.validFrom;
    }

    public void setValidFrom(java.util.Date validFrom) {
        this.validFrom = validFrom;
    }

    public java.util.Date getFromTs() {
        return this.fromTs;
    }

    public void setFromTs(java.util.Date fromTs) {
        this.fromTs = fromTs;
    }

    public java.util.Date getToTs() {
        return this.toTs;
    }

    public void setToTs(java.util.Date toTs) {
        this.toTs = toTs;
    }

    public java.lang.String getCommentTxt() {
        return this.commentTxt;
    }

    public void setCommentTxt(java.lang.String commentTxt) {
        this.commentTxt = commentTxt;
    }

    /**
     * Joins seven fields in a fixed order with semicolons: tenant, company, employee, department,
     * business unit, validFrom, fromTs. A null field becomes the text "null" through string
     * concatenation. Dates use Date.toString(), so the key text depends on the JVM's default time
     * zone. Example: 1, 2, 7, 3 and a null business unit give "1;2;7;3;null;" followed by the two
     * date strings.
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getEmployeeNo();
        key += ";" + this.getDepartmentNo();
        key += ";" + this.getBusinessunitNo();
        key += ";" + this.getValidFrom();
        key += ";" + this.getFromTs();
        return key;
    }

    /**
     * Copies all nine fields through getter/setter pairs. A null argument throws
     * NullPointerException at the first getter call.
     */
    public static GJSEmployeeContractAttTime toJsEmployeeContractAttTime(EmployeeContractAttTime employeeContractAttTime) {
        GJSEmployeeContractAttTime jsEmployeeContractAttTime = new GJSEmployeeContractAttTime();
        jsEmployeeContractAttTime.setTenantNo(employeeContractAttTime.getTenantNo());
        jsEmployeeContractAttTime.setCompanyNo(employeeContractAttTime.getCompanyNo());
        jsEmployeeContractAttTime.setEmployeeNo(employeeContractAttTime.getEmployeeNo());
        jsEmployeeContractAttTime.setDepartmentNo(employeeContractAttTime.getDepartmentNo());
        jsEmployeeContractAttTime.setBusinessunitNo(employeeContractAttTime.getBusinessunitNo());
        jsEmployeeContractAttTime.setValidFrom(employeeContractAttTime.getValidFrom());
        jsEmployeeContractAttTime.setFromTs(employeeContractAttTime.getFromTs());
        jsEmployeeContractAttTime.setToTs(employeeContractAttTime.getToTs());
        jsEmployeeContractAttTime.setCommentTxt(employeeContractAttTime.getCommentTxt());
        return jsEmployeeContractAttTime;
    }

    /**
     * Reverse of toJsEmployeeContractAttTime: creates a new domain bean on each call and sets the
     * same nine fields from this object's getters.
     */
    public EmployeeContractAttTime toEmployeeContractAttTime() {
        EmployeeContractAttTime employeeContractAttTime = new EmployeeContractAttTime();
        employeeContractAttTime.setTenantNo(this.getTenantNo());
        employeeContractAttTime.setCompanyNo(this.getCompanyNo());
        employeeContractAttTime.setEmployeeNo(this.getEmployeeNo());
        employeeContractAttTime.setDepartmentNo(this.getDepartmentNo());
        employeeContractAttTime.setBusinessunitNo(this.getBusinessunitNo());
        employeeContractAttTime.setValidFrom(this.getValidFrom());
        employeeContractAttTime.setFromTs(this.getFromTs());
        employeeContractAttTime.setToTs(this.getToTs());
        employeeContractAttTime.setCommentTxt(this.getCommentTxt());
        return employeeContractAttTime;
    }

    /**
     * Leaves all fields unchanged, because this class has no Double field with a text twin as
     * GJSItemCondition has.
     */
    public void doubleToString() {
    }

    public void stringToDouble() {
    }
}
