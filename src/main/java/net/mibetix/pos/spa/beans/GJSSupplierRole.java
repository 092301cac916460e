/*
 * Carries a supplier role between the server bean SupplierRole and a JSON client as four integer
 * numbers. toJsSupplierRole copies all four out of the server bean, and toSupplierRole builds a
 * fresh server bean from them. getKey joins the four numbers into one text key. doubleToString and
 * stringToDouble do nothing here, since the role has no decimal fields to convert.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.SupplierRole;

public class GJSSupplierRole {
    
    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer contactNo;

    private Integer companyNo;

    private Integer supplierNo;

    public Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public Integer getContactNo() {
        return contactNo;
    }

    public void setContactNo(Integer contactNo) {
        this.contactNo = contactNo;
    }

    public Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public Integer getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(Integer supplierNo) {
        this.supplierNo = supplierNo;
    }


    /**
     * Java string concatenation writes a null number as "null", so tenant 1, contact unset,
     * company 3 and supplier 7 give "1;null;3;7". The order tenant, contact, company, supplier
     * decides the key, so reordering these lines changes every key.
     */
    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getContactNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getSupplierNo();
        return key;
    }
    
    public void doubleToString() {
    }

    public void stringToDouble() {
    }
    
    public static GJSSupplierRole toJsSupplierRole( SupplierRole supplierRole) {
        GJSSupplierRole jsSupplierRole = new GJSSupplierRole();
        jsSupplierRole.setTenantNo(supplierRole.getTenantNo());
        jsSupplierRole.setContactNo(supplierRole.getContactNo());
        jsSupplierRole.setCompanyNo(supplierRole.getCompanyNo());
        jsSupplierRole.setSupplierNo(supplierRole.getSupplierNo());
        return jsSupplierRole;
    }


    public SupplierRole toSupplierRole() {
        SupplierRole supplierRole = new SupplierRole();
        supplierRole.setTenantNo(this.getTenantNo());
        supplierRole.setContactNo(this.getContactNo());
        supplierRole.setCompanyNo(this.getCompanyNo());
        supplierRole.setSupplierNo(this.getSupplierNo());
        return supplierRole;
    }

}
