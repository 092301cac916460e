/*
 * Holds one position row of a draft purchase invoice in fifteen mutable fields. The key starts
 * with tenantNo and the String posCd, then the invoice id and the position id. All positions of
 * one invoice therefore share the first three key members. companyNo and departmentNo are payload
 * here, as are the item data, amount, gross price, account code, tax code and remarks. isEqual and
 * copy cover all fifteen fields in declaration order.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A position of a draft purchase invoice. Row of the table d_purchase_inv_positions. Its identity
 * is tenantNo, posCd, purchaseInvId and purchaseInvPositionId, read by getKey in that order. The
 * other fields are payload that getKey ignores but isEqual compares.
 */
public class DPurchaseInvPosition extends TRow {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    /**
     * The one String key member, between Integer members; getKey passes it to getKeyMember like
     * the others.
     */
    private java.lang.String     posCd;

    private java.lang.Integer    purchaseInvId;

    private java.lang.Integer    purchaseInvPositionId;

    /**
     * Payload, not key: two positions that differ only in company get the same key but are unequal
     * under isEqual.
     */
    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.String     itemCd;

    private java.lang.String     itemNm;

    private java.lang.String     unitCd;

    /**
     * Boxed, so it may hold null beside true and false.
     */
    private java.lang.Boolean    stockable;

    /**
     * Boxed Double; this class applies no rounding, so isEqual compares the stored values exactly
     * as Utils.equals does.
     */
    private java.lang.Double     amount;

    /**
     * Only a gross price is held, unlike DStockDlnPosition, which also keeps a net price and a
     * grossPrice flag.
     */
    private java.lang.Double     positionGrossPrice;

    private java.lang.String     acctCd;

    private java.lang.String     taxCd;

    private java.lang.String     remarks;

    public DPurchaseInvPosition() {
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

    public java.lang.Integer getPurchaseInvId() {
        return purchaseInvId;
    }

    public void setPurchaseInvId(java.lang.Integer purchaseInvId) {
        this.purchaseInvId = purchaseInvId;
    }

    public java.lang.Integer getPurchaseInvPositionId() {
        return purchaseInvPositionId;
    }

    public void setPurchaseInvPositionId(java.lang.Integer purchaseInvPositionId) {
        this.purchaseInvPositionId = purchaseInvPositionId;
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

    public java.lang.Double getPositionGrossPrice() {
        return positionGrossPrice;
    }

    public void setPositionGrossPrice(java.lang.Double positionGrossPrice) {
        this.positionGrossPrice = positionGrossPrice;
    }

    public java.lang.String getAcctCd() {
        return acctCd;
    }

    public void setAcctCd(java.lang.String acctCd) {
        this.acctCd = acctCd;
    }

    public java.lang.String getTaxCd() {
        return taxCd;
    }

    public void setTaxCd(java.lang.String taxCd) {
        this.taxCd = taxCd;
    }

    public java.lang.String getRemarks() {
        return remarks;
    }

    public void setRemarks(java.lang.String remarks) {
        this.remarks = remarks;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks the four key fields first, then the eleven payload fields, returning false at the
     * first difference; a null other fails at its first getter.
     */
    public boolean isEqual(DPurchaseInvPosition other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getPurchaseInvId(), other.getPurchaseInvId())) return false;
        if (!Utils.equals(getPurchaseInvPositionId(), other.getPurchaseInvPositionId())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getItemCd(), other.getItemCd())) return false;
        if (!Utils.equals(getItemNm(), other.getItemNm())) return false;
        if (!Utils.equals(getUnitCd(), other.getUnitCd())) return false;
        if (!Utils.equals(getStockable(), other.getStockable())) return false;
        if (!Utils.equals(getAmount(), other.getAmount())) return false;
        if (!Utils.equals(getPositionGrossPrice(), other.getPositionGrossPrice())) return false;
        if (!Utils.equals(getAcctCd(), other.getAcctCd())) return false;
        if (!Utils.equals(getTaxCd(), other.getTaxCd())) return false;
        if (!Utils.equals(getRemarks(), other.getRemarks())) return false;
        return true;
    }

    /**
     * Touches only its two arguments; each field, including the Double and Boolean values, is
     * handed over as the same object reference.
     */
    public void copy(DPurchaseInvPosition to, DPurchaseInvPosition from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setPurchaseInvId(from.getPurchaseInvId());
        to.setPurchaseInvPositionId(from.getPurchaseInvPositionId());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setItemCd(from.getItemCd());
        to.setItemNm(from.getItemNm());
        to.setUnitCd(from.getUnitCd());
        to.setStockable(from.getStockable());
        to.setAmount(from.getAmount());
        to.setPositionGrossPrice(from.getPositionGrossPrice());
        to.setAcctCd(from.getAcctCd());
        to.setTaxCd(from.getTaxCd());
        to.setRemarks(from.getRemarks());
    }

    @Override
    public String getKey() {
        // Four members joined by three separators; payload such as amount, price or tax code never
        // reaches the key.
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getPurchaseInvId());
        s += ";" + getKeyMember(getPurchaseInvPositionId());
        return s;
    }
}
