package net.mibetix.pos.beans;

import java.io.Serializable;

/**
 * The draft sales note after a JSSalesInvRebateRatingRequest, with the request's level.
 */
public class JSSalesInvRebateRatingResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer level;
    private JSNote note;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public JSNote getNote() {
        return note;
    }

    public void setNote(JSNote note) {
        this.note = note;
    }

}
