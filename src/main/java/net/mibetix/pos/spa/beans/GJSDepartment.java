/*
 * Holds a department's tenantNo, companyNo, departmentNo, departmentNm and currencyCd, and copies
 * all five unchanged to a Department bean and back through toDepartment and toJsDepartment. getKey
 * joins the three number fields into one identifier. The doubleToString and stringToDouble pair is
 * present but empty, since the class has no numeric fields.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Department;

public class GJSDepartment {
    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private Integer departmentNo;

    private String departmentNm;

    private String currencyCd;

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
     * @return departmentNm
     */
    public String getDepartmentNm() {
        return this.departmentNm;
    }

    /**
     * 
     * @param departmentNm
     *            departmentNm
     */
    public void setDepartmentNm(String departmentNm) {
        this.departmentNm = departmentNm;
    }

    /**
     * 
     * @return currencyCd
     */
    public String getCurrencyCd() {
        return this.currencyCd;
    }

    /**
     * 
     * @param currencyCd
     *            currencyCd
     */
    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    /**
     * Key
     * 
     * @return key
     */
    public String getKey() {
        // For example, tenantNo 1, companyNo 2 and departmentNo 3 give "1;2;3", and a null part
        // appears as "null". departmentNm and currencyCd are not part of the key.
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getDepartmentNo();

        return key;
    }

    /**
     * copy from other bean
     * 
     * @param department
     *            other bean
     * @return GJSDepartment
     */
    public static GJSDepartment toJsDepartment(Department department) {
        // A null department argument throws NullPointerException at the first getter call; each of
        // the five fields is copied unchanged.
        GJSDepartment jsDepartment;

        jsDepartment = new GJSDepartment();
        jsDepartment.setTenantNo(department.getTenantNo());
        jsDepartment.setCompanyNo(department.getCompanyNo());
        jsDepartment.setDepartmentNo(department.getDepartmentNo());
        jsDepartment.setDepartmentNm(department.getDepartmentNm());
        jsDepartment.setCurrencyCd(department.getCurrencyCd());

        return jsDepartment;
    }

    /**
     * copy to other bean
     * 
     * @return Department
     */
    public Department toDepartment() {
        Department department;

        // Returns a new Department filled from all five fields on every call, without checking
        // that the key fields are set.
        department = new Department();
        department.setTenantNo(this.getTenantNo());
        department.setCompanyNo(this.getCompanyNo());
        department.setDepartmentNo(this.getDepartmentNo());
        department.setDepartmentNm(this.getDepartmentNm());
        department.setCurrencyCd(this.getCurrencyCd());

        return department;
    }

    /**
     * Does nothing, because the class has no Double fields to turn into text or back; it matches
     * the method pair found in the other beans.
     */
    public void doubleToString() {

    }

    public void stringToDouble() {
    }
}
