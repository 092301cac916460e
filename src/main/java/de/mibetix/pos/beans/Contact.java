/*
 * Keeps one contact row as a mutable TRow bean of 13 fields, two Integers and eleven Strings, all
 * null until set and unchecked by the setters. The key has only two members, so unlike
 * Businessunit it holds no company or department number. isEqual and copy each cover all 13
 * fields, and a field added to the class must be added to both.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A contact (person or firm) with its address; customers and suppliers are roles of it. Row of the
 * table contacts. Its identity is tenantNo and contactNo, read by getKey in that order. The other
 * fields are payload that getKey ignores but isEqual compares.
 */
public class Contact extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    /**
     * Second and last key member. CustomerBusinessunitContract also keys on contactNo, right after
     * tenantNo.
     */
    private java.lang.Integer    contactNo;

    /**
     * Payload from here on: the name, address and phone fields are compared by isEqual but never
     * enter the key.
     */
    private java.lang.String     contactNm;

    private java.lang.String     firstNm;

    private java.lang.String     title;

    private java.lang.String     salutation;

    private java.lang.String     street;

    /**
     * Country code held as a plain String; no link to a Country row is checked here.
     */
    private java.lang.String     countryCd;

    private java.lang.String     postalCd;

    private java.lang.String     city;

    private java.lang.String     email;

    private java.lang.String     phone;

    private java.lang.String     mobile;

    /**
     * Leaves all 13 fields null.
     */
    public Contact() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.Integer getContactNo() {
        return contactNo;
    }

    public void setContactNo(java.lang.Integer contactNo) {
        this.contactNo = contactNo;
    }

    public java.lang.String getContactNm() {
        return contactNm;
    }

    public void setContactNm(java.lang.String contactNm) {
        this.contactNm = contactNm;
    }

    public java.lang.String getFirstNm() {
        return firstNm;
    }

    public void setFirstNm(java.lang.String firstNm) {
        this.firstNm = firstNm;
    }

    public java.lang.String getTitle() {
        return title;
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
    }

    public java.lang.String getSalutation() {
        return salutation;
    }

    public void setSalutation(java.lang.String salutation) {
        this.salutation = salutation;
    }

    public java.lang.String getStreet() {
        return street;
    }

    public void setStreet(java.lang.String street) {
        this.street = street;
    }

    public java.lang.String getCountryCd() {
        return countryCd;
    }

    public void setCountryCd(java.lang.String countryCd) {
        this.countryCd = countryCd;
    }

    public java.lang.String getPostalCd() {
        return postalCd;
    }

    public void setPostalCd(java.lang.String postalCd) {
        this.postalCd = postalCd;
    }

    public java.lang.String getCity() {
        return city;
    }

    public void setCity(java.lang.String city) {
        this.city = city;
    }

    public java.lang.String getEmail() {
        return email;
    }

    public void setEmail(java.lang.String email) {
        this.email = email;
    }

    public java.lang.String getPhone() {
        return phone;
    }

    public void setPhone(java.lang.String phone) {
        this.phone = phone;
    }

    public java.lang.String getMobile() {
        return mobile;
    }

    public void setMobile(java.lang.String mobile) {
        this.mobile = mobile;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares all 13 fields in declaration order with Utils.equals and returns false at the first
     * difference. other must not be null. For example, two rows for the same contact that differ
     * only in mobile share a key, yet isEqual returns false at the last check.
     */
    public boolean isEqual(Contact other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getContactNo(), other.getContactNo())) return false;
        if (!Utils.equals(getContactNm(), other.getContactNm())) return false;
        if (!Utils.equals(getFirstNm(), other.getFirstNm())) return false;
        if (!Utils.equals(getTitle(), other.getTitle())) return false;
        if (!Utils.equals(getSalutation(), other.getSalutation())) return false;
        if (!Utils.equals(getStreet(), other.getStreet())) return false;
        if (!Utils.equals(getCountryCd(), other.getCountryCd())) return false;
        if (!Utils.equals(getPostalCd(), other.getPostalCd())) return false;
        if (!Utils.equals(getCity(), other.getCity())) return false;
        if (!Utils.equals(getEmail(), other.getEmail())) return false;
        if (!Utils.equals(getPhone(), other.getPhone())) return false;
        if (!Utils.equals(getMobile(), other.getMobile())) return false;
        return true;
    }

    /**
     * Copies all 13 fields, key included, from from into to through the setters, and the receiver
     * itself is not used. The values are immutable Integers and Strings and the setters replace
     * references, so a later change to one row never shows in the other.
     */
    public void copy(Contact to, Contact from) {
        to.setTenantNo(from.getTenantNo());
        to.setContactNo(from.getContactNo());
        to.setContactNm(from.getContactNm());
        to.setFirstNm(from.getFirstNm());
        to.setTitle(from.getTitle());
        to.setSalutation(from.getSalutation());
        to.setStreet(from.getStreet());
        to.setCountryCd(from.getCountryCd());
        to.setPostalCd(from.getPostalCd());
        to.setCity(from.getCity());
        to.setEmail(from.getEmail());
        to.setPhone(from.getPhone());
        to.setMobile(from.getMobile());
    }

    /**
     * Two members, so a single ';' separates them. Payload never enters the key.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getContactNo());
        return s;
    }
}
