/*
 * Shapes one stock-note position for the till: the factory copies the ids, item data, direction,
 * amount and gross price from a DStockDlnPosition, and doubleValuesToString later fills the two
 * text fields.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DStockDlnPosition;

import java.io.Serializable;

import net.mibetix.tools.DoubleUtils;

/**
 * One position of a stock note as the till shows it; the Desc fields hold the amounts as text.
 */
public class JSStockNotePosition implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer stockDlnPositionId;
    private String itemCd;
    private String itemNm;
    private String unitCd;
    private Integer directionType;
    private Double amount;
    private String amountDesc;
    private Double positionGrossPrice;
    private String positionGrossPriceDesc;

    public static JSStockNotePosition stockDlnPositionToJSStockNotePosition(DStockDlnPosition p) {
        JSStockNotePosition js = new JSStockNotePosition();
        js.stockDlnPositionId = p.getStockDlnPositionId();
        js.itemCd = p.getItemCd();
        js.itemNm = p.getItemNm();
        js.unitCd = p.getUnitCd();
        js.directionType = p.getDirectionType();
        js.amount = p.getAmount();
        js.positionGrossPrice = p.getPositionGrossPrice();
        return js;
    }

    /**
     * Both text fields stay null until this runs. It passes "0,00" to DoubleUtils.defaultIfNull as
     * the default argument, and calling it again after a value changes rewrites the text.
     */
    public void doubleValuesToString() {
        this.amountDesc = DoubleUtils.defaultIfNull(this.amount, "0,00");
        this.positionGrossPriceDesc = DoubleUtils.defaultIfNull(this.positionGrossPrice, "0,00");
    }

    public String getItemCd() {
        return itemCd;
    }
}
