/*
 * Mirrors a SalesInvPayment as a plain bean and adds paymentDesc, a text copy of the numeric
 * payment amount. toJsSalesInvPayment fills a new instance from the backend bean, and
 * toSalesInvPayment builds a backend bean back from this one. Both copy the same ten fields and
 * leave paymentDesc out. The numeric and text amounts stay in step only when doubleToString runs
 * after loading and stringToDouble runs before converting back, because no setter updates one from
 * the other. getKey joins the four identifying fields into one semicolon-separated string.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.SalesInvPayment;

import net.mibetix.tools.DoubleUtils;

public class GJSSalesInvPayment {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Payment type codes 1 to 9. No method in this class compares paymentType with them, and
	 * setPaymentType accepts any Integer, including null.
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
	 * Direction codes 1 and 2. As with the type codes, nothing here checks paymentDirection
	 * against them.
	 */
	public static final int	IN = 1;
	public static final int	OUT = 2;

	private Integer			tenantNo;
	private String			posCd;
	private Integer			salesInvId;
	private Integer			salesInvPaymentId;

	private java.util.Date	paymentTs;
	private Double			payment;
	/**
	 * Text form of payment. Neither conversion method copies it, so after toJsSalesInvPayment it
	 * stays null until doubleToString fills it.
	 */
	private String			paymentDesc;

	private String			currencyCd;

	private Integer			paymentType;
	private Integer			paymentDirection;
	private String			paymentRef;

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

	public java.lang.Integer getSalesInvId() {
		return salesInvId;
	}

	public void setSalesInvId(java.lang.Integer salesInvId) {
		this.salesInvId = salesInvId;
	}

	public java.lang.Integer getSalesInvPaymentId() {
		return salesInvPaymentId;
	}

	public void setSalesInvPaymentId(java.lang.Integer salesInvPaymentId) {
		this.salesInvPaymentId = salesInvPaymentId;
	}

	public java.util.Date getPaymentTs() {
		return paymentTs;
	}

	public void setPaymentTs(java.util.Date paymentTs) {
		this.paymentTs = paymentTs;
	}

	public Double getPayment() {
		return payment;
	}

	public void setPayment(Double payment) {
		this.payment = payment;
	}

	public String getPaymentDesc() {
		return paymentDesc;
	}

	public void setPaymentDesc(String paymentDesc) {
		this.paymentDesc = paymentDesc;
	}

	public java.lang.String getCurrencyCd() {
		return currencyCd;
	}

	public void setCurrencyCd(java.lang.String currencyCd) {
		this.currencyCd = currencyCd;
	}

	public java.lang.Integer getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(java.lang.Integer paymentType) {
		this.paymentType = paymentType;
	}

	public java.lang.Integer getPaymentDirection() {
		return paymentDirection;
	}

	public void setPaymentDirection(java.lang.Integer paymentDirection) {
		this.paymentDirection = paymentDirection;
	}

	public java.lang.String getPaymentRef() {
		return paymentRef;
	}

	public void setPaymentRef(java.lang.String paymentRef) {
		this.paymentRef = paymentRef;
	}

	/**
	 * Builds "tenantNo;posCd;salesInvId;salesInvPaymentId", so 1, "P1", 42, 3 gives "1;P1;42;3".
	 * Java string concatenation writes a null field as "null", so instances with the same nulls in
	 * the same places share a key.
	 */
	public String getKey() {
		String key = "";
		key += this.getTenantNo();
		key += ";" + this.getPosCd();
		key += ";" + this.getSalesInvId();
		key += ";" + this.getSalesInvPaymentId();
		return key;
	}

	/**
	 * Starts from a new instance, so paymentDesc is left null.
	 */
	public static GJSSalesInvPayment toJsSalesInvPayment(SalesInvPayment pSalesInvPayment) {
		GJSSalesInvPayment jsSalesInvPayment = new GJSSalesInvPayment();
		jsSalesInvPayment.setTenantNo(pSalesInvPayment.getTenantNo());
		jsSalesInvPayment.setPosCd(pSalesInvPayment.getPosCd());
		jsSalesInvPayment.setSalesInvId(pSalesInvPayment.getSalesInvId());
		jsSalesInvPayment.setSalesInvPaymentId(pSalesInvPayment.getSalesInvPaymentId());
		jsSalesInvPayment.setPaymentTs(pSalesInvPayment.getPaymentTs());
		jsSalesInvPayment.setPayment(pSalesInvPayment.getPayment());
		jsSalesInvPayment.setCurrencyCd(pSalesInvPayment.getCurrencyCd());
		jsSalesInvPayment.setPaymentType(pSalesInvPayment.getPaymentType());
		jsSalesInvPayment.setPaymentDirection(pSalesInvPayment.getPaymentDirection());
		jsSalesInvPayment.setPaymentRef(pSalesInvPayment.getPaymentRef());
		return jsSalesInvPayment;
	}

	/**
	 * Only the numeric payment is carried over. An edited paymentDesc reaches the result only if
	 * stringToDouble ran first.
	 */
	public SalesInvPayment toSalesInvPayment() {
		SalesInvPayment salesInvPayment = new SalesInvPayment();
		salesInvPayment.setTenantNo(this.getTenantNo());
		salesInvPayment.setPosCd(this.getPosCd());
		salesInvPayment.setSalesInvId(this.getSalesInvId());
		salesInvPayment.setSalesInvPaymentId(this.getSalesInvPaymentId());
		salesInvPayment.setPaymentTs(this.getPaymentTs());
		salesInvPayment.setPayment(this.getPayment());
		salesInvPayment.setCurrencyCd(this.getCurrencyCd());
		salesInvPayment.setPaymentType(this.getPaymentType());
		salesInvPayment.setPaymentDirection(this.getPaymentDirection());
		salesInvPayment.setPaymentRef(this.getPaymentRef());
		return salesInvPayment;
	}

	/**
	 * Overwrites paymentDesc from payment through DoubleUtils, passing "0,00" as the fallback
	 * text.
	 */
	public void doubleToString() {
		this.setPaymentDesc(DoubleUtils.defaultIfNull(this.getPayment(), "0,00"));
	}

	/**
	 * Reverse of doubleToString: overwrites payment from paymentDesc through DoubleUtils, passing
	 * 0.0 as the fallback value.
	 */
	public void stringToDouble() {
		this.setPayment(DoubleUtils.defaultIfNull(this.getPaymentDesc(), Double.valueOf(0.0)));
	}
}
