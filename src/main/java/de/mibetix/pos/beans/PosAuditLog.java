/*
 * Holds one audit log entry as eleven boxed fields and serves the row framework through getKey,
 * isEqual and copy. The key is tenant, pos code and a Long id, so the id tells entries of one pos
 * apart. The other eight fields are payload. The timestamp is a mutable Date that the accessors
 * and copy pass on by reference, so its object can end up shared. isEqual and copy cover all
 * eleven fields in declaration order.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * One audit log entry of a pos: context, key, message (the action) and data. Row of the table
 * pos_audit_logs. Its identity is tenantNo, posCd and auditLogId, read by getKey in that order. The
 * other fields are payload that getKey ignores but isEqual compares.
 */
public class PosAuditLog extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    /**
     * Last key part and the only Long in this package's keys; without it, all entries of one pos
     * would share the same key.
     */
    private java.lang.Long       auditLogId;

    private java.lang.String     auditLogCtxCd;

    private java.lang.String     auditLogKeyCd;

    /**
     * The getter returns and the setter stores this same Date object, so a caller that changes the
     * returned Date also changes this row.
     */
    private java.util.Date       auditLogTs;

    private java.lang.Integer    auditLogLoginId;

    /**
     * Boxed Integer that may be null; isEqual compares it exactly, as it does severity below.
     */
    private java.lang.Integer    persistence;

    private java.lang.Integer    severity;

    private java.lang.String     auditLogMessage;

    /**
     * Payload text compared in full by isEqual, so any change to its content makes two otherwise
     * equal entries differ.
     */
    private java.lang.String     auditLogData;

    public PosAuditLog() {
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

    public java.lang.Long getAuditLogId() {
        return auditLogId;
    }

    public void setAuditLogId(java.lang.Long auditLogId) {
        this.auditLogId = auditLogId;
    }

    public java.lang.String getAuditLogCtxCd() {
        return auditLogCtxCd;
    }

    public void setAuditLogCtxCd(java.lang.String auditLogCtxCd) {
        this.auditLogCtxCd = auditLogCtxCd;
    }

    public java.lang.String getAuditLogKeyCd() {
        return auditLogKeyCd;
    }

    public void setAuditLogKeyCd(java.lang.String auditLogKeyCd) {
        this.auditLogKeyCd = auditLogKeyCd;
    }

    public java.util.Date getAuditLogTs() {
        return auditLogTs;
    }

    public void setAuditLogTs(java.util.Date auditLogTs) {
        this.auditLogTs = auditLogTs;
    }

    public java.lang.Integer getAuditLogLoginId() {
        return auditLogLoginId;
    }

    public void setAuditLogLoginId(java.lang.Integer auditLogLoginId) {
        this.auditLogLoginId = auditLogLoginId;
    }

    public java.lang.Integer getPersistence() {
        return persistence;
    }

    public void setPersistence(java.lang.Integer persistence) {
        this.persistence = persistence;
    }

    public java.lang.Integer getSeverity() {
        return severity;
    }

    public void setSeverity(java.lang.Integer severity) {
        this.severity = severity;
    }

    public java.lang.String getAuditLogMessage() {
        return auditLogMessage;
    }

    public void setAuditLogMessage(java.lang.String auditLogMessage) {
        this.auditLogMessage = auditLogMessage;
    }

    public java.lang.String getAuditLogData() {
        return auditLogData;
    }

    public void setAuditLogData(java.lang.String auditLogData) {
        this.auditLogData = auditLogData;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Relies entirely on the superclass clone; this class adds no copying of its own.
        return super.clone();
    }

    /**
     * Compares all eleven fields in declaration order and returns false at the first mismatch; the
     * argument must not be null, because its getters are called directly.
     */
    public boolean isEqual(PosAuditLog other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getAuditLogId(), other.getAuditLogId())) return false;
        if (!Utils.equals(getAuditLogCtxCd(), other.getAuditLogCtxCd())) return false;
        if (!Utils.equals(getAuditLogKeyCd(), other.getAuditLogKeyCd())) return false;
        if (!Utils.equals(getAuditLogTs(), other.getAuditLogTs())) return false;
        if (!Utils.equals(getAuditLogLoginId(), other.getAuditLogLoginId())) return false;
        if (!Utils.equals(getPersistence(), other.getPersistence())) return false;
        if (!Utils.equals(getSeverity(), other.getSeverity())) return false;
        if (!Utils.equals(getAuditLogMessage(), other.getAuditLogMessage())) return false;
        if (!Utils.equals(getAuditLogData(), other.getAuditLogData())) return false;
        return true;
    }

    /**
     * Uses only the arguments, never this instance. Because setAuditLogTs stores the reference it
     * is given, to and from share one Date object afterwards.
     */
    public void copy(PosAuditLog to, PosAuditLog from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setAuditLogId(from.getAuditLogId());
        to.setAuditLogCtxCd(from.getAuditLogCtxCd());
        to.setAuditLogKeyCd(from.getAuditLogKeyCd());
        to.setAuditLogTs(from.getAuditLogTs());
        to.setAuditLogLoginId(from.getAuditLogLoginId());
        to.setPersistence(from.getPersistence());
        to.setSeverity(from.getSeverity());
        to.setAuditLogMessage(from.getAuditLogMessage());
        to.setAuditLogData(from.getAuditLogData());
    }

    @Override
    public String getKey() {
        // Three members with two semicolons, as in A;B;C; the Long id goes in as the third member.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getAuditLogId());
        return s;
    }
}
