/*
 * Builds the client view of a sales note in steps. One of two static factories fills the header
 * from a SalesInv or a DSalesInv through the shared toJSNote. The caller then appends positions,
 * tax totals and payments and sets the payment sums through the setters. Only after all values are
 * in place should convertAllDoubleToString run, because the Desc texts are snapshots taken at that
 * moment and no setter refreshes them. Nothing here checks that the sums agree with the payments.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DSalesInv;
import de.mibetix.pos.beans.SalesInv;

import java.util.Date;
import java.util.Vector;

import net.mibetix.tools.DoubleUtils;

/**
 * A sales note on the client side: the header of a SalesInv (noteType 1) or a DSalesInv draft
 * (noteType 0) with its positions, tax totals and payments, and the sums VRSalesInv works out from
 * the payments (already paid, vouchers, sold vouchers, open and change). Each Double has a Desc
 * text that doubleValuesToString fills; convertAllDoubleToString also fills those of the lists.
 */
public class JSNote {

    private Integer salesInvId;
    private Integer noteType;
    private Integer salesInvType;
    /**
     * Derived once, in toJSNote, from salesInvType; a later setSalesInvType does not update it, so
     * both must be set together to stay consistent.
     */
    private Boolean isCreditNote;
    private Date salesInvTs;
    private Integer customerNo;
    private String customerContactNmDesc;
    private String currencyCd;
    private Double invRebateRatePercent;
    private Double totalGrossPrice;
    /**
     * alreadyPaidValue, vouchersValue, vouchersSoldValue, open and change are never set by the
     * factories, so they stay null, and their Desc shows "0,00", unless a caller sets them.
     */
    private Double alreadyPaidValue;
    private Double vouchersValue;
    private Double vouchersSoldValue;
    private Double open;
    private Double change;
    /**
     * Each Desc field is null until doubleValuesToString runs, and it goes stale if the matching
     * Double is changed afterwards.
     */
    private String invRebateRatePercentDesc;
    private String totalGrossPriceDesc;
    private String alreadyPaidValueDesc;
    private String vouchersValueDesc;
    private String vouchersSoldValueDesc;
    private String openDesc;
    private String changeDesc;

    /**
     * The three lists start empty rather than null, so the loops in convertAllDoubleToString run
     * zero times on a bare header instead of failing; Vector also synchronizes each single add.
     */
    private Vector<JSNotePosition> positions = new Vector<JSNotePosition>();
    private Vector<JSNoteTaxTotal> jsNoteTaxTotals = new Vector<JSNoteTaxTotal>();
    private Vector<JSNotePayment> jsNotePayments = new Vector<JSNotePayment>();

    /**
     * The header of a final invoice. isCreditNote is true for salesInvType 2, the negated
     * invoice, and false otherwise, so it is never null.
     */
    public static JSNote salesInvToJSNote(SalesInv salesInv) {
        // noteType 1 marks a final invoice; only this factory copies the timestamp, after the
        // shared fields are set.
        JSNote jsNote = toJSNote(1, salesInv.getSalesInvId(), salesInv.getSalesInvType(), salesInv.getCustomerNo(),
                salesInv.getInvRebateRatePercent(), salesInv.getTotalGrossPrice());
        jsNote.setSalesInvTs(salesInv.getSalesInvTs());
        return jsNote;
    }

    /**
     * The header of a draft invoice, as salesInvToJSNote does it.
     */
    public static JSNote dSalesInvToJSNote(DSalesInv dSalesInv) {
        // noteType 0 marks a draft; salesInvTs is not copied here, so it stays null unless set
        // later.
        return toJSNote(0, dSalesInv.getSalesInvId(), dSalesInv.getSalesInvType(), dSalesInv.getCustomerNo(),
                dSalesInv.getInvRebateRatePercent(), dSalesInv.getTotalGrossPrice());
    }

    /**
     * Shared by both factories, so the two kinds of note differ only in noteType and in whatever
     * the caller sets afterwards; a null source object in either factory throws before this is
     * reached.
     */
    private static JSNote toJSNote(Integer noteType, Integer salesInvId, Integer salesInvType, Integer customerNo,
            Double invRebateRatePercent, Double totalGrossPrice) {
        JSNote jsNote = new JSNote();
        jsNote.setNoteType(noteType);
        jsNote.setSalesInvId(salesInvId);
        jsNote.setSalesInvType(salesInvType);
        // Calling equals on the constant keeps a null salesInvType from throwing; for example, 2
        // gives true, while 1 or null gives false.
        jsNote.setIsCreditNote(Integer.valueOf(2).equals(salesInvType));
        jsNote.setCustomerNo(customerNo);
        jsNote.setInvRebateRatePercent(invRebateRatePercent);
        jsNote.setTotalGrossPrice(totalGrossPrice);
        return jsNote;
    }

    /**
     * Appends in call order, with no duplicate check; a null element is accepted here but makes
     * convertAllDoubleToString throw when it reaches it.
     */
    public void addPositions(JSNotePosition position) {
        this.positions.add(position);
    }

    /**
     * Same as addPositions: call order is kept, and duplicates or nulls are not rejected.
     */
    public void addJsNoteTaxTotal(JSNoteTaxTotal jsNoteTaxTotal) {
        this.jsNoteTaxTotals.add(jsNoteTaxTotal);
    }

    /**
     * Same as addPositions: call order is kept, and duplicates or nulls are not rejected.
     */
    public void addJsNotePayment(JSNotePayment jsNotePayment) {
        this.jsNotePayments.add(jsNotePayment);
    }

    /**
     * Rewrites the Desc texts of the note's own Doubles: the rebate rate as a percent ("0" for
     * null), the amounts as money ("0,00" for null).
     */
    public void doubleValuesToString() {
        // The rebate is the only value formatted through the percent helper, and its null default
        // is "0" rather than a money text.
        this.setInvRebateRatePercentDesc(DoubleUtils.percentDefaultIfNull(this.getInvRebateRatePercent(), "0"));
        this.setTotalGrossPriceDesc(DoubleUtils.defaultIfNull(this.getTotalGrossPrice(), "0,00"));
        this.setAlreadyPaidValueDesc(DoubleUtils.defaultIfNull(this.getAlreadyPaidValue(), "0,00"));
        this.setVouchersValueDesc(DoubleUtils.defaultIfNull(this.getVouchersValue(), "0,00"));
        this.setVouchersSoldValueDesc(DoubleUtils.defaultIfNull(this.getVouchersSoldValue(), "0,00"));
        this.setOpenDesc(DoubleUtils.defaultIfNull(this.getOpen(), "0,00"));
        this.setChangeDesc(DoubleUtils.defaultIfNull(this.getChange(), "0,00"));
    }

    /**
     * doubleValuesToString for the note and for each of its positions, tax totals and payments.
     */
    public void convertAllDoubleToString() {
        // The note's own texts are written first, then each element in list order; the Vector
        // iterators are fail-fast, so adding elements from another thread while this runs can
        // raise ConcurrentModificationException.
        doubleValuesToString();
        for (JSNotePosition position : positions) {
            position.doubleValuesToString();
        }
        for (JSNoteTaxTotal jsNoteTaxTotal : jsNoteTaxTotals) {
            jsNoteTaxTotal.doubleValuesToString();
        }
        for (JSNotePayment jsNotePayment : jsNotePayments) {
            jsNotePayment.doubleValuesToString();
        }
    }

    public Integer getSalesInvId() {
        return salesInvId;
    }

    public void setSalesInvId(Integer salesInvId) {
        this.salesInvId = salesInvId;
    }

    public Integer getNoteType() {
        return noteType;
    }

    public void setNoteType(Integer noteType) {
        this.noteType = noteType;
    }

    public Integer getSalesInvType() {
        return salesInvType;
    }

    public void setSalesInvType(Integer salesInvType) {
        this.salesInvType = salesInvType;
    }

    /**
     * A Boolean rather than a boolean; it is null only for a note built with new and never given a
     * value through setIsCreditNote.
     */
    public Boolean getIsCreditNote() {
        return isCreditNote;
    }

    public void setIsCreditNote(Boolean isCreditNote) {
        this.isCreditNote = isCreditNote;
    }

    public Date getSalesInvTs() {
        return salesInvTs;
    }

    public void setSalesInvTs(Date salesInvTs) {
        this.salesInvTs = salesInvTs;
    }

    public Integer getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(Integer customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustomerContactNmDesc() {
        return customerContactNmDesc;
    }

    public void setCustomerContactNmDesc(String customerContactNmDesc) {
        this.customerContactNmDesc = customerContactNmDesc;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public Double getInvRebateRatePercent() {
        return invRebateRatePercent;
    }

    /**
     * Stores a percent value such as 10.0; its text comes from percentDefaultIfNull, not the money
     * format.
     */
    public void setInvRebateRatePercent(Double invRebateRatePercent) {
        this.invRebateRatePercent = invRebateRatePercent;
    }

    public Double getTotalGrossPrice() {
        return totalGrossPrice;
    }

    public void setTotalGrossPrice(Double totalGrossPrice) {
        this.totalGrossPrice = totalGrossPrice;
    }

    public Double getAlreadyPaidValue() {
        return alreadyPaidValue;
    }

    public void setAlreadyPaidValue(Double alreadyPaidValue) {
        this.alreadyPaidValue = alreadyPaidValue;
    }

    public Double getVouchersValue() {
        return vouchersValue;
    }

    public void setVouchersValue(Double vouchersValue) {
        this.vouchersValue = vouchersValue;
    }

    public Double getVouchersSoldValue() {
        return vouchersSoldValue;
    }

    public void setVouchersSoldValue(Double vouchersSoldValue) {
        this.vouchersSoldValue = vouchersSoldValue;
    }

    public Double getOpen() {
        return open;
    }

    public void setOpen(Double open) {
        this.open = open;
    }

    public Double getChange() {
        return change;
    }

    public void setChange(Double change) {
        this.change = change;
    }

    public String getInvRebateRatePercentDesc() {
        return invRebateRatePercentDesc;
    }

    public void setInvRebateRatePercentDesc(String invRebateRatePercentDesc) {
        this.invRebateRatePercentDesc = invRebateRatePercentDesc;
    }

    public String getTotalGrossPriceDesc() {
        return totalGrossPriceDesc;
    }

    public void setTotalGrossPriceDesc(String totalGrossPriceDesc) {
        this.totalGrossPriceDesc = totalGrossPriceDesc;
    }

    public String getAlreadyPaidValueDesc() {
        return alreadyPaidValueDesc;
    }

    public void setAlreadyPaidValueDesc(String alreadyPaidValueDesc) {
        this.alreadyPaidValueDesc = alreadyPaidValueDesc;
    }

    public String getVouchersValueDesc() {
        return vouchersValueDesc;
    }

    public void setVouchersValueDesc(String vouchersValueDesc) {
        this.vouchersValueDesc = vouchersValueDesc;
    }

    public String getVouchersSoldValueDesc() {
        return vouchersSoldValueDesc;
    }

    public void setVouchersSoldValueDesc(String vouchersSoldValueDesc) {
        this.vouchersSoldValueDesc = vouchersSoldValueDesc;
    }

    public String getOpenDesc() {
        return openDesc;
    }

    public void setOpenDesc(String openDesc) {
        this.openDesc = openDesc;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }
}
