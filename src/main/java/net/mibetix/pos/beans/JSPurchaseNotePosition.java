/*
 * Holds one line of a purchase note for display. The static mapper copies nine values from a
 * DPurchaseInvPosition. doubleValuesToString then writes the two amounts as text, usually when
 * JSPurchaseNote.convertAllDoubleToString loops over its positions.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DPurchaseInvPosition;

import java.io.Serializable;

import net.mibetix.tools.DoubleUtils;

/**
 * One position of a purchase note (an item or an account) as the till shows it; the Desc fields
 * hold the amounts as text.
 */
public class JSPurchaseNotePosition implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer purchaseInvPositionId;
    private String itemCd;
    private String itemNm;
    private String unitCd;
    private String acctCd;
    private String taxCd;
    private String remarks;
    /**
     * Amount and gross price stay Doubles; their Desc texts are null until doubleValuesToString
     * runs and do not follow later changes.
     */
    private Double amount;
    private String amountDesc;
    private Double positionGrossPrice;
    private String positionGrossPriceDesc;

    /**
     * An item line and an account line use the same fields; whichever codes the source leaves null
     * are copied as null.
     */
    public static JSPurchaseNotePosition purchaseInvPositionToJSPurchaseNotePosition(DPurchaseInvPosition p) {
        JSPurchaseNotePosition js = new JSPurchaseNotePosition();
        js.purchaseInvPositionId = p.getPurchaseInvPositionId();
        js.itemCd = p.getItemCd();
        js.itemNm = p.getItemNm();
        js.unitCd = p.getUnitCd();
        js.acctCd = p.getAcctCd();
        js.taxCd = p.getTaxCd();
        js.remarks = p.getRemarks();
        js.amount = p.getAmount();
        js.positionGrossPrice = p.getPositionGrossPrice();
        return js;
    }

    /**
     * Both amounts use the money format with "0,00" for null, so an amount of 2 items also shows
     * with two decimals.
     */
    public void doubleValuesToString() {
        this.amountDesc = DoubleUtils.defaultIfNull(this.amount, "0,00");
        this.positionGrossPriceDesc = DoubleUtils.defaultIfNull(this.positionGrossPrice, "0,00");
    }
}
