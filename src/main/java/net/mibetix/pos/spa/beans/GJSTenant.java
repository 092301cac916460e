/*
 * Carries a tenant's number and name between the server bean Tenant and a JSON client, and
 * toJsTenant and toTenant copy both fields each way. getKey is the tenant number alone as text, so
 * a tenant with no number gets the key "null". The two conversion hooks are empty because the
 * tenant has no decimal fields.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Tenant;

public class GJSTenant {
    
    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private String tenantNm;

    public Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public String getTenantNm() {
        return tenantNm;
    }

    public void setTenantNm(String tenantNm) {
        this.tenantNm = tenantNm;
    }


    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        return key;
    }
    
    public static GJSTenant toJsTenant( Tenant tenant) {
        GJSTenant jsTenant = new GJSTenant();
        jsTenant.setTenantNo(tenant.getTenantNo());
        jsTenant.setTenantNm(tenant.getTenantNm());
        return jsTenant;
    }

    public Tenant toTenant() {
        Tenant tenant = new Tenant();
        tenant.setTenantNo(this.getTenantNo());
        tenant.setTenantNm(this.getTenantNm());
        return tenant;
    }

    public void doubleToString() {
    }

    public void stringToDouble() {
    }

}
