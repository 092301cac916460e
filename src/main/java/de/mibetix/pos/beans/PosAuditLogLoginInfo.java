/*
 * Holds one login-info row in six fields with plain getters and setters that check nothing, so any
 * field may be null. getKey builds the row's lookup string from the three identity fields. isEqual
 * checks all six fields, so it can report a change that leaves the key the same. copy moves all
 * six fields between two other instances, and clone returns whatever the TRow clone produces.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * The login behind the auditLogLoginId of audit log entries. Row of the table
 * pos_audit_log_login_infos. Its identity is tenantNo, posCd and auditLogLoginId, read by getKey in
 * that order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class PosAuditLogLoginInfo extends TRow {

    /**
     * This fixed value applies when the row is serialized: Java matches it against the reading
     * class, and changing it makes earlier serialized rows fail to load.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    private java.lang.Integer    auditLogLoginId;

    private java.lang.String     auditLogLoginNm;

    private java.lang.String     auditLogEmployeeNm;

    private java.lang.String     auditLogPermissions;

    /**
     * Every field starts null, so getKey and isEqual see nulls until the setters fill the row.
     */
    public PosAuditLogLoginInfo() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getPosCd() {
        return posCd;
    }

    public void setPosCd(java.lang.String posCd) {
        this.posCd = posCd;
    }

    public java.lang.Integer getAuditLogLoginId() {
        return auditLogLoginId;
    }

    public void setAuditLogLoginId(java.lang.Integer auditLogLoginId) {
        this.auditLogLoginId = auditLogLoginId;
    }

    public java.lang.String getAuditLogLoginNm() {
        return auditLogLoginNm;
    }

    public void setAuditLogLoginNm(java.lang.String auditLogLoginNm) {
        this.auditLogLoginNm = auditLogLoginNm;
    }

    public java.lang.String getAuditLogEmployeeNm() {
        return auditLogEmployeeNm;
    }

    public void setAuditLogEmployeeNm(java.lang.String auditLogEmployeeNm) {
        this.auditLogEmployeeNm = auditLogEmployeeNm;
    }

    public java.lang.String getAuditLogPermissions() {
        return auditLogPermissions;
    }

    public void setAuditLogPermissions(java.lang.String auditLogPermissions) {
        this.auditLogPermissions = auditLogPermissions;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks the key fields first and then the payload, returning false at the first pair that
     * Utils.equals calls different. True therefore means all six matched. A null other throws a
     * NullPointerException on its first getter call.
     */
    public boolean isEqual(PosAuditLogLoginInfo other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getAuditLogLoginId(), other.getAuditLogLoginId())) return false;
        if (!Utils.equals(getAuditLogLoginNm(), other.getAuditLogLoginNm())) return false;
        if (!Utils.equals(getAuditLogEmployeeNm(), other.getAuditLogEmployeeNm())) return false;
        if (!Utils.equals(getAuditLogPermissions(), other.getAuditLogPermissions())) return false;
        return true;
    }

    /**
     * Never reads or writes this and works only on to and from. Passing one object as both
     * rewrites each field with itself, and a null argument throws a NullPointerException.
     */
    public void copy(PosAuditLogLoginInfo to, PosAuditLogLoginInfo from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setAuditLogLoginId(from.getAuditLogLoginId());
        to.setAuditLogLoginNm(from.getAuditLogLoginNm());
        to.setAuditLogEmployeeNm(from.getAuditLogEmployeeNm());
        to.setAuditLogPermissions(from.getAuditLogPermissions());
    }

    @Override
    public String getKey() {
        // Starting from an empty string keeps a separator off the front: tenantNo 1, posCd "A" and
        // auditLogLoginId 7 give getKeyMember(1) + ";" + getKeyMember("A") + ";" +
        // getKeyMember(7).
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getAuditLogLoginId());
        return s;
    }
}
