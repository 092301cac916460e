/*
 * Holds one customer contract condition row as thirteen mutable fields with plain accessors.
 * getKey joins the contract numbers, department, market and validFrom, so two rows with the same
 * seven numbers but different validFrom get different keys. validTo, card data, price list id and
 * item condition code stay out of the key. isEqual compares all thirteen fields and copy transfers
 * all thirteen, so both must be extended together with any new field.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * The price list and item condition of a customer contract from validFrom on. Row of the table
 * customer_contract_conditions. Its identity is tenantNo, contactNo, companyNo, departmentNo,
 * marketNo, customerNo, customerContractNo and validFrom, read by getKey in that order. The other
 * fields are payload that getKey ignores but isEqual compares.
 */
public class CustomerContractCondition extends TRow {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    contactNo;

    private java.lang.Integer    companyNo;

    /**
     * departmentNo and marketNo sit between companyNo and customerNo in the key;
     * CustomerContract's key has neither, so that key is not a prefix of this one.
     */
    private java.lang.Integer    departmentNo;

    private java.lang.Integer    marketNo;

    private java.lang.Integer    customerNo;

    private java.lang.Integer    customerContractNo;

    /**
     * The last key member and the only one that is not an Integer.
     */
    private java.util.Date       validFrom;

    /**
     * Not in the key, so moving the end date keeps the row's identity but makes isEqual report a
     * difference against the earlier state.
     */
    private java.util.Date       validTo;

    private java.lang.String     cardNo;

    private java.lang.String     cardNm;

    /**
     * Payload like the card fields: changing the price list id never changes getKey.
     */
    private java.lang.Integer    salesPricelistId;

    private java.lang.String     itemConditionCd;

    public CustomerContractCondition() {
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

    public java.lang.Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(java.lang.Integer companyNo) {
        this.companyNo = companyNo;
    }

    public java.lang.Integer getDepartmentNo() {
        return departmentNo;
    }

    public void setDepartmentNo(java.lang.Integer departmentNo) {
        this.departmentNo = departmentNo;
    }

    public java.lang.Integer getMarketNo() {
        return marketNo;
    }

    public void setMarketNo(java.lang.Integer marketNo) {
        this.marketNo = marketNo;
    }

    public java.lang.Integer getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(java.lang.Integer customerNo) {
        this.customerNo = customerNo;
    }

    public java.lang.Integer getCustomerContractNo() {
        return customerContractNo;
    }

    public void setCustomerContractNo(java.lang.Integer customerContractNo) {
        this.customerContractNo = customerContractNo;
    }

    public java.util.Date getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(java.util.Date validFrom) {
        // Keeps the caller's Date object itself, so a later in-place change to that Date changes
        // this row's validFrom and the next getKey result.
        this.validFrom = validFrom;
    }

    public java.util.Date getValidTo() {
        return validTo;
    }

    public void setValidTo(java.util.Date validTo) {
        this.validTo = validTo;
    }

    public java.lang.String getCardNo() {
        return cardNo;
    }

    public void setCardNo(java.lang.String cardNo) {
        this.cardNo = cardNo;
    }

    public java.lang.String getCardNm() {
        return cardNm;
    }

    public void setCardNm(java.lang.String cardNm) {
        this.cardNm = cardNm;
    }

    public java.lang.Integer getSalesPricelistId() {
        return salesPricelistId;
    }

    public void setSalesPricelistId(java.lang.Integer salesPricelistId) {
        this.salesPricelistId = salesPricelistId;
    }

    public java.lang.String getItemConditionCd() {
        return itemConditionCd;
    }

    public void setItemConditionCd(java.lang.String itemConditionCd) {
        this.itemConditionCd = itemConditionCd;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks the eight key fields first, then the five payload fields, returning false at the
     * first mismatch; a null other fails at its first getter.
     */
    public boolean isEqual(CustomerContractCondition other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getContactNo(), other.getContactNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getMarketNo(), other.getMarketNo())) return false;
        if (!Utils.equals(getCustomerNo(), other.getCustomerNo())) return false;
        if (!Utils.equals(getCustomerContractNo(), other.getCustomerContractNo())) return false;
        if (!Utils.equals(getValidFrom(), other.getValidFrom())) return false;
        if (!Utils.equals(getValidTo(), other.getValidTo())) return false;
        if (!Utils.equals(getCardNo(), other.getCardNo())) return false;
        if (!Utils.equals(getCardNm(), other.getCardNm())) return false;
        if (!Utils.equals(getSalesPricelistId(), other.getSalesPricelistId())) return false;
        if (!Utils.equals(getItemConditionCd(), other.getItemConditionCd())) return false;
        return true;
    }

    /**
     * Touches only its two arguments, never this instance.
     */
    public void copy(CustomerContractCondition to, CustomerContractCondition from) {
        to.setTenantNo(from.getTenantNo());
        to.setContactNo(from.getContactNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setMarketNo(from.getMarketNo());
        to.setCustomerNo(from.getCustomerNo());
        to.setCustomerContractNo(from.getCustomerContractNo());
        // Hands over the same Date objects, so afterwards both rows share their validFrom and
        // validTo instances, and changing one Date in place affects both rows.
        to.setValidFrom(from.getValidFrom());
        to.setValidTo(from.getValidTo());
        to.setCardNo(from.getCardNo());
        to.setCardNm(from.getCardNm());
        to.setSalesPricelistId(from.getSalesPricelistId());
        to.setItemConditionCd(from.getItemConditionCd());
    }

    @Override
    public String getKey() {
        // Eight members joined by seven separators, with validFrom last, so rows with the same
        // seven numbers differ in their keys only after the last separator.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getContactNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getMarketNo());
        s += ";" + getKeyMember(getCustomerNo());
        s += ";" + getKeyMember(getCustomerContractNo());
        s += ";" + getKeyMember(getValidFrom());
        return s;
    }
}
