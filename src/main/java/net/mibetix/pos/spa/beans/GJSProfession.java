/*
 * Carries a Profession between the database bean and the client. toJsProfession and toProfession
 * copy tenant, company, number and name in each direction, and getKey joins the first three into
 * one text key for the client.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Profession;

/**
 * Transfer bean for Profession. Both conversion methods copy all four fields.
 */
public class GJSProfession {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private Integer professionNo;

    private String professionNm;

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

    public Integer getProfessionNo() {
        return professionNo;
    }

    public void setProfessionNo(Integer professionNo) {
        this.professionNo = professionNo;
    }

    public String getProfessionNm() {
        return professionNm;
    }

    public void setProfessionNm(String professionNm) {
        this.professionNm = professionNm;
    }

    /**
     * Key is "tenant;company;professionNo", e.g. "1;2;3". The name is not part of it.
     */
    public String getKey() {
        // Starting from an empty string makes each concatenation turn the Integer into text, so a
        // missing part shows as "null", e.g. tenant 1, company unset and number 3 give "1;null;3".
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getProfessionNo();
        return key;
    }

    /**
     * The argument must not be null, since each getter is called on it directly and a null gives a
     * NullPointerException.
     */
    public static GJSProfession toJsProfession(Profession profession) {
        GJSProfession jsProfession = new GJSProfession();
        jsProfession.setTenantNo(profession.getTenantNo());
        jsProfession.setCompanyNo(profession.getCompanyNo());
        jsProfession.setProfessionNo(profession.getProfessionNo());
        jsProfession.setProfessionNm(profession.getProfessionNm());
        return jsProfession;
    }

    /**
     * A new Profession is built on each call, so later setters on this bean do not change a bean
     * already returned.
     */
    public Profession toProfession() {
        Profession profession = new Profession();
        profession.setTenantNo(this.getTenantNo());
        profession.setCompanyNo(this.getCompanyNo());
        profession.setProfessionNo(this.getProfessionNo());
        profession.setProfessionNm(this.getProfessionNm());
        return profession;
    }

    /**
     * This bean holds no Double fields, so both conversion methods do nothing.
     */
    public void doubleToString() {
    }

    public void stringToDouble() {
    }
}
