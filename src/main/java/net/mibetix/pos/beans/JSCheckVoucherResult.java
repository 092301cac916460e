/*
 * Carries a voucher code and its amount, plus a text form of the amount for display.
 */
package net.mibetix.pos.beans;

import net.mibetix.tools.DoubleUtils;

public class JSCheckVoucherResult {

  private String voucherCd;
  private Double amount;

  private String amountDesc;

  public Double getAmount() {
    return this.amount;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public String getVoucherCd() {
    return voucherCd;
  }

  public void setVoucherCd(String gvCd) {
    this.voucherCd = gvCd;
  }

  public String getAmountDesc() {
    return amountDesc;
  }


  public void setAmountDesc(String amountDesc) {
    this.amountDesc = amountDesc;
  }


  /**
   * Fills amountDesc from the current amount, with "0,00" as the default text; call it again after
   * changing amount, because setAmount leaves amountDesc as it was.
   */
  public void doubleValuesToString() {
    this.setAmountDesc(DoubleUtils.defaultIfNull(this.getAmount(), "0,00"));
  }

}
