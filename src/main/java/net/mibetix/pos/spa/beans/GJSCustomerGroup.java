/*
 * Holds one customer group as a mutable bean: tenant, company and group numbers, a name and an
 * account code. It converts to and from the CustomerGroup bean of de.mibetix.pos.beans by copying
 * all five fields in either direction. getKey gives a string identity built from the three
 * numbers.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.CustomerGroup;

public class GJSCustomerGroup {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private Integer customerGroupNo;

    private String customerGroupNm;

    private String acctCd;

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

    public Integer getCustomerGroupNo() {
        return this.customerGroupNo;
    }

    public void setCustomerGroupNo(Integer customerGroupNo) {
        this.customerGroupNo = customerGroupNo;
    }

    public String getCustomerGroupNm() {
        return this.customerGroupNm;
    }

    public void setCustomerGroupNm(String customerGroupNm) {
        this.customerGroupNm = customerGroupNm;
    }

    public String getAcctCd() {
        return this.acctCd;
    }

    public void setAcctCd(String acctCd) {
        this.acctCd = acctCd;
    }

    /**
     * Joins tenant, company and group numbers with semicolons. The name and acctCd are left out,
     * so editing them keeps the key stable. Tenant 1, company 2, group 30 gives 1;2;30, and a null
     * number appears as the text null.
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getCustomerGroupNo();
        return key;
    }

    /**
     * A null argument throws a NullPointerException on the first getter call; null fields are
     * copied as null.
     */
    public static GJSCustomerGroup toJsCustomerGroup(CustomerGroup toConvert) {
        GJSCustomerGroup ret = new GJSCustomerGroup();
        ret.setTenantNo(toConvert.getTenantNo());
        ret.setCompanyNo(toConvert.getCompanyNo());
        ret.setCustomerGroupNo(toConvert.getCustomerGroupNo());
        ret.setCustomerGroupNm(toConvert.getCustomerGroupNm());
        ret.setAcctCd(toConvert.getAcctCd());
        return ret;
    }

    /**
     * Returns a new CustomerGroup on each call, filled field by field from this instance.
     */
    public CustomerGroup toCustomerGroup() {
        CustomerGroup ret = new CustomerGroup();
        ret.setTenantNo(this.getTenantNo());
        ret.setCompanyNo(this.getCompanyNo());
        ret.setCustomerGroupNo(this.getCustomerGroupNo());
        ret.setCustomerGroupNm(this.getCustomerGroupNm());
        ret.setAcctCd(this.getAcctCd());
        return ret;
    }

    public void doubleToString() {
    }

    public void stringToDouble() {
    }

}
