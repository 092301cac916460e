package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A tenant. Row of the table tenants. Its identity is tenantNo, read by getKey in that order. The
 * other fields are payload that getKey ignores but isEqual compares.
 */
public class Tenant extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     tenantNm;

    public Tenant() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getTenantNm() {
        return tenantNm;
    }

    public void setTenantNm(java.lang.String tenantNm) {
        this.tenantNm = tenantNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isEqual(Tenant other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getTenantNm(), other.getTenantNm())) return false;
        return true;
    }

    public void copy(Tenant to, Tenant from) {
        to.setTenantNo(from.getTenantNo());
        to.setTenantNm(from.getTenantNm());
    }

    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        return s;
    }
}
