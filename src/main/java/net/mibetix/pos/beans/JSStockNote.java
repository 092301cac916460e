/*
 * Shapes a stock note for the till: stockDlnToJSStockNote copies the header of a StockDln,
 * positions are then added one by one, and convertAllDoubleToString fills their text amounts. The
 * text step covers only the positions already added, so it must run after the last addPosition.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.StockDln;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * A stock note (draft or stored) with its positions as the till shows it. stockNoteType is 0 for a
 * draft and 1 for a stored note.
 */
public class JSStockNote implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer stockDlnId;
    /**
     * stockDlnToJSStockNote does not set this, so it stays null until setStockNoteType is called.
     */
    private Integer stockNoteType;
    private Integer stockDlnType;
    private Date stockDlnTs;
    private Integer stockNo;
    private String stockNm;
    private String employeeNm;
    private String customerNm;
    private String supplierNm;
    private String purchaseDlnCd;
    private String sinkStockNm;
    private String stockDlnComment;
    private String stockDlnUsage;
    /**
     * Created empty with the object, so addPosition and convertAllDoubleToString never meet a null
     * list; added positions keep their order, and duplicates are kept.
     */
    private Vector<JSStockNotePosition> positions = new Vector<JSStockNotePosition>();

    /**
     * Reads every header field from s, so a null s throws a NullPointerException; positions and
     * stockNoteType are left for the caller to fill.
     */
    public static JSStockNote stockDlnToJSStockNote(StockDln s) {
        JSStockNote js = new JSStockNote();
        js.stockDlnId = s.getStockDlnId();
        js.stockDlnType = s.getStockDlnType();
        js.stockDlnTs = s.getStockDlnTs();
        js.stockNo = s.getStockNo();
        js.stockNm = s.getStockNm();
        js.employeeNm = s.getEmployeeNm();
        js.customerNm = s.getCustomerNm();
        js.supplierNm = s.getSupplierNm();
        js.purchaseDlnCd = s.getPurchaseDlnCd();
        js.sinkStockNm = s.getSinkStockNm();
        js.stockDlnComment = s.getStockDlnComment();
        js.stockDlnUsage = s.getStockDlnUsage();
        return js;
    }

    public void addPosition(JSStockNotePosition position) {
        positions.add(position);
    }

    /** Writes the amounts of every position as text. */
    public void convertAllDoubleToString() {
        for (JSStockNotePosition p : positions) {
            p.doubleValuesToString();
        }
    }

    public Integer getStockDlnType() {
        return stockDlnType;
    }

    public void setStockNoteType(Integer stockNoteType) {
        this.stockNoteType = stockNoteType;
    }
}
