package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DStockDln;
import de.mibetix.pos.beans.DStockDlnPosition;
import de.mibetix.pos.beans.StockDln;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * A draft stock note with its positions.
 */
public class VRDStockDln implements Serializable {

    private static final long serialVersionUID = 1L;

    private DStockDln dStockDln;
    private LinkedHashMap<Integer, DStockDlnPosition> positions = new LinkedHashMap<Integer, DStockDlnPosition>();

    public VRDStockDln() {
    }

    public DStockDln getDStockDln() {
        return dStockDln;
    }

    public void setDStockDln(DStockDln dStockDln) {
        this.dStockDln = dStockDln;
    }

    public void addDStockDlnPosition(DStockDlnPosition position) {
        positions.put(position.getStockDlnPositionId(), position);
    }

    /** The position with the id, or null. */
    public DStockDlnPosition getDStockDlnPosition(Integer stockDlnPositionId) {
        return positions.get(stockDlnPositionId);
    }

    /**
     * The note as a stored note would hold it: the header copied into a StockDln, same positions.
     */
    public VRStockDln toVRStockDln() {
        VRStockDln vr = new VRStockDln();
        vr.setStockDln(VRDSalesInv.copyFields(dStockDln, new StockDln()));
        for (DStockDlnPosition p : positions.values()) {
            vr.addDStockDlnPosition(p);
        }
        return vr;
    }

    public JSStockNote getJSStockNote() {
        JSStockNote js = toVRStockDln().getJSStockNote();
        js.setStockNoteType(0);
        return js;
    }
}
