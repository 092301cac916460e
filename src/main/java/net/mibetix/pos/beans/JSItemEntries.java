package net.mibetix.pos.beans;

import java.io.Serializable;
import java.util.Vector;

/**
 * The entries of an item browser page: the path of groups to the shown group, its child groups
 * and items, or the hits of a search. perfectMatchItemCd is set alone on an exact EAN hit. The
 * lists stay null until the first entry is added.
 */
public class JSItemEntries implements Serializable {

    private static final long serialVersionUID = 1L;

    private String perfectMatchItemCd;
    private Vector<JSEntry> elements;
    private Vector<JSEntry> path;

    public String getPerfectMatchItemCd() {
        return perfectMatchItemCd;
    }

    public void setPerfectMatchItemCd(String perfectMatchItemCd) {
        this.perfectMatchItemCd = perfectMatchItemCd;
    }

    public Vector<JSEntry> getElements() {
        return elements;
    }

    public void setElements(Vector<JSEntry> elements) {
        this.elements = elements;
    }

    public Vector<JSEntry> getPath() {
        return path;
    }

    public void setPath(Vector<JSEntry> path) {
        this.path = path;
    }

    public void addToElements(JSEntry e) {
        if (this.elements == null) {
            this.elements = new Vector<JSEntry>();
        }
        this.elements.add(e);
    }

    public void addToPath(JSEntry e) {
        if (this.path == null) {
            this.path = new Vector<JSEntry>();
        }
        this.path.add(e);
    }

}
