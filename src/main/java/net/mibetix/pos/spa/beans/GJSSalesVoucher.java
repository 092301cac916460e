/*
 * Carries a SalesVoucher to and from the client with an extra text form of the amount.
 * toJsSalesVoucher and toSalesVoucher copy the seven stored fields, getKey builds the
 * tenant;posCd;id key, and doubleToString and stringToDouble convert between amount and amountDesc
 * with the German format of DoubleUtils. Going out, call toJsSalesVoucher and then doubleToString;
 * coming back, call stringToDouble and then toSalesVoucher.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.SalesVoucher;

import net.mibetix.tools.DoubleUtils;

/**
 * Transfer bean for SalesVoucher. It adds amountDesc, a text form of the amount that only
 * doubleToString and stringToDouble keep in step with amount.
 */
public class GJSSalesVoucher {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private String posCd;

    private Integer salesVoucherId;

    private Double amount;

    private Integer soldBySalesInvId;

    private Boolean printed;

    private String buVoucherFormUrl;

    /**
     * Exists only on this bean; neither conversion method copies it to or from SalesVoucher.
     */
    private String amountDesc;

    public Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public String getPosCd() {
        return posCd;
    }

    public void setPosCd(String posCd) {
        this.posCd = posCd;
    }

    public Integer getSalesVoucherId() {
        return salesVoucherId;
    }

    public void setSalesVoucherId(Integer salesVoucherId) {
        this.salesVoucherId = salesVoucherId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getSoldBySalesInvId() {
        return soldBySalesInvId;
    }

    public void setSoldBySalesInvId(Integer soldBySalesInvId) {
        this.soldBySalesInvId = soldBySalesInvId;
    }

    public Boolean getPrinted() {
        return printed;
    }

    public void setPrinted(Boolean printed) {
        this.printed = printed;
    }

    public String getBuVoucherFormUrl() {
        return buVoucherFormUrl;
    }

    public void setBuVoucherFormUrl(String buVoucherFormUrl) {
        this.buVoucherFormUrl = buVoucherFormUrl;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public void setAmountDesc(String amountDesc) {
        this.amountDesc = amountDesc;
    }

    /**
     * Key is "tenant;posCd;salesVoucherId", e.g. "1;K01;7".
     */
    public String getKey() {
        // Built by concatenation, so an unset posCd or id shows as "null", e.g. "1;null;7".
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getPosCd();
        key += ";" + this.getSalesVoucherId();
        return key;
    }

    /**
     * amountDesc is not filled here; call doubleToString afterwards if the text form is needed.
     */
    public static GJSSalesVoucher toJsSalesVoucher(SalesVoucher salesVoucher) {
        // The argument must not be null, because its getters are called directly.
        GJSSalesVoucher jsSalesVoucher = new GJSSalesVoucher();
        jsSalesVoucher.setTenantNo(salesVoucher.getTenantNo());
        jsSalesVoucher.setPosCd(salesVoucher.getPosCd());
        jsSalesVoucher.setSalesVoucherId(salesVoucher.getSalesVoucherId());
        jsSalesVoucher.setAmount(salesVoucher.getAmount());
        jsSalesVoucher.setSoldBySalesInvId(salesVoucher.getSoldBySalesInvId());
        jsSalesVoucher.setPrinted(salesVoucher.getPrinted());
        jsSalesVoucher.setBuVoucherFormUrl(salesVoucher.getBuVoucherFormUrl());
        return jsSalesVoucher;
    }

    /**
     * Call stringToDouble first, or edits made to amountDesc are lost.
     */
    public SalesVoucher toSalesVoucher() {
        // amountDesc has no counterpart here; only the amount field decides the stored value.
        SalesVoucher salesVoucher = new SalesVoucher();
        salesVoucher.setTenantNo(this.getTenantNo());
        salesVoucher.setPosCd(this.getPosCd());
        salesVoucher.setSalesVoucherId(this.getSalesVoucherId());
        salesVoucher.setAmount(this.getAmount());
        salesVoucher.setSoldBySalesInvId(this.getSoldBySalesInvId());
        salesVoucher.setPrinted(this.getPrinted());
        salesVoucher.setBuVoucherFormUrl(this.getBuVoucherFormUrl());
        return salesVoucher;
    }

    /**
     * The pattern "#,##0.00" with German symbols turns 1234.5 into "1.234,50" and 3.0 into "3,00";
     * a null amount becomes "0,00".
     */
    public void doubleToString() {
        this.setAmountDesc(DoubleUtils.defaultIfNull(this.getAmount(), "0,00"));
    }

    /**
     * Blank or unreadable text gives 0.0, so a null amount that went through doubleToString comes
     * back as 0.0, not null; "1.234,5" parses to 1234.5.
     */
    public void stringToDouble() {
        this.setAmount(DoubleUtils.defaultIfNull(this.getAmountDesc(), 0d));
    }
}
