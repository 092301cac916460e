/*
 * Carries one audit log login record between the PosAuditLogLoginInfo bean and the front end as a
 * plain getter/setter object. toJsPosAuditLogLoginInfo and toPosAuditLogLoginInfo copy the same
 * six fields in each direction, and getKey identifies a record by tenant, POS code and login id.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.PosAuditLogLoginInfo;

public class GJSPosAuditLogLoginInfo {

	private static final long serialVersionUID = 1L;

    private Integer tenantNo;
    private String posCd;
    private Integer auditLogLoginId;
    private String auditLogLoginNm;
    private String auditLogEmployeeNm;
    private String auditLogPermissions;
	
	public Integer getTenantNo() {
		return tenantNo;
	}
	public void setTenantNo(Integer posAuditLogLoginInfo) {
		this.tenantNo = posAuditLogLoginInfo;
	}
	public String getPosCd() {
		return posCd;
	}
	public void setPosCd(String posAuditLogLoginInfo) {
		this.posCd = posAuditLogLoginInfo;
	}
	public Integer getAuditLogLoginId() {
		return auditLogLoginId;
	}
	public void setAuditLogLoginId(Integer posAuditLogLoginInfo) {
		this.auditLogLoginId = posAuditLogLoginInfo;
	}
	public String getAuditLogLoginNm() {
		return auditLogLoginNm;
	}
	public void setAuditLogLoginNm(String posAuditLogLoginInfo) {
		this.auditLogLoginNm = posAuditLogLoginInfo;
	}
	public String getAuditLogEmployeeNm() {
		return auditLogEmployeeNm;
	}
	public void setAuditLogEmployeeNm(String posAuditLogLoginInfo) {
		this.auditLogEmployeeNm = posAuditLogLoginInfo;
	}
	public String getAuditLogPermissions() {
		return auditLogPermissions;
	}
	public void setAuditLogPermissions(String posAuditLogLoginInfo) {
		this.auditLogPermissions = posAuditLogLoginInfo;
	}

	
    /**
     * Joins tenant number, POS code and login id with semicolons, e.g. tenant 2, POS "K1" and
     * login 7 give "2;K1;7". Any null part shows up as the text "null" rather than being left out.
     */
    public String getKey() {
        String key = "";
        key += getTenantNo();
        key += ";" + getPosCd();
        key += ";" + getAuditLogLoginId();
        return key;
    }
    
    
    /**
     * Copies all six fields from the given bean into a new instance; passing null throws
     * NullPointerException on the first getter call.
     */
    public static GJSPosAuditLogLoginInfo toJsPosAuditLogLoginInfo(PosAuditLogLoginInfo posAuditLogLoginInfo) {
        GJSPosAuditLogLoginInfo jsPosAuditLogLoginInfo = new GJSPosAuditLogLoginInfo();
        jsPosAuditLogLoginInfo.setTenantNo(posAuditLogLoginInfo.getTenantNo());
        jsPosAuditLogLoginInfo.setPosCd(posAuditLogLoginInfo.getPosCd());
        jsPosAuditLogLoginInfo.setAuditLogLoginId(posAuditLogLoginInfo.getAuditLogLoginId());
        jsPosAuditLogLoginInfo.setAuditLogLoginNm(posAuditLogLoginInfo.getAuditLogLoginNm());
        jsPosAuditLogLoginInfo.setAuditLogEmployeeNm(posAuditLogLoginInfo.getAuditLogEmployeeNm());
        jsPosAuditLogLoginInfo.setAuditLogPermissions(posAuditLogLoginInfo.getAuditLogPermissions());
        return jsPosAuditLogLoginInfo;
    }
    
    
    /**
     * Builds a new PosAuditLogLoginInfo field by field; it and toJsPosAuditLogLoginInfo have to
     * list the same fields for a round trip to keep them all.
     */
    public PosAuditLogLoginInfo toPosAuditLogLoginInfo() {
    	PosAuditLogLoginInfo posAuditLogLoginInfo = new PosAuditLogLoginInfo();
    	posAuditLogLoginInfo.setTenantNo(this.getTenantNo());
    	posAuditLogLoginInfo.setPosCd(this.getPosCd());
    	posAuditLogLoginInfo.setAuditLogLoginId(this.getAuditLogLoginId());
    	posAuditLogLoginInfo.setAuditLogLoginNm(this.getAuditLogLoginNm());
    	posAuditLogLoginInfo.setAuditLogEmployeeNm(this.getAuditLogEmployeeNm());
    	posAuditLogLoginInfo.setAuditLogPermissions(this.getAuditLogPermissions());
    	return posAuditLogLoginInfo;
    }

    
    /**
     * Nothing to convert, as every field is an Integer or a String.
     */
    public void doubleToString() {

    }
    
    public void stringToDouble() {
        
    }
	
} // end of GJSPosAuditLogLoginInfo
