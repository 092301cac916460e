/*
 * Holds one position row of a draft stock delivery note in fifteen mutable fields. Its key is
 * tenantNo, posCd, stockDlnId and stockDlnPositionId, the same shape as the key of
 * DPurchaseInvPosition with the note id in third place. Unlike that class, it keeps both a net and
 * a gross position price, a Boolean grossPrice beside them, and an Integer directionType. It has
 * no account code, tax code or remarks. isEqual and copy cover all fifteen fields.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A position of a draft stock delivery note; directionType 1 is in, 2 is out. Row of the table
 * d_stock_dln_positions. Its identity is tenantNo, posCd, stockDlnId and stockDlnPositionId, read
 * by getKey in that order. The other fields are payload that getKey ignores but isEqual compares.
 */
public class DStockDlnPosition extends TRow {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    private java.lang.Integer    stockDlnId;

    private java.lang.Integer    stockDlnPositionId;

    /**
     * Payload, not key, as in DPurchaseInvPosition.
     */
    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.String     itemCd;

    private java.lang.String     itemNm;

    private java.lang.String     unitCd;

    private java.lang.Boolean    stockable;

    private java.lang.Double     amount;

    /**
     * Stored independently of positionGrossPrice; nothing in this class derives one price from the
     * other, so setting one leaves the other as it was.
     */
    private java.lang.Double     positionNetPrice;

    /**
     * A Boolean, not a number; only positionGrossPrice holds the gross amount, and the two are set
     * separately.
     */
    private java.lang.Boolean    grossPrice;

    private java.lang.Double     positionGrossPrice;

    /**
     * Boxed Integer; the setter stores any value, including null or numbers other than 1 and 2,
     * without checking.
     */
    private java.lang.Integer    directionType;

    public DStockDlnPosition() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getPosCd() {
        return posCd;
    }

    public void setPosCd(java.lang.String posCd) {
        this.posCd = posCd;
    }

    public java.lang.Integer getStockDlnId() {
        return stockDlnId;
    }

    public void setStockDlnId(java.lang.Integer stockDlnId) {
        this.stockDlnId = stockDlnId;
    }

    public java.lang.Integer getStockDlnPositionId() {
        return stockDlnPositionId;
    }

    public void setStockDlnPositionId(java.lang.Integer stockDlnPositionId) {
        this.stockDlnPositionId = stockDlnPositionId;
    }

    public java.lang.Integer getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(java.lang.Integer companyNo) {
        this.companyNo = companyNo;
    }

    public java.lang.Integer getDepartmentNo() {
        return departmentNo;
    }

    public void setDepartmentNo(java.lang.Integer departmentNo) {
        this.departmentNo = departmentNo;
    }

    public java.lang.String getItemCd() {
        return itemCd;
    }

    public void setItemCd(java.lang.String itemCd) {
        this.itemCd = itemCd;
    }

    public java.lang.String getItemNm() {
        return itemNm;
    }

    public void setItemNm(java.lang.String itemNm) {
        this.itemNm = itemNm;
    }

    public java.lang.String getUnitCd() {
        return unitCd;
    }

    public void setUnitCd(java.lang.String unitCd) {
        this.unitCd = unitCd;
    }

    public java.lang.Boolean getStockable() {
        return stockable;
    }

    public void setStockable(java.lang.Boolean stockable) {
        this.stockable = stockable;
    }

    public java.lang.Double getAmount() {
        return amount;
    }

    public void setAmount(java.lang.Double amount) {
        this.amount = amount;
    }

    public java.lang.Double getPositionNetPrice() {
        return positionNetPrice;
    }

    public void setPositionNetPrice(java.lang.Double positionNetPrice) {
        this.positionNetPrice = positionNetPrice;
    }

    public java.lang.Boolean getGrossPrice() {
        return grossPrice;
    }

    public void setGrossPrice(java.lang.Boolean grossPrice) {
        this.grossPrice = grossPrice;
    }

    public java.lang.Double getPositionGrossPrice() {
        return positionGrossPrice;
    }

    public void setPositionGrossPrice(java.lang.Double positionGrossPrice) {
        this.positionGrossPrice = positionGrossPrice;
    }

    public java.lang.Integer getDirectionType() {
        return directionType;
    }

    public void setDirectionType(java.lang.Integer directionType) {
        this.directionType = directionType;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks the four key fields first and directionType last, returning false at the first
     * difference; a null other fails at its first getter.
     */
    public boolean isEqual(DStockDlnPosition other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getStockDlnId(), other.getStockDlnId())) return false;
        if (!Utils.equals(getStockDlnPositionId(), other.getStockDlnPositionId())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getItemCd(), other.getItemCd())) return false;
        if (!Utils.equals(getItemNm(), other.getItemNm())) return false;
        if (!Utils.equals(getUnitCd(), other.getUnitCd())) return false;
        if (!Utils.equals(getStockable(), other.getStockable())) return false;
        if (!Utils.equals(getAmount(), other.getAmount())) return false;
        if (!Utils.equals(getPositionNetPrice(), other.getPositionNetPrice())) return false;
        if (!Utils.equals(getGrossPrice(), other.getGrossPrice())) return false;
        if (!Utils.equals(getPositionGrossPrice(), other.getPositionGrossPrice())) return false;
        if (!Utils.equals(getDirectionType(), other.getDirectionType())) return false;
        return true;
    }

    /**
     * Copies all fifteen fields, so to also takes from's direction and both prices; only the two
     * arguments are touched.
     */
    public void copy(DStockDlnPosition to, DStockDlnPosition from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setStockDlnId(from.getStockDlnId());
        to.setStockDlnPositionId(from.getStockDlnPositionId());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setItemCd(from.getItemCd());
        to.setItemNm(from.getItemNm());
        to.setUnitCd(from.getUnitCd());
        to.setStockable(from.getStockable());
        to.setAmount(from.getAmount());
        to.setPositionNetPrice(from.getPositionNetPrice());
        to.setGrossPrice(from.getGrossPrice());
        to.setPositionGrossPrice(from.getPositionGrossPrice());
        to.setDirectionType(from.getDirectionType());
    }

    @Override
    public String getKey() {
        // Four members joined by three separators; the prices, the flags and directionType never
        // reach the key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getStockDlnId());
        s += ";" + getKeyMember(getStockDlnPositionId());
        return s;
    }
}
