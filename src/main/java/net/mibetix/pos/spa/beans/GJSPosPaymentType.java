/*
 * Carries one payment type definition between the PosPaymentType bean and the front end as a plain
 * getter/setter object. The two conversion methods copy the same seven fields in each direction.
 * getKey combines tenant, type number, both invoice values and direction, so two definitions with
 * the same type number get different keys when any of the other parts differ.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.PosPaymentType;

public class GJSPosPaymentType {

	private static final long serialVersionUID = 1L;
    
	/**
	 * Same numbers as the payment type constants in GJSPosPayment; setPaymentType stores any
	 * Integer without checking against them.
	 */
	public static final int CASH = 1;
	public static final int VOUCHER = 2;
	public static final int CHANGE = 3;
	public static final int EC = 4;
	public static final int CREDITCARD = 5;
	public static final int CASHDISCOUNT = 6;
	public static final int CREDITNOTE = 7;
	public static final int TRANSFER = 8;
	public static final int EXPENSES = 9;
	
	/**
	 * Direction values; setPaymentDirection takes any Integer, including null.
	 */
	public static final int IN = 1;
	public static final int OUT = 2;
	

    private Integer tenantNo;
    private Integer paymentType;
    private Integer salesInv;
    private Integer purchaseInv;
    private Integer paymentDirection;
    private String reportNm;
    private String receiptNm;
	
	public Integer getTenantNo() {
		return tenantNo;
	}
	public void setTenantNo(Integer posPaymentType) {
		this.tenantNo = posPaymentType;
	}
	public Integer getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(Integer posPaymentType) {
		this.paymentType = posPaymentType;
	}
	public Integer getSalesInv() {
		return salesInv;
	}
	public void setSalesInv(Integer posPaymentType) {
		this.salesInv = posPaymentType;
	}
	public Integer getPurchaseInv() {
		return purchaseInv;
	}
	public void setPurchaseInv(Integer posPaymentType) {
		this.purchaseInv = posPaymentType;
	}
	public Integer getPaymentDirection() {
		return paymentDirection;
	}
	public void setPaymentDirection(Integer posPaymentType) {
		this.paymentDirection = posPaymentType;
	}
	public String getReportNm() {
		return reportNm;
	}
	public void setReportNm(String posPaymentType) {
		this.reportNm = posPaymentType;
	}
	public String getReceiptNm() {
		return receiptNm;
	}
	public void setReceiptNm(String posPaymentType) {
		this.receiptNm = posPaymentType;
	}

	
    /**
     * Joins five parts with semicolons, e.g. tenant 1, type VOUCHER (2), salesInv 1, purchaseInv
     * null and direction IN (1) give "1;2;1;null;1", since concatenation writes a null part as
     * "null".
     */
    public String getKey() {
        String key = "";
        key += getTenantNo();
        key += ";" + getPaymentType();
        key += ";" + getSalesInv();
        key += ";" + getPurchaseInv();
        key += ";" + getPaymentDirection();
        return key;
    }
    
    
    /**
     * Copies all seven fields into a new instance; a null argument throws NullPointerException on
     * the first getter call.
     */
    public static GJSPosPaymentType toJsPosPaymentType(PosPaymentType posPaymentType) {
        GJSPosPaymentType jsPosPaymentType = new GJSPosPaymentType();
        jsPosPaymentType.setTenantNo(posPaymentType.getTenantNo());
        jsPosPaymentType.setPaymentType(posPaymentType.getPaymentType());
        jsPosPaymentType.setSalesInv(posPaymentType.getSalesInv());
        jsPosPaymentType.setPurchaseInv(posPaymentType.getPurchaseInv());
        jsPosPaymentType.setPaymentDirection(posPaymentType.getPaymentDirection());
        jsPosPaymentType.setReportNm(posPaymentType.getReportNm());
        jsPosPaymentType.setReceiptNm(posPaymentType.getReceiptNm());
        return jsPosPaymentType;
    }
    
    
    /**
     * Builds a new PosPaymentType field by field in the same order as toJsPosPaymentType, so both
     * lists have to stay in step for a round trip to keep every field.
     */
    public PosPaymentType toPosPaymentType() {
    	PosPaymentType posPaymentType = new PosPaymentType();
    	posPaymentType.setTenantNo(this.getTenantNo());
    	posPaymentType.setPaymentType(this.getPaymentType());
    	posPaymentType.setSalesInv(this.getSalesInv());
    	posPaymentType.setPurchaseInv(this.getPurchaseInv());
    	posPaymentType.setPaymentDirection(this.getPaymentDirection());
    	posPaymentType.setReportNm(this.getReportNm());
    	posPaymentType.setReceiptNm(this.getReceiptNm());
    	return posPaymentType;
    }

    
    /**
     * No Double fields exist in this bean, so there is nothing to convert in either direction.
     */
    public void doubleToString() {

    }
    
    public void stringToDouble() {
        
    }
	
} // end of GJSPosPaymentType
