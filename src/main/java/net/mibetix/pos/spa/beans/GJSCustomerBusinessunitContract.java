/*
 * Holds the identifying numbers of one customer business unit contract as a mutable bean, and
 * converts it to and from the CustomerBusinessunitContract bean of de.mibetix.pos.beans. The
 * static toJsCustomerBusinessunitContract builds a fresh instance from a source bean, and
 * toCustomerBusinessunitContract builds a fresh source bean from this one; both copy the same
 * seven fields through getters and setters. getKey joins most of these numbers into one
 * semicolon-separated string.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.CustomerBusinessunitContract;

public class GJSCustomerBusinessunitContract {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer contactNo;

    private Integer companyNo;

    private Integer departmentNo;

    private Integer businessunitNo;

    private Integer customerNo;

    private Integer customerContractNo;

    public Integer getTenantNo() {
        return this.tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public Integer getContactNo() {
        return this.contactNo;
    }

    public void setContactNo(Integer contactNo) {
        this.contactNo = contactNo;
    }

    public Integer getCompanyNo() {
        return this.companyNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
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

    public Integer getCustomerNo() {
        return this.customerNo;
    }

    public void setCustomerNo(Integer customerNo) {
        this.customerNo = customerNo;
    }

    public Integer getCustomerContractNo() {
        return this.customerContractNo;
    }

    public void setCustomerContractNo(Integer customerContractNo) {
        this.customerContractNo = customerContractNo;
    }

    /**
     * Joins tenant, contact, company, department, customer and contract numbers in that order, so
     * the key has six parts and five semicolons; businessunitNo is not part of it. String
     * concatenation turns a null field into the text null instead of failing, so tenant 1, contact
     * 2, company 3, department null, customer 5, contract 6 gives 1;2;3;null;5;6.
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getContactNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getDepartmentNo();
        key += ";" + this.getCustomerNo();
        key += ";" + this.getCustomerContractNo();
        return key;
    }

    /**
     * A null argument throws a NullPointerException at the first getter call; null field values
     * are copied through unchanged.
     */
    public static GJSCustomerBusinessunitContract toJsCustomerBusinessunitContract(CustomerBusinessunitContract toConvert) {
        GJSCustomerBusinessunitContract ret = new GJSCustomerBusinessunitContract();
        ret.setTenantNo(toConvert.getTenantNo());
        ret.setContactNo(toConvert.getContactNo());
        ret.setCompanyNo(toConvert.getCompanyNo());
        ret.setDepartmentNo(toConvert.getDepartmentNo());
        ret.setBusinessunitNo(toConvert.getBusinessunitNo());
        ret.setCustomerNo(toConvert.getCustomerNo());
        ret.setCustomerContractNo(toConvert.getCustomerContractNo());
        return ret;
    }

    /**
     * Builds a new target bean on each call, so calling it twice gives two separate objects with
     * equal field values.
     */
    public CustomerBusinessunitContract toCustomerBusinessunitContract() {
        CustomerBusinessunitContract ret = new CustomerBusinessunitContract();
        ret.setTenantNo(this.getTenantNo());
        ret.setContactNo(this.getContactNo());
        ret.setCompanyNo(this.getCompanyNo());
        ret.setDepartmentNo(this.getDepartmentNo());
        ret.setBusinessunitNo(this.getBusinessunitNo());
        ret.setCustomerNo(this.getCustomerNo());
        ret.setCustomerContractNo(this.getCustomerContractNo());
        return ret;
    }

    public void doubleToString() {
    }

    public void stringToDouble() {
    }

}
