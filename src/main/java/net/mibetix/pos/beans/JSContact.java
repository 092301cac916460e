/*
 * Plain holder for one contact as the client receives it: ids, optional customer and supplier
 * numbers, name and address, contact channels, customer notes, flags and birthday. Every field is
 * a reference type and may be null, and no getter or setter checks or derives anything. Unlike the
 * other beans in this package it does not implement Serializable, so it cannot go through Java
 * object serialization as it stands.
 */
package net.mibetix.pos.beans;

import java.util.Date;

/**
 * A contact on the client side with its customer and supplier role: lastNm is the contact's name,
 * customerNo and supplierNo are set when the contact has that role, and comment, customerNotes,
 * customerGroupNo, unselectable and birthday come from the customer role.
 */
public class JSContact {

    private Integer tenantNo;
    private Integer companyNo;
    private Integer contactNo;
    private Integer customerNo;
    private Integer supplierNo;
    private Integer customerGroupNo;
    private String lastNm;
    private String firstNm;
    private String title;
    private String salutation;
    private String street;
    private String countryCd;
    /**
     * A String keeps the leading zeros and letters that some postal codes have.
     */
    private String postalCd;
    private String city;
    private String email;
    private String phone;
    private String mobile;
    private String comment;
    private String customerNotes;
    /**
     * Boolean wrappers have three states: null differs from false, and unboxing a null throws
     * NullPointerException.
     */
    private Boolean unselectable;
    /**
     * Nothing here ties isSupplier to supplierNo, so code that sets one must keep the other in
     * step itself.
     */
    private Boolean isSupplier;
    /**
     * Getter and setter share the same mutable Date instance with the caller.
     */
    private Date birthday;

    public Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public Integer getContactNo() {
        return contactNo;
    }

    public void setContactNo(Integer contactNo) {
        this.contactNo = contactNo;
    }

    public Integer getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(Integer customerNo) {
        this.customerNo = customerNo;
    }

    public Integer getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Integer supplierNo) {
        this.supplierNo = supplierNo;
    }

    public Integer getCustomerGroupNo() {
        return customerGroupNo;
    }

    public void setCustomerGroupNo(Integer customerGroupNo) {
        this.customerGroupNo = customerGroupNo;
    }

    public String getLastNm() {
        return lastNm;
    }

    public void setLastNm(String lastNm) {
        this.lastNm = lastNm;
    }

    public String getFirstNm() {
        return firstNm;
    }

    public void setFirstNm(String firstNm) {
        this.firstNm = firstNm;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCountryCd() {
        return countryCd;
    }

    public void setCountryCd(String countryCd) {
        this.countryCd = countryCd;
    }

    public String getPostalCd() {
        return postalCd;
    }

    public void setPostalCd(String postalCd) {
        this.postalCd = postalCd;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCustomerNotes() {
        return customerNotes;
    }

    public void setCustomerNotes(String customerNotes) {
        this.customerNotes = customerNotes;
    }

    /**
     * Boolean wrapper properties need get accessors, because JavaBeans introspection accepts
     * is-prefixed getters only for primitive boolean.
     */
    public Boolean getUnselectable() {
        return unselectable;
    }

    public void setUnselectable(Boolean unselectable) {
        this.unselectable = unselectable;
    }

    /**
     * Introspection strips the get prefix, so the property this getter forms is named isSupplier,
     * matching the field.
     */
    public Boolean getIsSupplier() {
        return isSupplier;
    }

    public void setIsSupplier(Boolean isSupplier) {
        this.isSupplier = isSupplier;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }
}
