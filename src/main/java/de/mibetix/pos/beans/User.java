package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A user that can log in with loginNm and password. Row of the table users. Its identity is
 * tenantNo and loginNm, read by getKey in that order. The other fields are payload that getKey
 * ignores but isEqual compares.
 */
public class User extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     loginNm;

    private java.lang.String     password;

    public User() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getLoginNm() {
        return loginNm;
    }

    public void setLoginNm(java.lang.String loginNm) {
        this.loginNm = loginNm;
    }

    public java.lang.String getPassword() {
        return password;
    }

    public void setPassword(java.lang.String password) {
        this.password = password;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public boolean isEqual(User other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getLoginNm(), other.getLoginNm())) return false;
        if (!Utils.equals(getPassword(), other.getPassword())) return false;
        return true;
    }

    public void copy(User to, User from) {
        to.setTenantNo(from.getTenantNo());
        to.setLoginNm(from.getLoginNm());
        to.setPassword(from.getPassword());
    }

    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getLoginNm());
        return s;
    }
}
