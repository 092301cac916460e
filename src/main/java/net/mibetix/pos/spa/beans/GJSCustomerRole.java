/*
 * Holds one customer role as a mutable bean: identifying numbers, free-text comment and notes, a
 * customer group number, a birthday and two Boolean flags. toJsCustomerRole and toCustomerRole
 * copy all ten fields between this bean and the CustomerRole bean of de.mibetix.pos.beans. getKey
 * identifies a role by its tenant, contact, company and customer numbers only.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.CustomerRole;

public class GJSCustomerRole {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer contactNo;

    private Integer companyNo;

    private Integer customerNo;

    private String comment;

    private String notes;

    /**
     * Group number copied as a plain value; it is not part of getKey, so moving a role to another
     * group keeps its key.
     */
    private Integer customerGroupNo;

    /**
     * The setter keeps the caller's Date reference without copying it, so later changes to that
     * Date object show through getBirthday.
     */
    private java.util.Date birthday;

    /**
     * A Boolean object rather than a primitive, so besides true and false it can hold null, and
     * converting it into a boolean would throw a NullPointerException in that case.
     */
    private Boolean groupRole;

    private Boolean unselectable;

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

    public Integer getCustomerNo() {
        return this.customerNo;
    }

    public void setCustomerNo(Integer customerNo) {
        this.customerNo = customerNo;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getNotes() {
        return this.notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Integer getCustomerGroupNo() {
        return this.customerGroupNo;
    }

    public void setCustomerGroupNo(Integer customerGroupNo) {
        this.customerGroupNo = customerGroupNo;
    }

    public java.util.Date getBirthday() {
        return this.birthday;
    }

    public void setBirthday(java.util.Date birthday) {
        this.birthday = birthday;
    }

    public Boolean getGroupRole() {
        return this.groupRole;
    }

    public void setGroupRole(Boolean groupRole) {
        this.groupRole = groupRole;
    }

    public Boolean getUnselectable() {
        return this.unselectable;
    }

    public void setUnselectable(Boolean unselectable) {
        this.unselectable = unselectable;
    }

    /**
     * Joins tenant, contact and company numbers and the customer number with semicolons. Text
     * fields, group, birthday and flags are not part of the key. Tenant 1, contact 4, company 2,
     * customer null gives 1;4;2;null.
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getContactNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getCustomerNo();
        return key;
    }

    /**
     * A null argument throws a NullPointerException on the first getter call. The Boolean flags
     * and the birthday are stored as the objects the source getters return, with null kept as
     * null.
     */
    public static GJSCustomerRole toJsCustomerRole(CustomerRole toConvert) {
        GJSCustomerRole ret = new GJSCustomerRole();
        ret.setTenantNo(toConvert.getTenantNo());
        ret.setContactNo(toConvert.getContactNo());
        ret.setCompanyNo(toConvert.getCompanyNo());
        ret.setCustomerNo(toConvert.getCustomerNo());
        ret.setComment(toConvert.getComment());
        ret.setNotes(toConvert.getNotes());
        ret.setCustomerGroupNo(toConvert.getCustomerGroupNo());
        ret.setBirthday(toConvert.getBirthday());
        ret.setGroupRole(toConvert.getGroupRole());
        ret.setUnselectable(toConvert.getUnselectable());
        return ret;
    }

    /**
     * Creates a new CustomerRole and copies all ten fields into it, in the same order as
     * toJsCustomerRole.
     */
    public CustomerRole toCustomerRole() {
        CustomerRole ret = new CustomerRole();
        ret.setTenantNo(this.getTenantNo());
        ret.setContactNo(this.getContactNo());
        ret.setCompanyNo(this.getCompanyNo());
        ret.setCustomerNo(this.getCustomerNo());
        ret.setComment(this.getComment());
        ret.setNotes(this.getNotes());
        ret.setCustomerGroupNo(this.getCustomerGroupNo());
        ret.setBirthday(this.getBirthday());
        ret.setGroupRole(this.getGroupRole());
        ret.setUnselectable(this.getUnselectable());
        return ret;
    }

    public void doubleToString() {
    }

    public void stringToDouble() {
    }

}
