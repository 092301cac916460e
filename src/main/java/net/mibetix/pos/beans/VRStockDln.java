package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DStockDlnPosition;
import de.mibetix.pos.beans.StockDln;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * A stored stock note with its positions. The positions stay the rows of the draft it was closed
 * from (the draft's finalStockDlnId names this note).
 */
public class VRStockDln implements Serializable {

    private static final long serialVersionUID = 1L;

    private StockDln stockDln;
    private LinkedHashMap<Integer, DStockDlnPosition> positions = new LinkedHashMap<Integer, DStockDlnPosition>();

    public StockDln getStockDln() {
        return stockDln;
    }

    public void setStockDln(StockDln stockDln) {
        this.stockDln = stockDln;
    }

    public void addDStockDlnPosition(DStockDlnPosition position) {
        positions.put(position.getStockDlnPositionId(), position);
    }

    public JSStockNote getJSStockNote() {
        JSStockNote js = JSStockNote.stockDlnToJSStockNote(stockDln);
        js.setStockNoteType(1);
        for (DStockDlnPosition p : positions.values()) {
            js.addPosition(JSStockNotePosition.stockDlnPositionToJSStockNotePosition(p));
        }
        return js;
    }
}
