/*
 * Holds one customer contract as a mutable bean: its identifying numbers plus a name. It converts
 * to and from the CustomerContract bean of de.mibetix.pos.beans. toJsCustomerContract and
 * toCustomerContract copy the same six fields in opposite directions, and getKey builds a string
 * identity from the numeric fields only.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.CustomerContract;

public class GJSCustomerContract {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer contactNo;

    private Integer companyNo;

    private Integer customerNo;

    private Integer customerContractNo;

    private String customerContractNm;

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

    public Integer getCustomerContractNo() {
        return this.customerContractNo;
    }

    public void setCustomerContractNo(Integer customerContractNo) {
        this.customerContractNo = customerContractNo;
    }

    public String getCustomerContractNm() {
        return this.customerContractNm;
    }

    public void setCustomerContractNm(String customerContractNm) {
        this.customerContractNm = customerContractNm;
    }

    /**
     * Joins tenant, contact, company, customer and contract numbers with semicolons.
     * customerContractNm is left out, so renaming a contract does not change its key. A null
     * number shows up as the text null, for example 1;2;3;null;7.
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getContactNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getCustomerNo();
        key += ";" + this.getCustomerContractNo();
        return key;
    }

    /**
     * A null argument throws a NullPointerException on the first getter call; each field,
     * including the name, is copied as it is, without trimming or defaulting.
     */
    public static GJSCustomerContract toJsCustomerContract(CustomerContract toConvert) {
        GJSCustomerContract ret = new GJSCustomerContract();
        ret.setTenantNo(toConvert.getTenantNo());
        ret.setContactNo(toConvert.getContactNo());
        ret.setCompanyNo(toConvert.getCompanyNo());
        ret.setCustomerNo(toConvert.getCustomerNo());
        ret.setCustomerContractNo(toConvert.getCustomerContractNo());
        ret.setCustomerContractNm(toConvert.getCustomerContractNm());
        return ret;
    }

    /**
     * Returns a new CustomerContract with the same six values; nothing links it back to this
     * instance afterwards.
     */
    public CustomerContract toCustomerContract() {
        CustomerContract ret = new CustomerContract();
        ret.setTenantNo(this.getTenantNo());
        ret.setContactNo(this.getContactNo());
        ret.setCompanyNo(this.getCompanyNo());
        ret.setCustomerNo(this.getCustomerNo());
        ret.setCustomerContractNo(this.getCustomerContractNo());
        ret.setCustomerContractNm(this.getCustomerContractNm());
        return ret;
    }

    public void doubleToString() {
    }

    public void stringToDouble() {
    }

}
