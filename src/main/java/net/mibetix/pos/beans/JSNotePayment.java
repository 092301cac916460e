/*
 * Holds one payment on a sales note so it can be passed between the register's three payment types
 * and an editable form with a numeric amount and its text twin. Three static factories copy a
 * DSalesInvPayment, SalesInvPayment or PosPayment into a new instance and set paymentDesc from the
 * amount. The three getAs methods copy the fields back into a new object of the matching type.
 * doubleValuesToString and stringValuesToDouble keep payment and paymentDesc in step. Between
 * them, the numeric side is what the getAs methods read.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DSalesInvPayment;
import de.mibetix.pos.beans.PosPayment;
import de.mibetix.pos.beans.SalesInvPayment;

import java.util.Date;

import net.mibetix.tools.DoubleUtils;

public class JSNotePayment {	
	
	/**
	 * Holds the source payment's own id under one name: salesInvPaymentId when built from an
	 * invoice payment, posPaymentId when built from a PosPayment; each getAs method writes it back
	 * under the matching name.
	 */
	private Integer notePaymentId;
	private Date paymentTs;
	private Integer noteId;
	/**
	 * Filled only by posPaymentToJSNotePayment and read back only by getAsPosPayment; stays null
	 * for invoice payments.
	 */
	private Integer purchaseNoteId;
	
	/**
	 * Numeric amount; paymentDesc below is its text form, and the plain setters change one without
	 * touching the other.
	 */
	private Double payment;
	/**
	 * posSessionId and employeeNm travel only to and from PosPayment; the invoice-payment
	 * conversions leave them null and drop them.
	 */
	private Integer posSessionId;
	private String paymentDesc;
	
	private String currencyCd;
	private Integer paymentType;
	private Integer paymentDirection;
	
	private String paymentRef;
	private String employeeNm;
	
	/**
	 * Every new instance starts as true; nothing in this class changes it, and no conversion
	 * copies it to or from a source type.
	 */
	private Boolean removeable = new Boolean(true);


	
	public Integer getNotePaymentId() {
		return notePaymentId;
	}
	/**
	 * Despite the parameter name, this sets notePaymentId, which also receives invoice payment
	 * ids.
	 */
	public void setNotePaymentId(Integer posPaymentId) {
		this.notePaymentId = posPaymentId;
	}
	
	public Date getPaymentTs() {
		return paymentTs;
	}
	public void setPaymentTs(Date paymentTs) {
		this.paymentTs = paymentTs;
	}
	
	public Integer getNoteId() {
		return noteId;
	}
	public void setNoteId(Integer salesInvId) {
		this.noteId = salesInvId;
	}
	
	public Double getPayment() {
		return payment;
	}
	public void setPayment(Double payment) {
		this.payment = payment;
	}
	
	public String getCurrencyCd() {
		return currencyCd;
	}
	public void setCurrencyCd(String currencyCd) {
		this.currencyCd = currencyCd;
	}
	
	public Integer getPaymentType() {
		return paymentType;
	}
	public void setPaymentType(Integer paymentType) {
		this.paymentType = paymentType;
	}
	
	public String getPaymentRef() {
		return paymentRef;
	}
	public void setPaymentRef(String paymentRef) {
		this.paymentRef = paymentRef;
	}
	
	/**
	 * Copies eight fields, leaving purchaseNoteId, posSessionId and employeeNm null, then derives
	 * paymentDesc from the copied amount.
	 */
	public static JSNotePayment dSalesInvPaymentToJSNotePayment(DSalesInvPayment sipay){
		
		JSNotePayment payment = new JSNotePayment();
		
		payment.setCurrencyCd(sipay.getCurrencyCd());
		payment.setPayment(sipay.getPayment());
		payment.setPaymentRef(sipay.getPaymentRef());
		payment.setPaymentTs(sipay.getPaymentTs());
		payment.setPaymentType(sipay.getPaymentType());
		payment.setNotePaymentId(sipay.getSalesInvPaymentId());
		payment.setNoteId(sipay.getSalesInvId());
		payment.setPaymentDirection(sipay.getPaymentDirection());
		
		// Uses Double.toString, so 12.5 becomes "12.5" and 100 becomes "100.0"; a missing amount
		// gives "0.00" while payment itself stays null.
		if(payment.getPayment() != null){
			payment.setPaymentDesc(payment.getPayment().toString());
		}else{
			payment.setPaymentDesc("0.00");
		}
		
		return payment;
		
			
	}
	
	/**
	 * Same eight-field mapping and description rule as the DSalesInvPayment factory, for the other
	 * invoice payment type.
	 */
	public static JSNotePayment salesInvPaymentToJSNotePayment(SalesInvPayment sipay){
		
		JSNotePayment payment = new JSNotePayment();
		
		payment.setCurrencyCd(sipay.getCurrencyCd());
		payment.setPayment(sipay.getPayment());
		payment.setPaymentRef(sipay.getPaymentRef());
		payment.setPaymentTs(sipay.getPaymentTs());
		payment.setPaymentType(sipay.getPaymentType());
		payment.setNotePaymentId(sipay.getSalesInvPaymentId());
		payment.setNoteId(sipay.getSalesInvId());
		payment.setPaymentDirection(sipay.getPaymentDirection());
		
		if(payment.getPayment() != null){
			payment.setPaymentDesc(payment.getPayment().toString());
		}else{
			payment.setPaymentDesc("0.00");
		}
		
		return payment;
		
			
	}
	
			
	/**
	 * Copies eleven fields, the widest mapping here, including the purchase invoice id, session id
	 * and employee name that the invoice factories lack.
	 */
	public static JSNotePayment posPaymentToJSNotePayment(PosPayment posPay){
		
		JSNotePayment payment = new JSNotePayment();
		
		payment.setCurrencyCd(posPay.getCurrencyCd());
		payment.setPayment(posPay.getPayment());
		payment.setPaymentRef(posPay.getPaymentRef());
		payment.setPaymentTs(posPay.getPaymentTs());
		payment.setPaymentType(posPay.getPaymentType());
		payment.setNotePaymentId(posPay.getPosPaymentId());
		payment.setNoteId(posPay.getSalesInvId());
		payment.setPurchaseNoteId(posPay.getPurchaseInvId());
		payment.setPaymentDirection(posPay.getPaymentDirection());
		payment.setPosSessionId(posPay.getPosSessionId());
		payment.setEmployeeNm(posPay.getEmployeeNm());
		
		if(payment.getPayment() != null){
			payment.setPaymentDesc(payment.getPayment().toString());
		}else{
			payment.setPaymentDesc("0.00");
		}
		
		return payment;
		
			
	}

	/**
	 * Builds the PosPayment from the numeric payment, not paymentDesc, so an edited description is
	 * lost unless stringValuesToDouble runs first; paymentDesc and removeable are not carried.
	 */
	public PosPayment getAsPosPayment() {
		
		PosPayment posPay = new PosPayment();
		
		posPay.setCurrencyCd(this.getCurrencyCd());
		posPay.setPayment(this.getPayment());
		posPay.setPaymentRef(this.getPaymentRef());
		posPay.setPaymentTs(this.getPaymentTs());
		posPay.setPaymentType(this.getPaymentType());
		posPay.setPosPaymentId(this.getNotePaymentId());
		posPay.setSalesInvId(this.getNoteId());
		posPay.setPurchaseInvId(this.getPurchaseNoteId());
		posPay.setPaymentDirection(this.getPaymentDirection());
		posPay.setEmployeeNm(this.getEmployeeNm());
		posPay.setPosSessionId(this.getPosSessionId());
		
		
		return posPay;
		
	}
	
	/**
	 * Carries the same eight fields the matching factory reads; purchaseNoteId, posSessionId and
	 * employeeNm are dropped.
	 */
	public DSalesInvPayment getAsDSalesInvPayment() {
		
		DSalesInvPayment dSalesInvPayment = new DSalesInvPayment();
		
		dSalesInvPayment.setCurrencyCd(this.getCurrencyCd());
		dSalesInvPayment.setPayment(this.getPayment());
		dSalesInvPayment.setPaymentRef(this.getPaymentRef());
		dSalesInvPayment.setPaymentTs(this.getPaymentTs());
		dSalesInvPayment.setPaymentType(this.getPaymentType());
		dSalesInvPayment.setSalesInvPaymentId(this.getNotePaymentId());
		dSalesInvPayment.setSalesInvId(this.getNoteId());
		dSalesInvPayment.setPaymentDirection(this.getPaymentDirection());
		
		return dSalesInvPayment;
		
	}
	
	public SalesInvPayment getAsSalesInvPayment() {
		
		SalesInvPayment salesInvPayment = new SalesInvPayment();
		
		salesInvPayment.setCurrencyCd(this.getCurrencyCd());
		salesInvPayment.setPayment(this.getPayment());
		salesInvPayment.setPaymentRef(this.getPaymentRef());
		salesInvPayment.setPaymentTs(this.getPaymentTs());
		salesInvPayment.setPaymentType(this.getPaymentType());
		salesInvPayment.setSalesInvPaymentId(this.getNotePaymentId());
		salesInvPayment.setSalesInvId(this.getNoteId());
		salesInvPayment.setPaymentDirection(this.getPaymentDirection());
		
		
		return salesInvPayment;
		
	}
	
	/**
	 * Replaces paymentDesc with DoubleUtils' rendering of payment, passing "0,00" as the fallback
	 * text; this overwrites the Double.toString form set by the factories.
	 */
	public void doubleValuesToString(){
		
		this.setPaymentDesc(DoubleUtils.defaultIfNull(this.getPayment(), "0,00"));
		
		
	}
	
	/**
	 * Replaces payment with the value DoubleUtils gives for paymentDesc, with 0d as the fallback,
	 * so the amount copied by a factory is overwritten.
	 */
	public void stringValuesToDouble(){

		this.setPayment(DoubleUtils.defaultIfNull(this.getPaymentDesc(), 0d));
		
		

	}
	public Boolean getRemoveable() {
		return removeable;
	}
	public void setRemoveable(Boolean removeable) {
		this.removeable = removeable;
	}
	public Integer getPaymentDirection() {
		return paymentDirection;
	}
	public void setPaymentDirection(Integer paymentDirection) {
		this.paymentDirection = paymentDirection;
	}
	public String getEmployeeNm() {
		return employeeNm;
	}
	public void setEmployeeNm(String employeeNm) {
		this.employeeNm = employeeNm;
	}
	public String getPaymentDesc() {
		return paymentDesc;
	}
	public void setPaymentDesc(String paymentDesc) {
		this.paymentDesc = paymentDesc;
	}
	public Integer getPosSessionId() {
		return posSessionId;
	}
	public void setPosSessionId(Integer posSessionId) {
		this.posSessionId = posSessionId;
	}
	public Integer getPurchaseNoteId() {
		return purchaseNoteId;
	}
	public void setPurchaseNoteId(Integer purchaseNoteId) {
		this.purchaseNoteId = purchaseNoteId;
	}
	
	
	
	
}
