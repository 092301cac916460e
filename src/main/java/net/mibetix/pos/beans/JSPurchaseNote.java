/*
 * Builds the client view of a purchase note in steps. dPurchaseInvToJSPurchaseNote copies the
 * header of a DPurchaseInv. The caller then sets the note type, appends each position through
 * addPosition, and calls convertAllDoubleToString last so that every Desc text matches the final
 * amounts.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DPurchaseInv;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

import net.mibetix.tools.DoubleUtils;

/**
 * A purchase note (draft or stored) with its positions as the till shows it. purchaseNoteType is 0
 * for a draft and 1 for a stored note.
 */
public class JSPurchaseNote implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer purchaseInvId;
    /**
     * Not set by the factory, so it stays null until setPurchaseNoteType is called.
     */
    private Integer purchaseNoteType;
    private String purchaseInvCd;
    private Date purchaseInvTs;
    private Date bookingTs;
    private Date stockDlnTs;
    private Integer supplierNo;
    private String supplierContactNm;
    private String supplierFirstNm;
    private String supplierCity;
    private Integer stockNo;
    private String stockNm;
    private Double totalGrossPrice;
    private String totalGrossPriceDesc;
    /**
     * Starts empty, not null, so the loop in convertAllDoubleToString simply does nothing for a
     * note without positions.
     */
    private Vector<JSPurchaseNotePosition> positions = new Vector<JSPurchaseNotePosition>();

    /**
     * Copies twelve header values directly into the fields; purchaseNoteType and
     * totalGrossPriceDesc stay null, and positions stays empty.
     */
    public static JSPurchaseNote dPurchaseInvToJSPurchaseNote(DPurchaseInv p) {
        JSPurchaseNote js = new JSPurchaseNote();
        js.purchaseInvId = p.getPurchaseInvId();
        js.purchaseInvCd = p.getPurchaseInvCd();
        js.purchaseInvTs = p.getPurchaseInvTs();
        js.bookingTs = p.getBookingTs();
        js.stockDlnTs = p.getStockDlnTs();
        js.supplierNo = p.getSupplierNo();
        js.supplierContactNm = p.getSupplierContactNm();
        js.supplierFirstNm = p.getSupplierFirstNm();
        js.supplierCity = p.getSupplierCity();
        js.stockNo = p.getStockNo();
        js.stockNm = p.getStockNm();
        js.totalGrossPrice = p.getTotalGrossPrice();
        return js;
    }

    public void addPosition(JSPurchaseNotePosition position) {
        // Keeps call order, with no duplicate or null check; a null position makes
        // convertAllDoubleToString throw.
        positions.add(position);
    }

    /** Writes the total and the amounts of every position as text. */
    public void convertAllDoubleToString() {
        // The note's total is formatted first, then each position in list order; a null total
        // becomes "0,00".
        this.totalGrossPriceDesc = DoubleUtils.defaultIfNull(this.totalGrossPrice, "0,00");
        for (JSPurchaseNotePosition p : positions) {
            p.doubleValuesToString();
        }
    }

    public void setPurchaseInvId(Integer purchaseInvId) {
        this.purchaseInvId = purchaseInvId;
    }

    public void setPurchaseNoteType(Integer purchaseNoteType) {
        this.purchaseNoteType = purchaseNoteType;
    }
}
