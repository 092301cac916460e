package de.mibetix.pos.beans;

/**
 * An operating employee of a draft sales note's position: salesDlnId is the draft's salesInvId and
 * salesDlnPositionId the position's id. The draft twin of SalesDlnPosWorkRecord, in its own table.
 */
public class DSalesDlnPosWorkRecord extends SalesDlnPosWorkRecord {

    private static final long serialVersionUID = 1L;
}
