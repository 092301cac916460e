/*
 * Carries a user login between the server bean User and a JSON client, keyed by tenant number and
 * login name joined with ";". The empty doubleToString and stringToDouble match the methods of the
 * other transfer beans, and there are no decimal fields for them to convert.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.User;

/**
 * Transfer bean for User. toUser copies the password the client sends; toJsUser leaves it out, so a
 * stored password never goes to the client.
 */
public class GJSUser {
    
    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private String loginNm;

    private String password;

    public Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public String getLoginNm() {
        return loginNm;
    }

    public void setLoginNm(String loginNm) {
        this.loginNm = loginNm;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    public String getKey() {
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getLoginNm();
        return key;
    }
    
    public static GJSUser toJsUser( User user) {
        GJSUser jsUser = new GJSUser();
        jsUser.setTenantNo(user.getTenantNo());
        jsUser.setLoginNm(user.getLoginNm());
        return jsUser;
    }


    /**
     * Builds a new User on each call, so any User field not set here keeps the value a freshly
     * constructed User holds.
     */
    public User toUser() {
        User user = new User();
        user.setTenantNo(this.getTenantNo());
        user.setLoginNm(this.getLoginNm());
        user.setPassword(this.getPassword());
        return user;
    }

    public void doubleToString() {
    }

    public void stringToDouble() {
    }

}
