package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * Answer of PaymentProcess: the note with its open and change amounts and, once stored, the id of
 * the sales note the payments belong to.
 */
public class JSPaymentProcessResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean okayable;
    private JSNote jsNote;
    private Integer salesInvId;
    private Boolean stored;

    public Boolean getOkayable() {
        return okayable;
    }

    public void setOkayable(Boolean okayable) {
        this.okayable = okayable;
    }

    public JSNote getJsNote() {
        return jsNote;
    }

    public void setJsNote(JSNote jsNote) {
        this.jsNote = jsNote;
    }

    public void setSalesInvId(Integer salesInvId) {
        this.salesInvId = salesInvId;
    }

    public void setStored(Boolean stored) {
        this.stored = stored;
    }
}
