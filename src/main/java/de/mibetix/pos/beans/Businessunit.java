/*
 * Keeps one business unit row as a mutable bean on TRow with 29 fields, each a boxed Integer or a
 * String that stays null until its setter or copy fills it. The setters only assign, so nothing
 * here checks ranges, formats or empty values, key fields included. getKey reduces a row to its
 * identity string, isEqual compares every field of two rows, and copy moves every field from one
 * instance to another. A new field has to be added to isEqual and copy by hand, or changes to it
 * would go unnoticed and copies would drop it.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A business unit (shop) of a department, with its stock, price list, address, bank and form
 * settings. Row of the table businessunits. Its identity is tenantNo, companyNo, departmentNo and
 * businessunitNo, read by getKey in that order. The other fields are payload that getKey ignores
 * but isEqual compares.
 */
public class Businessunit extends TRow {

    private static final long    serialVersionUID = 1L;

    /**
     * First key member. It is boxed, so a row made with the no-argument constructor has a null key
     * until the four key setters are called.
     */
    private java.lang.Integer    tenantNo;

    /**
     * Second key member, in the same position as companyNo in the key of Company.
     */
    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    /**
     * Last key member. Changing any of the four key fields on a row changes what getKey returns
     * for it.
     */
    private java.lang.Integer    businessunitNo;

    /**
     * Payload. A new name leaves getKey unchanged but makes isEqual report a difference against
     * the old row.
     */
    private java.lang.String     businessunitNm;

    /**
     * Payload, like every field below; none of them reach getKey.
     */
    private java.lang.Integer    marketNo;

    private java.lang.Integer    salesPricelistId;

    /**
     * Payload here, while BusinessunitStock puts stockNo in its key.
     */
    private java.lang.Integer    stockNo;

    /**
     * Stored apart from stockNo, and no code here keeps the name in step with the number.
     */
    private java.lang.String     stockNm;

    private java.lang.String     buNm1;

    private java.lang.String     buNm2;

    private java.lang.String     buStreet;

    private java.lang.String     buCountryCd;

    private java.lang.String     buPostalCd;

    private java.lang.String     buCity;

    private java.lang.String     buEmail;

    private java.lang.String     buPhone;

    private java.lang.String     buWeb;

    private java.lang.String     buTaxId;

    private java.lang.String     buEuTaxId;

    /**
     * The bank fields are plain strings, and no IBAN or BIC format is checked here.
     */
    private java.lang.String     buIban;

    private java.lang.String     buBankAcctHolder;

    private java.lang.String     buBankNm;

    private java.lang.String     buBic;

    private java.lang.String     buLogoUrl;

    private java.lang.String     buNoteFormUrl;

    private java.lang.String     buNoteTxt;

    private java.lang.String     buVoucherFormUrl;

    private java.lang.String     buVoucherTxt;

    /**
     * Sets no fields of its own, so every value starts null until a setter or copy fills it.
     */
    public Businessunit() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    /**
     * Plain assignment, like every setter in this class: no validation and no effect on any other
     * field.
     */
    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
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

    public java.lang.Integer getBusinessunitNo() {
        return businessunitNo;
    }

    public void setBusinessunitNo(java.lang.Integer businessunitNo) {
        this.businessunitNo = businessunitNo;
    }

    public java.lang.String getBusinessunitNm() {
        return businessunitNm;
    }

    public void setBusinessunitNm(java.lang.String businessunitNm) {
        this.businessunitNm = businessunitNm;
    }

    public java.lang.Integer getMarketNo() {
        return marketNo;
    }

    public void setMarketNo(java.lang.Integer marketNo) {
        this.marketNo = marketNo;
    }

    public java.lang.Integer getSalesPricelistId() {
        return salesPricelistId;
    }

    public void setSalesPricelistId(java.lang.Integer salesPricelistId) {
        this.salesPricelistId = salesPricelistId;
    }

    public java.lang.Integer getStockNo() {
        return stockNo;
    }

    public void setStockNo(java.lang.Integer stockNo) {
        this.stockNo = stockNo;
    }

    public java.lang.String getStockNm() {
        return stockNm;
    }

    public void setStockNm(java.lang.String stockNm) {
        this.stockNm = stockNm;
    }

    public java.lang.String getBuNm1() {
        return buNm1;
    }

    public void setBuNm1(java.lang.String buNm1) {
        this.buNm1 = buNm1;
    }

    public java.lang.String getBuNm2() {
        return buNm2;
    }

    public void setBuNm2(java.lang.String buNm2) {
        this.buNm2 = buNm2;
    }

    public java.lang.String getBuStreet() {
        return buStreet;
    }

    public void setBuStreet(java.lang.String buStreet) {
        this.buStreet = buStreet;
    }

    public java.lang.String getBuCountryCd() {
        return buCountryCd;
    }

    public void setBuCountryCd(java.lang.String buCountryCd) {
        this.buCountryCd = buCountryCd;
    }

    public java.lang.String getBuPostalCd() {
        return buPostalCd;
    }

    public void setBuPostalCd(java.lang.String buPostalCd) {
        this.buPostalCd = buPostalCd;
    }

    public java.lang.String getBuCity() {
        return buCity;
    }

    public void setBuCity(java.lang.String buCity) {
        this.buCity = buCity;
    }

    public java.lang.String getBuEmail() {
        return buEmail;
    }

    public void setBuEmail(java.lang.String buEmail) {
        this.buEmail = buEmail;
    }

    public java.lang.String getBuPhone() {
        return buPhone;
    }

    public void setBuPhone(java.lang.String buPhone) {
        this.buPhone = buPhone;
    }

    public java.lang.String getBuWeb() {
        return buWeb;
    }

    public void setBuWeb(java.lang.String buWeb) {
        this.buWeb = buWeb;
    }

    public java.lang.String getBuTaxId() {
        return buTaxId;
    }

    public void setBuTaxId(java.lang.String buTaxId) {
        this.buTaxId = buTaxId;
    }

    public java.lang.String getBuEuTaxId() {
        return buEuTaxId;
    }

    public void setBuEuTaxId(java.lang.String buEuTaxId) {
        this.buEuTaxId = buEuTaxId;
    }

    public java.lang.String getBuIban() {
        return buIban;
    }

    public void setBuIban(java.lang.String buIban) {
        this.buIban = buIban;
    }

    public java.lang.String getBuBankAcctHolder() {
        return buBankAcctHolder;
    }

    public void setBuBankAcctHolder(java.lang.String buBankAcctHolder) {
        this.buBankAcctHolder = buBankAcctHolder;
    }

    public java.lang.String getBuBankNm() {
        return buBankNm;
    }

    public void setBuBankNm(java.lang.String buBankNm) {
        this.buBankNm = buBankNm;
    }

    public java.lang.String getBuBic() {
        return buBic;
    }

    public void setBuBic(java.lang.String buBic) {
        this.buBic = buBic;
    }

    public java.lang.String getBuLogoUrl() {
        return buLogoUrl;
    }

    public void setBuLogoUrl(java.lang.String buLogoUrl) {
        this.buLogoUrl = buLogoUrl;
    }

    public java.lang.String getBuNoteFormUrl() {
        return buNoteFormUrl;
    }

    public void setBuNoteFormUrl(java.lang.String buNoteFormUrl) {
        this.buNoteFormUrl = buNoteFormUrl;
    }

    public java.lang.String getBuNoteTxt() {
        return buNoteTxt;
    }

    public void setBuNoteTxt(java.lang.String buNoteTxt) {
        this.buNoteTxt = buNoteTxt;
    }

    public java.lang.String getBuVoucherFormUrl() {
        return buVoucherFormUrl;
    }

    public void setBuVoucherFormUrl(java.lang.String buVoucherFormUrl) {
        this.buVoucherFormUrl = buVoucherFormUrl;
    }

    public java.lang.String getBuVoucherTxt() {
        return buVoucherTxt;
    }

    public void setBuVoucherTxt(java.lang.String buVoucherTxt) {
        this.buVoucherTxt = buVoucherTxt;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Walks all 29 fields in declaration order with Utils.equals and returns false at the first
     * difference, or true if none differs. other must not be null, because its getters are called
     * without a check. For example, two rows with equal key fields but different buCity have the
     * same getKey, yet isEqual returns false at the buCity check.
     */
    public boolean isEqual(Businessunit other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getBusinessunitNo(), other.getBusinessunitNo())) return false;
        // Only payload is compared from here on. A row that reaches this line already matches
        // other on all four key fields.
        if (!Utils.equals(getBusinessunitNm(), other.getBusinessunitNm())) return false;
        if (!Utils.equals(getMarketNo(), other.getMarketNo())) return false;
        if (!Utils.equals(getSalesPricelistId(), other.getSalesPricelistId())) return false;
        if (!Utils.equals(getStockNo(), other.getStockNo())) return false;
        if (!Utils.equals(getStockNm(), other.getStockNm())) return false;
        if (!Utils.equals(getBuNm1(), other.getBuNm1())) return false;
        if (!Utils.equals(getBuNm2(), other.getBuNm2())) return false;
        if (!Utils.equals(getBuStreet(), other.getBuStreet())) return false;
        if (!Utils.equals(getBuCountryCd(), other.getBuCountryCd())) return false;
        if (!Utils.equals(getBuPostalCd(), other.getBuPostalCd())) return false;
        if (!Utils.equals(getBuCity(), other.getBuCity())) return false;
        if (!Utils.equals(getBuEmail(), other.getBuEmail())) return false;
        if (!Utils.equals(getBuPhone(), other.getBuPhone())) return false;
        if (!Utils.equals(getBuWeb(), other.getBuWeb())) return false;
        if (!Utils.equals(getBuTaxId(), other.getBuTaxId())) return false;
        if (!Utils.equals(getBuEuTaxId(), other.getBuEuTaxId())) return false;
        if (!Utils.equals(getBuIban(), other.getBuIban())) return false;
        if (!Utils.equals(getBuBankAcctHolder(), other.getBuBankAcctHolder())) return false;
        if (!Utils.equals(getBuBankNm(), other.getBuBankNm())) return false;
        if (!Utils.equals(getBuBic(), other.getBuBic())) return false;
        if (!Utils.equals(getBuLogoUrl(), other.getBuLogoUrl())) return false;
        if (!Utils.equals(getBuNoteFormUrl(), other.getBuNoteFormUrl())) return false;
        if (!Utils.equals(getBuNoteTxt(), other.getBuNoteTxt())) return false;
        if (!Utils.equals(getBuVoucherFormUrl(), other.getBuVoucherFormUrl())) return false;
        if (!Utils.equals(getBuVoucherTxt(), other.getBuVoucherTxt())) return false;
        return true;
    }

    /**
     * Copies all 29 fields from from into to through the setters, key fields included, so to takes
     * from's identity and getKey result. The instance it is called on is not used unless it is
     * passed as an argument. Integer and String are immutable and the setters replace references,
     * so a later change to one row never shows in the other, and copy(x, x) leaves x as it was.
     */
    public void copy(Businessunit to, Businessunit from) {
        to.setTenantNo(from.getTenantNo());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setBusinessunitNo(from.getBusinessunitNo());
        to.setBusinessunitNm(from.getBusinessunitNm());
        to.setMarketNo(from.getMarketNo());
        to.setSalesPricelistId(from.getSalesPricelistId());
        to.setStockNo(from.getStockNo());
        to.setStockNm(from.getStockNm());
        to.setBuNm1(from.getBuNm1());
        to.setBuNm2(from.getBuNm2());
        to.setBuStreet(from.getBuStreet());
        to.setBuCountryCd(from.getBuCountryCd());
        to.setBuPostalCd(from.getBuPostalCd());
        to.setBuCity(from.getBuCity());
        to.setBuEmail(from.getBuEmail());
        to.setBuPhone(from.getBuPhone());
        to.setBuWeb(from.getBuWeb());
        to.setBuTaxId(from.getBuTaxId());
        to.setBuEuTaxId(from.getBuEuTaxId());
        to.setBuIban(from.getBuIban());
        to.setBuBankAcctHolder(from.getBuBankAcctHolder());
        to.setBuBankNm(from.getBuBankNm());
        to.setBuBic(from.getBuBic());
        to.setBuLogoUrl(from.getBuLogoUrl());
        to.setBuNoteFormUrl(from.getBuNoteFormUrl());
        to.setBuNoteTxt(from.getBuNoteTxt());
        to.setBuVoucherFormUrl(from.getBuVoucherFormUrl());
        to.setBuVoucherTxt(from.getBuVoucherTxt());
    }

    /**
     * Builds the key by concatenation. The first member is added bare and each later one after
     * ';', so four members give three separators, each part as getKeyMember renders it. Reordering
     * the lines or changing the separator changes every key string, so keys made before and after
     * such a change would not match.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCompanyNo());
        s += ";" + getKeyMember(getDepartmentNo());
        s += ";" + getKeyMember(getBusinessunitNo());
        return s;
    }
}
