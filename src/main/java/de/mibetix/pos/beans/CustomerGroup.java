/*
 * Holds one customer group row in five mutable fields. getKey identifies the group by tenant,
 * company and group number only, with no contact number, unlike the other keyed classes in this
 * package shown here. isEqual compares all five fields and copy transfers all five through the
 * accessors.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A group of customers with its account code. Row of the table customer_groups. Its identity is
 * tenantNo, companyNo and customerGroupNo, read by getKey in that order. The other fields are
 * payload that getKey ignores but isEqual compares.
 */
public class CustomerGroup extends TRow {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.Integer    companyNo;

    private java.lang.Integer    customerGroupNo;

    /**
     * The name is payload: getKey ignores it, while isEqual and copy include it.
     */
    private java.lang.String     customerGroupNm;

    /**
     * Payload only: changing the account code leaves getKey unchanged but makes isEqual report a
     * difference.
     */
    private java.lang.String     acctCd;

    public CustomerGroup() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(java.lang.Integer companyNo) {
        this.companyNo = companyNo;
    }

    public java.lang.Integer getCustomerGroupNo() {
        return customerGroupNo;
    }

    public void setCustomerGroupNo(java.lang.Integer customerGroupNo) {
        this.customerGroupNo = customerGroupNo;
    }

    public java.lang.String getCustomerGroupNm() {
        return customerGroupNm;
    }

    public void setCustomerGroupNm(java.lang.String customerGroupNm) {
        this.customerGroupNm = customerGroupNm;
    }

    public java.lang.String getAcctCd() {
        return acctCd;
    }

    public void setAcctCd(java.lang.String acctCd) {
        this.acctCd = acctCd;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Stops at the first unequal field, checking the three key fields before the name and account
     * code; a null other fails at its first getter.
     */
    public boolean isEqual(CustomerGroup other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getCustomerGroupNo(), other.getCustomerGroupNo())) return false;
        if (!Utils.equals(getCustomerGroupNm(), other.getCustomerGroupNm())) return false;
        if (!Utils.equals(getAcctCd(), other.getAcctCd())) return false;
        return true;
    }

    /**
     * Only the two arguments are touched, so copy(x, x) changes nothing.
     */
    public void copy(CustomerGroup to, CustomerGroup from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setCustomerGroupNo(from.getCustomerGroupNo());
        to.setCustomerGroupNm(from.getCustomerGroupNm());
        to.setAcctCd(from.getAcctCd());
    }

    @Override
    public String getKey() {
        // Three members joined by two separators.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getCustomerGroupNo());
        return s;
    }
}
