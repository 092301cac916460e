/*
 * Carries one POS payment between the PosPayment bean and the front end, with its two amounts held
 * both as Double values and as text. toJsPosPayment and toPosPayment copy the eighteen stored
 * fields in each direction but skip the text fields paymentDesc and paymentChangeDesc. Only
 * doubleToString fills those text fields, from payment and paymentChange, and only stringToDouble
 * writes them back into the Double fields. A bean built from a PosPayment therefore has null text
 * amounts until doubleToString runs, and text changed on the front end reaches PosPayment only if
 * stringToDouble runs before toPosPayment.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.PosPayment;

import net.mibetix.tools.DoubleUtils;

public class GJSPosPayment {

	private static final long serialVersionUID = 1L;

	/**
	 * Named values with the same numbers as the type constants in GJSPosPaymentType;
	 * setPaymentType stores any Integer without checking against them.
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
	 * Direction values, also numbered 1 and 2 in GJSPosPaymentType; setPaymentDirection takes any
	 * Integer.
	 */
	public static final int IN = 1;
	public static final int OUT = 2;

    private Integer tenantNo;
    private String posCd;
    private Integer posSessionId;
    private Integer drawerNo;
    private Integer posPaymentId;
    private java.util.Date paymentTs;
    private Integer salesInvId;
    private Integer purchaseInvId;
    private String salesVoucherPosCd;
    private Integer salesVoucherId;
    private Double payment;
    private Double paymentChange;
    private Integer posCashSnapshotId;
    private String currencyCd;
    private Integer paymentType;
    private Integer paymentDirection;
    private String paymentRef;
    private String employeeNm;

    /**
     * Text forms of payment and paymentChange. They are set only through their setters or by
     * doubleToString, and neither conversion method copies them.
     */
    private String paymentDesc;
    private String paymentChangeDesc;

	
	public Integer getTenantNo() {
		return tenantNo;
	}
	public void setTenantNo(Integer posPayment) {
		this.tenantNo = posPayment;
	}
	public String getPosCd() {
		return posCd;
	}
	public void setPosCd(String posPayment) {
		this.posCd = posPayment;
	}
	public Integer getPosSessionId() {
		return posSessionId;
	}
	public void setPosSessionId(Integer posPayment) {
		this.posSessionId = posPayment;
	}
	public Integer getDrawerNo() {
		return drawerNo;
	}
	public void setDrawerNo(Integer posPayment) {
		this.drawerNo = posPayment;
	}
	public Integer getPosPaymentId() {
		return posPaymentId;
	}
	public void setPosPaymentId(Integer posPayment) {
		this.posPaymentId = posPayment;
	}
	public java.util.Date getPaymentTs() {
		return paymentTs;
	}
	public void setPaymentTs(java.util.Date posPayment) {
		this.paymentTs = posPayment;
	}
	public Integer getSalesInvId() {
		return salesInvId;
	}
	public void setSalesInvId(Integer posPayment) {
		this.salesInvId = posPayment;
	}
	public Integer getPurchaseInvId() {
		return purchaseInvId;
	}
	public void setPurchaseInvId(Integer posPayment) {
		this.purchaseInvId = posPayment;
	}
	public String getSalesVoucherPosCd() {
		return salesVoucherPosCd;
	}
	public void setSalesVoucherPosCd(String posPayment) {
		this.salesVoucherPosCd = posPayment;
	}
	public Integer getSalesVoucherId() {
		return salesVoucherId;
	}
	public void setSalesVoucherId(Integer posPayment) {
		this.salesVoucherId = posPayment;
	}
	public Double getPayment() {
		return payment;
	}
	public void setPayment(Double posPayment) {
		this.payment = posPayment;
	}
	public String getPaymentDesc() {
		return paymentDesc;
	}
	public void setPaymentDesc(String posPayment) {
		this.paymentDesc = posPayment;
	}
	public Double getPaymentChange() {
		return paymentChange;
	}
	public void setPaymentChange(Double posPayment) {
		this.paymentChange = posPayment;
	}
	public String getPaymentChangeDesc() {
		return paymentChangeDesc;
	}
	public void setPaymentChangeDesc(String posPayment) {
		this.paymentChangeDesc = posPayment;
	}
	public Integer getPosCashSnapshotId() {
		return posCashSnapshotId;
	}
	public void setPosCashSnapshotId(Integer posPayment) {
		this.posCashSnapshotId = posPayment;
	}
	public String getCurrencyCd() {
		return currencyCd;
	}
	public void setCurrencyCd(String posPayment) {
		this.currencyCd = posPayment;
	}
	public Integer getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(Integer posPayment) {
		this.paymentType = posPayment;
	}
	public Integer getPaymentDirection() {
		return paymentDirection;
	}
	public void setPaymentDirection(Integer posPayment) {
		this.paymentDirection = posPayment;
	}
	public String getPaymentRef() {
		return paymentRef;
	}
	public void setPaymentRef(String posPayment) {
		this.paymentRef = posPayment;
	}
	public String getEmployeeNm() {
		return employeeNm;
	}
	public void setEmployeeNm(String posPayment) {
		this.employeeNm = posPayment;
	}

	
    /**
     * Joins five parts with semicolons, e.g. tenant 1, POS "K1", session 3, drawer 1 and payment
     * 12 give "1;K1;3;1;12". A null part appears as the text "null", so a payment with no id yet
     * gives "1;K1;3;1;null".
     */
    public String getKey() {
        String key = "";
        key += getTenantNo();
        key += ";" + getPosCd();
        key += ";" + getPosSessionId();
        key += ";" + getDrawerNo();
        key += ";" + getPosPaymentId();
        return key;
    }
    
    
    /**
     * Copies the eighteen stored fields from the PosPayment; the two text amounts stay null on the
     * new instance. A null argument throws NullPointerException.
     */
    public static GJSPosPayment toJsPosPayment(PosPayment posPayment) {
        GJSPosPayment jsPosPayment = new GJSPosPayment();
        jsPosPayment.setTenantNo(posPayment.getTenantNo());
        jsPosPayment.setPosCd(posPayment.getPosCd());
        jsPosPayment.setPosSessionId(posPayment.getPosSessionId());
        jsPosPayment.setDrawerNo(posPayment.getDrawerNo());
        jsPosPayment.setPosPaymentId(posPayment.getPosPaymentId());
        jsPosPayment.setPaymentTs(posPayment.getPaymentTs());
        jsPosPayment.setSalesInvId(posPayment.getSalesInvId());
        jsPosPayment.setPurchaseInvId(posPayment.getPurchaseInvId());
        jsPosPayment.setSalesVoucherPosCd(posPayment.getSalesVoucherPosCd());
        jsPosPayment.setSalesVoucherId(posPayment.getSalesVoucherId());
        jsPosPayment.setPayment(posPayment.getPayment());
        jsPosPayment.setPaymentChange(posPayment.getPaymentChange());
        jsPosPayment.setPosCashSnapshotId(posPayment.getPosCashSnapshotId());
        jsPosPayment.setCurrencyCd(posPayment.getCurrencyCd());
        jsPosPayment.setPaymentType(posPayment.getPaymentType());
        jsPosPayment.setPaymentDirection(posPayment.getPaymentDirection());
        jsPosPayment.setPaymentRef(posPayment.getPaymentRef());
        jsPosPayment.setEmployeeNm(posPayment.getEmployeeNm());
        return jsPosPayment;
    }
    
    
    /**
     * Reads the Double fields payment and paymentChange, not their text forms, so edited text is
     * lost here unless stringToDouble has already written it back.
     */
    public PosPayment toPosPayment() {
    	PosPayment posPayment = new PosPayment();
    	posPayment.setTenantNo(this.getTenantNo());
    	posPayment.setPosCd(this.getPosCd());
    	posPayment.setPosSessionId(this.getPosSessionId());
    	posPayment.setDrawerNo(this.getDrawerNo());
    	posPayment.setPosPaymentId(this.getPosPaymentId());
    	posPayment.setPaymentTs(this.getPaymentTs());
    	posPayment.setSalesInvId(this.getSalesInvId());
    	posPayment.setPurchaseInvId(this.getPurchaseInvId());
    	posPayment.setSalesVoucherPosCd(this.getSalesVoucherPosCd());
    	posPayment.setSalesVoucherId(this.getSalesVoucherId());
    	posPayment.setPayment(this.getPayment());
    	posPayment.setPaymentChange(this.getPaymentChange());
    	posPayment.setPosCashSnapshotId(this.getPosCashSnapshotId());
    	posPayment.setCurrencyCd(this.getCurrencyCd());
    	posPayment.setPaymentType(this.getPaymentType());
    	posPayment.setPaymentDirection(this.getPaymentDirection());
    	posPayment.setPaymentRef(this.getPaymentRef());
    	posPayment.setEmployeeNm(this.getEmployeeNm());
    	return posPayment;
    }

    
    /**
     * Fills both text forms from the Double amounts through DoubleUtils.defaultIfNull, passing
     * "0,00" with a comma decimal separator as the second argument for each.
     */
    public void doubleToString() {
        this.setPaymentDesc(DoubleUtils.defaultIfNull(this.getPayment(), "0,00"));
        this.setPaymentChangeDesc(DoubleUtils.defaultIfNull(this.getPaymentChange(), "0,00"));
    }
    
    /**
     * The reverse step: converts both text forms back into Double amounts through
     * DoubleUtils.defaultIfNull with 0.0 as the second argument. It overwrites payment and
     * paymentChange with the results whatever they held before.
     */
    public void stringToDouble() {
        this.setPayment(DoubleUtils.defaultIfNull(this.getPaymentDesc(), Double.valueOf(0.0)));
        this.setPaymentChange(DoubleUtils.defaultIfNull(this.getPaymentChangeDesc(), Double.valueOf(0.0)));
    }

	
} // end of GJSPosPayment
