/*
 * Holds one position row of a sales record as eleven nullable fields on top of TRow. getKey builds
 * the row's identity from four of these fields, while isEqual and copy work across all eleven. All
 * three read values through the getters, so a subclass that overrides a getter also changes
 * comparison, copying and keys.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

public class SalesDlnPosition extends TRow {

    private static final long   serialVersionUID = 1L;

    /**
     * First of the four fields that getKey combines; the other three are posCd, salesDlnId and
     * salesDlnPositionId.
     */
    private java.lang.Integer   tenantNo;

    private java.lang.String    posCd;

    private java.lang.Integer   salesDlnId;

    private java.lang.Integer   salesDlnPositionId;

    private java.lang.Integer   companyNo;

    private java.lang.Integer   departmentNo;

    private java.lang.String    itemCd;

    private java.lang.String    itemNm;

    private java.lang.String    unitCd;

    /**
     * Boxed Boolean, so it can be null as well as true or false; isEqual compares it like any
     * other field.
     */
    private java.lang.Boolean   stockable;

    /**
     * Boxed Double; isEqual checks it through Utils.equals like the other fields, and this class
     * applies no rounding or tolerance of its own.
     */
    private java.lang.Double    amount;

    public SalesDlnPosition() {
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

    public java.lang.Integer getSalesDlnId() {
        return salesDlnId;
    }

    public void setSalesDlnId(java.lang.Integer salesDlnId) {
        this.salesDlnId = salesDlnId;
    }

    public java.lang.Integer getSalesDlnPositionId() {
        return salesDlnPositionId;
    }

    public void setSalesDlnPositionId(java.lang.Integer salesDlnPositionId) {
        this.salesDlnPositionId = salesDlnPositionId;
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

    /**
     * Relies entirely on the superclass; this class adds no handling of its own fields here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks all eleven fields in declaration order and returns false at the first pair that
     * Utils.equals rejects, so true means every pair passed. The other row must not be null,
     * because its getters are called directly.
     */
    public boolean isEqual(SalesDlnPosition other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getSalesDlnId(), other.getSalesDlnId())) return false;
        if (!Utils.equals(getSalesDlnPositionId(), other.getSalesDlnPositionId())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getItemCd(), other.getItemCd())) return false;
        if (!Utils.equals(getItemNm(), other.getItemNm())) return false;
        if (!Utils.equals(getUnitCd(), other.getUnitCd())) return false;
        if (!Utils.equals(getStockable(), other.getStockable())) return false;
        if (!Utils.equals(getAmount(), other.getAmount())) return false;
        return true;
    }

    /**
     * Uses only its two arguments and never reads or writes this object's fields, so any instance
     * can act as the helper. Values are assigned by reference, but the Integer, String, Boolean
     * and Double types involved are immutable, so the two rows share no mutable state afterwards.
     */
    public void copy(SalesDlnPosition to, SalesDlnPosition from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setSalesDlnId(from.getSalesDlnId());
        to.setSalesDlnPositionId(from.getSalesDlnPositionId());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setItemCd(from.getItemCd());
        to.setItemNm(from.getItemNm());
        to.setUnitCd(from.getUnitCd());
        to.setStockable(from.getStockable());
        to.setAmount(from.getAmount());
    }

    /**
     * Joins tenant, posCd, sales id and position id, each passed through getKeyMember, with ";"
     * between them, so the result always holds exactly three separators. For example, if
     * getKeyMember renders them as 1, A, 5 and 2, the key is "1;A;5;2". The remaining seven fields
     * never affect the key.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getSalesDlnId());
        s += ";" + getKeyMember(getSalesDlnPositionId());
        return s;
    }
}
