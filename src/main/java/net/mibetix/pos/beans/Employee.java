/*
 * Serializable holder for one employee: ids for tenant, employee and employee group, name, postal
 * address, phones, email and birthday. Each field has a plain getter and setter that checks and
 * derives nothing. It differs from de.mibetix.pos.beans.Employee used by the rating cache, which
 * is read through getEmployeeNo and getEmployeeNm.
 */
package net.mibetix.pos.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Employee as the employee search and store screens show it (not the row bean of the same name).
 */
public class Employee implements Serializable {

    /**
     * Java serialization compares this value when reading, so it must change when a field change
     * makes old serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wrapper types let each id stay null until set, so callers must check for null before
     * unboxing.
     */
    private Integer tenantNo;
    private Integer employeeId;
    private Integer employeeGroupId;
    private String  firstNm;
    private String  lastNm;
    /**
     * The address parts are kept as separate strings, and postalCode stays a String so that
     * leading zeros survive.
     */
    private String  street;
    private String  postalCode;
    private String  city;
    private String  country;
    private String  phone;
    private String  mobilePhone;
    private String  email;
    /**
     * Getter and setter pass on the same mutable Date instance, so changing a returned Date
     * changes this bean too.
     */
    private Date    birthday;

    public Integer getTenantNo() {
        return this.tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public Integer getEmployeeId() {
        return this.employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getEmployeeGroupId() {
        return this.employeeGroupId;
    }

    public void setEmployeeGroupId(Integer employeeGroupId) {
        this.employeeGroupId = employeeGroupId;
    }

    public String getFirstNm() {
        return this.firstNm;
    }

    public void setFirstNm(String firstNm) {
        this.firstNm = firstNm;
    }

    public String getLastNm() {
        return this.lastNm;
    }

    public void setLastNm(String lastNm) {
        this.lastNm = lastNm;
    }

    public String getStreet() {
        return this.street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Date getBirthday() {
        return this.birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

}
