/*
 * Carries one audit log entry between the PosAuditLog bean and the single-page front end as a
 * plain getter/setter object. toJsPosAuditLog builds an instance from a PosAuditLog by copying all
 * eleven fields, and toPosAuditLog builds a fresh PosAuditLog from it the same way, so a round
 * trip keeps every field. getKey joins tenant, POS code and log id into one identifying string.
 * The doubleToString/stringToDouble pair is empty here; GJSPosPayment uses the same pair to
 * convert its Double amounts.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.PosAuditLog;

public class GJSPosAuditLog {

	private static final long serialVersionUID = 1L;

	/**
	 * Named values for the persistence field; setPersistence takes any Integer, including null,
	 * and checks nothing against them.
	 */
	public static final int PERSISTENCE_USAGE = 1;
	public static final int PERSISTENCE_BASEFILES = 2;
	public static final int PERSISTENCE_NOTES = 3;
    
	/**
	 * Named values for the severity field, numbered 1 to 4; setSeverity stores any Integer without
	 * checking that range.
	 */
	public static final int SEVERITY_INFO = 1;
	public static final int SEVERITY_WARNING = 2;
	public static final int SEVERITY_ERROR = 3;
	public static final int SEVERITY_FATAL = 4;
	
    private Integer tenantNo;
    private String posCd;
    private Long auditLogId;
    private String auditLogCtxCd;
    private String auditLogKeyCd;
    private java.util.Date auditLogTs;
    private Integer auditLogLoginId;
    private Integer persistence;
    private Integer severity;
    private String auditLogMessage;
    private String auditLogData;

	
	public Integer getTenantNo() {
		return tenantNo;
	}
	public void setTenantNo(Integer posAuditLog) {
		this.tenantNo = posAuditLog;
	}
	public String getPosCd() {
		return posCd;
	}
	public void setPosCd(String posAuditLog) {
		this.posCd = posAuditLog;
	}
	public Long getAuditLogId() {
		return auditLogId;
	}
	public void setAuditLogId(Long posAuditLog) {
		this.auditLogId = posAuditLog;
	}
	public String getAuditLogCtxCd() {
		return auditLogCtxCd;
	}
	public void setAuditLogCtxCd(String posAuditLog) {
		this.auditLogCtxCd = posAuditLog;
	}
	public String getAuditLogKeyCd() {
		return auditLogKeyCd;
	}
	public void setAuditLogKeyCd(String posAuditLog) {
		this.auditLogKeyCd = posAuditLog;
	}
	public java.util.Date getAuditLogTs() {
		return auditLogTs;
	}
	public void setAuditLogTs(java.util.Date posAuditLog) {
		this.auditLogTs = posAuditLog;
	}
	public Integer getAuditLogLoginId() {
		return auditLogLoginId;
	}
	public void setAuditLogLoginId(Integer posAuditLog) {
		this.auditLogLoginId = posAuditLog;
	}
	public Integer getPersistence() {
		return persistence;
	}
	public void setPersistence(Integer posAuditLog) {
		this.persistence = posAuditLog;
	}
	public Integer getSeverity() {
		return severity;
	}
	public void setSeverity(Integer posAuditLog) {
		this.severity = posAuditLog;
	}
	public String getAuditLogMessage() {
		return auditLogMessage;
	}
	public void setAuditLogMessage(String posAuditLog) {
		this.auditLogMessage = posAuditLog;
	}
	public String getAuditLogData() {
		return auditLogData;
	}
	public void setAuditLogData(String posAuditLog) {
		this.auditLogData = posAuditLog;
	}

	
    /**
     * Joins tenant number, POS code and log id with semicolons, e.g. tenant 1, POS "K1" and id 42
     * give "1;K1;42". String concatenation turns a null part into the text "null", so the same
     * entry without an id gives "1;K1;null".
     */
    public String getKey() {
        // Starting from an empty string makes each += a string concatenation, so the Integer
        // tenant number is appended as text even when it is null.
        String key = "";
        key += getTenantNo();
        key += ";" + getPosCd();
        key += ";" + getAuditLogId();
        return key;
    }
    
    
    /**
     * Copies the eleven fields one by one from the given PosAuditLog into a new instance; a null
     * argument throws NullPointerException on the first getter call.
     */
    public static GJSPosAuditLog toJsPosAuditLog(PosAuditLog posAuditLog) {
        GJSPosAuditLog jsPosAuditLog = new GJSPosAuditLog();
        jsPosAuditLog.setTenantNo(posAuditLog.getTenantNo());
        jsPosAuditLog.setPosCd(posAuditLog.getPosCd());
        jsPosAuditLog.setAuditLogId(posAuditLog.getAuditLogId());
        jsPosAuditLog.setAuditLogCtxCd(posAuditLog.getAuditLogCtxCd());
        jsPosAuditLog.setAuditLogKeyCd(posAuditLog.getAuditLogKeyCd());
        jsPosAuditLog.setAuditLogTs(posAuditLog.getAuditLogTs());
        jsPosAuditLog.setAuditLogLoginId(posAuditLog.getAuditLogLoginId());
        jsPosAuditLog.setPersistence(posAuditLog.getPersistence());
        jsPosAuditLog.setSeverity(posAuditLog.getSeverity());
        jsPosAuditLog.setAuditLogMessage(posAuditLog.getAuditLogMessage());
        jsPosAuditLog.setAuditLogData(posAuditLog.getAuditLogData());
        return jsPosAuditLog;
    }
    
    
    /**
     * Builds a new PosAuditLog from the same eleven fields in the same order as toJsPosAuditLog,
     * so a new field has to be added to both methods to survive a round trip.
     */
    public PosAuditLog toPosAuditLog() {
    	PosAuditLog posAuditLog = new PosAuditLog();
    	posAuditLog.setTenantNo(this.getTenantNo());
    	posAuditLog.setPosCd(this.getPosCd());
    	posAuditLog.setAuditLogId(this.getAuditLogId());
    	posAuditLog.setAuditLogCtxCd(this.getAuditLogCtxCd());
    	posAuditLog.setAuditLogKeyCd(this.getAuditLogKeyCd());
    	posAuditLog.setAuditLogTs(this.getAuditLogTs());
    	posAuditLog.setAuditLogLoginId(this.getAuditLogLoginId());
    	posAuditLog.setPersistence(this.getPersistence());
    	posAuditLog.setSeverity(this.getSeverity());
    	posAuditLog.setAuditLogMessage(this.getAuditLogMessage());
    	posAuditLog.setAuditLogData(this.getAuditLogData());
    	return posAuditLog;
    }

    
    /**
     * No Double fields exist in this bean, so the conversion pair has nothing to do; only the
     * method names match those in GJSPosPayment.
     */
    public void doubleToString() {

    }
    
    public void stringToDouble() {
        
    }
	
} // end of GJSPosAuditLog
