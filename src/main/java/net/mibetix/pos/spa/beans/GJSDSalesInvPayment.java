/*
 * Carries one payment line of a sales invoice between the domain bean DSalesInvPayment and a copy
 * that also keeps the amount as text. The static toJsDSalesInvPayment and the instance
 * toDSalesInvPayment copy the same ten fields in each direction, but paymentDesc is filled only by
 * doubleToString and read back only by stringToDouble. A round trip therefore runs: convert in,
 * doubleToString, edit the text, stringToDouble, convert out. getKey builds a composite identity
 * from the four key fields.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.DSalesInvPayment;

import java.util.Date;

import net.mibetix.tools.DoubleUtils;

public class GJSDSalesInvPayment  {

  private static final long serialVersionUID = 1L;

  /**
   * Payment type codes meant for paymentType; setPaymentType accepts any Integer, so nothing in
   * this class restricts the field to these values.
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
   * Direction codes meant for paymentDirection, likewise unchecked by its setter.
   */
  public static final int IN = 1;
  public static final int OUT = 2;

  private Integer tenantNo;
  private String posCd;
  private Integer salesInvId;
  private Integer salesInvPaymentId;
  private Date paymentTs;
  /**
   * Numeric amount; paymentDesc holds its text form, and the two are synced only through
   * doubleToString and stringToDouble, not by either setter.
   */
  private Double payment;
  private String currencyCd;
  private Integer paymentType;
  private Integer paymentDirection;
  private String paymentRef;
  private String paymentDesc;

  public Integer getTenantNo() {
    return this.tenantNo;
  }

  public void setTenantNo(Integer tenantNo) {
    this.tenantNo = tenantNo;
  }

  public String getPosCd() {
    return this.posCd;
  }

  public void setPosCd(String posCd) {
    this.posCd = posCd;
  }

  public Integer getSalesInvId() {
    return this.salesInvId;
  }

  public void setSalesInvId(Integer salesInvId) {
    this.salesInvId = salesInvId;
  }


  public Integer getSalesInvPaymentId() {
    return this.salesInvPaymentId;
  }

  public void setSalesInvPaymentId(Integer salesInvPaymentId) {
    this.salesInvPaymentId = salesInvPaymentId;
  }


  public Date getPaymentTs() {
    return this.paymentTs;
  }

  public void setPaymentTs(Date paymentTs) {
    this.paymentTs = paymentTs;
  }


  public Double getPayment() {
    return this.payment;
  }

  public void setPayment(Double payment) {
    this.payment = payment;
  }

  public String getPaymentDesc() {
    return this.paymentDesc;
  }

  public void setPaymentDesc(String payment) {
    this.paymentDesc = payment;
  }

  

  public String getCurrencyCd() {
    return this.currencyCd;
  }

  public void setCurrencyCd(String currencyCd) {
    this.currencyCd = currencyCd;
  }


  public Integer getPaymentType() {
    return this.paymentType;
  }

  public void setPaymentType(Integer paymentType) {
    this.paymentType = paymentType;
  }


  public Integer getPaymentDirection() {
    return this.paymentDirection;
  }

  public void setPaymentDirection(Integer paymentDirection) {
    this.paymentDirection = paymentDirection;
  }


  public String getPaymentRef() {
    return this.paymentRef;
  }

  public void setPaymentRef(String paymentRef) {
    this.paymentRef = paymentRef;
  }


  /**
   * Joins tenantNo, posCd, salesInvId and salesInvPaymentId with semicolons, e.g. 1, "P1", 42, 3
   * gives "1;P1;42;3"; string concatenation turns a null part into the text "null", so an unset
   * payment id still yields a key such as "1;P1;42;null".
   */
  public String getKey() {
    String key = "";

    key += getTenantNo();
    key += ";" + getPosCd();
    key += ";" + getSalesInvId();
    key += ";" + getSalesInvPaymentId();

    return key;
  }

  /**
   * Copies every field except paymentDesc from the domain bean, so paymentDesc stays null until
   * doubleToString runs; a null argument throws NullPointerException at the first getter.
   */
  public static GJSDSalesInvPayment toJsDSalesInvPayment(DSalesInvPayment dSalesInvPayment) {
    GJSDSalesInvPayment jsDSalesInvPayment = new GJSDSalesInvPayment();

    jsDSalesInvPayment.setTenantNo(dSalesInvPayment.getTenantNo());
    jsDSalesInvPayment.setPosCd(dSalesInvPayment.getPosCd());
    jsDSalesInvPayment.setSalesInvId(dSalesInvPayment.getSalesInvId());
    jsDSalesInvPayment.setSalesInvPaymentId(dSalesInvPayment.getSalesInvPaymentId());
    jsDSalesInvPayment.setPaymentTs(dSalesInvPayment.getPaymentTs());
    jsDSalesInvPayment.setPayment(dSalesInvPayment.getPayment());
    jsDSalesInvPayment.setCurrencyCd(dSalesInvPayment.getCurrencyCd());
    jsDSalesInvPayment.setPaymentType(dSalesInvPayment.getPaymentType());
    jsDSalesInvPayment.setPaymentDirection(dSalesInvPayment.getPaymentDirection());
    jsDSalesInvPayment.setPaymentRef(dSalesInvPayment.getPaymentRef());

    return jsDSalesInvPayment;
  }

  /**
   * Builds a fresh domain bean from the numeric fields only; text in paymentDesc is ignored, so
   * edits made there reach the result only if stringToDouble has been called first.
   */
  public DSalesInvPayment toDSalesInvPayment() {
    DSalesInvPayment dSalesInvPayment = new DSalesInvPayment();

    dSalesInvPayment.setTenantNo(this.getTenantNo());
    dSalesInvPayment.setPosCd(this.getPosCd());
    dSalesInvPayment.setSalesInvId(this.getSalesInvId());
    dSalesInvPayment.setSalesInvPaymentId(this.getSalesInvPaymentId());
    dSalesInvPayment.setPaymentTs(this.getPaymentTs());
    dSalesInvPayment.setPayment(this.getPayment());
    dSalesInvPayment.setCurrencyCd(this.getCurrencyCd());
    dSalesInvPayment.setPaymentType(this.getPaymentType());
    dSalesInvPayment.setPaymentDirection(this.getPaymentDirection());
    dSalesInvPayment.setPaymentRef(this.getPaymentRef());

    return dSalesInvPayment;
  }

  /**
   * Writes the amount into paymentDesc through DoubleUtils.defaultIfNull, passing "0,00", with a
   * comma as decimal separator, as the fallback text.
   */
  public void doubleToString() {

    this.setPaymentDesc(DoubleUtils.defaultIfNull(this.getPayment(), "0,00"));

  }

  /**
   * Reverse of doubleToString: turns paymentDesc back into payment, with 0.00 passed as the
   * fallback, and overwrites any amount set directly since the last doubleToString.
   */
  public void stringToDouble() {

    this.setPayment(DoubleUtils.defaultIfNull(this.getPaymentDesc(), 0.00));

  }

}
