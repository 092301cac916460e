/*
 * Holds one customer contract condition as a mutable bean: the numbers that place it under tenant,
 * contact, company, department, market, customer and contract, plus a validity range, card data, a
 * sales pricelist id and an item condition code. toJsCustomerContractCondition and
 * toCustomerContractCondition copy all thirteen fields between this bean and the
 * CustomerContractCondition bean of de.mibetix.pos.beans. getKey builds a string identity from the
 * seven numbers and the validity start.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.CustomerContractCondition;

public class GJSCustomerContractCondition {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer contactNo;

    private Integer companyNo;

    private Integer departmentNo;

    private Integer marketNo;

    private Integer customerNo;

    private Integer customerContractNo;

    /**
     * Start of the validity range and the last part of getKey, so conditions for the same contract
     * and market are told apart by this value.
     */
    private java.util.Date validFrom;

    private java.util.Date validTo;

    private String cardNo;

    private String cardNm;

    private Integer salesPricelistId;

    private String itemConditionCd;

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

    public Integer getMarketNo() {
        return this.marketNo;
    }

    public void setMarketNo(Integer marketNo) {
        this.marketNo = marketNo;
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

    public java.util.Date getValidFrom() {
        return this.validFrom;
    }

    /**
     * Stores the caller's Date reference without copying it, so mutating that Date later also
     * changes this bean and the result of getKey.
     */
    public void setValidFrom(java.util.Date validFrom) {
        this.validFrom = validFrom;
    }

    public java.util.Date getValidTo() {
        return this.validTo;
    }

    public void setValidTo(java.util.Date validTo) {
        this.validTo = validTo;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNm() {
        return this.cardNm;
    }

    public void setCardNm(String cardNm) {
        this.cardNm = cardNm;
    }

    public Integer getSalesPricelistId() {
        return this.salesPricelistId;
    }

    public void setSalesPricelistId(Integer salesPricelistId) {
        this.salesPricelistId = salesPricelistId;
    }

    public String getItemConditionCd() {
        return this.itemConditionCd;
    }

    public void setItemConditionCd(String itemConditionCd) {
        this.itemConditionCd = itemConditionCd;
    }

    /**
     * Joins the seven numbers and validFrom with semicolons; validTo, card, pricelist and
     * condition code do not take part. validFrom is rendered by Date.toString, which uses the
     * default time zone and whole seconds, so two start dates that differ only in milliseconds
     * give the same key. The key can also change when the default time zone changes. A null
     * validFrom appears as the text null at the end.
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getContactNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getDepartmentNo();
        key += ";" + this.getMarketNo();
        key += ";" + this.getCustomerNo();
        key += ";" + this.getCustomerContractNo();
        key += ";" + this.getValidFrom();
        return key;
    }

    /**
     * A null argument throws a NullPointerException on the first getter call. Both Date fields are
     * passed to the setters as returned by the source getters, and the setters keep those
     * references as they are.
     */
    public static GJSCustomerContractCondition toJsCustomerContractCondition(CustomerContractCondition toConvert) {
        GJSCustomerContractCondition ret = new GJSCustomerContractCondition();
        ret.setTenantNo(toConvert.getTenantNo());
        ret.setContactNo(toConvert.getContactNo());
        ret.setCompanyNo(toConvert.getCompanyNo());
        ret.setDepartmentNo(toConvert.getDepartmentNo());
        ret.setMarketNo(toConvert.getMarketNo());
        ret.setCustomerNo(toConvert.getCustomerNo());
        ret.setCustomerContractNo(toConvert.getCustomerContractNo());
        ret.setValidFrom(toConvert.getValidFrom());
        ret.setValidTo(toConvert.getValidTo());
        ret.setCardNo(toConvert.getCardNo());
        ret.setCardNm(toConvert.getCardNm());
        ret.setSalesPricelistId(toConvert.getSalesPricelistId());
        ret.setItemConditionCd(toConvert.getItemConditionCd());
        return ret;
    }

    /**
     * Creates a new target bean and fills all thirteen fields. The two Date values are handed over
     * as the references held by this instance.
     */
    public CustomerContractCondition toCustomerContractCondition() {
        CustomerContractCondition ret = new CustomerContractCondition();
        ret.setTenantNo(this.getTenantNo());
        ret.setContactNo(this.getContactNo());
        ret.setCompanyNo(this.getCompanyNo());
        ret.setDepartmentNo(this.getDepartmentNo());
        ret.setMarketNo(this.getMarketNo());
        ret.setCustomerNo(this.getCustomerNo());
        ret.setCustomerContractNo(this.getCustomerContractNo());
        ret.setValidFrom(this.getValidFrom());
        ret.setValidTo(this.getValidTo());
        ret.setCardNo(this.getCardNo());
        ret.setCardNm(this.getCardNm());
        ret.setSalesPricelistId(this.getSalesPricelistId());
        ret.setItemConditionCd(this.getItemConditionCd());
        return ret;
    }

    public void doubleToString() {
    }

    public void stringToDouble() {
    }

}
