/*
 * Holds one sales_invs row as a mutable bean with three key fields followed by 41 payload fields,
 * grouped into invoice, customer and buNm1-to-buNoteTxt blocks. Each getter and setter reads or
 * assigns its field directly, so any value, null included, is kept as given and nothing is
 * computed, looked up or validated. getKey turns the key fields into a string through the
 * inherited getKeyMember, isEqual compares all 44 fields block by block, and copy moves all 44
 * between instances in the same order. A new field must be added to isEqual and copy, and to
 * getKey only if it belongs to the identity.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A final sales invoice (salesInvType 1) or its cancellation (2), with the customer and business
 * unit data printed on it. Row of the table sales_invs. Its identity is tenantNo, posCd and
 * salesInvId, read by getKey in that order. The other fields are payload that getKey ignores but
 * isEqual compares.
 */
public class SalesInv extends TRow {

    /**
     * Fixed so Java serialization does not derive a version ID from the class shape; without it
     * any added member would make earlier serialized invoices fail to deserialize.
     */
    private static final long    serialVersionUID = 1L;

    /**
     * First key segment; boxed like every field here, so null means unset and is passed to
     * getKeyMember as is.
     */
    private java.lang.Integer    tenantNo;

    private java.lang.String     posCd;

    /**
     * Last key segment; within one tenantNo and posCd it alone tells invoice keys apart.
     */
    private java.lang.Integer    salesInvId;

    /**
     * First payload field; changing it or any field below leaves getKey unchanged, so the instance
     * keeps its identity while being edited.
     */
    private java.lang.Integer    companyNo;

    private java.lang.Integer    departmentNo;

    private java.lang.Integer    businessunitNo;

    /**
     * A plain Integer with no range check in this class; whatever value is set is stored, compared
     * and copied unchanged.
     */
    private java.lang.Integer    salesInvType;

    /**
     * The getter returns this Date object itself and copy passes the same reference on, so
     * mutating it through one instance changes every instance sharing it; priceTs behaves the same
     * way.
     */
    private java.util.Date       salesInvTs;

    /**
     * Held as an Integer with no transitions enforced here; any value can be set at any time, in
     * any order relative to the other fields.
     */
    private java.lang.Integer    bookingState;

    /**
     * A Boolean, not a boolean, so it has three states: null, TRUE and FALSE. A new instance holds
     * null, and unboxing it in a condition such as if (inv.getCanceled()) then throws
     * NullPointerException; Boolean.TRUE.equals(inv.getCanceled()) treats null as false instead.
     */
    private java.lang.Boolean    canceled;

    private java.util.Date       priceTs;

    /**
     * No arithmetic touches it in this class; it is stored, compared and copied exactly as given.
     */
    private java.lang.Double     invRebateRatePercent;

    /**
     * Not derived here from the rebate rate or from any positions; the value set is the value
     * isEqual compares, with no rounding tolerance applied in this class.
     */
    private java.lang.Double     totalGrossPrice;

    /**
     * The customer fields through customerContractNm are held by value in this row; this class
     * never looks them up elsewhere, so they change only through their setters or copy.
     */
    private java.lang.Integer    customerNo;

    private java.lang.String     customerContactNm;

    private java.lang.String     customerFirstNm;

    private java.lang.String     customerSalutation;

    private java.lang.String     customerTitle;

    private java.lang.String     customerStreet;

    private java.lang.String     customerCountryCd;

    private java.lang.String     customerPostalCd;

    private java.lang.String     customerCity;

    /**
     * Group and contract each come as a number and a name set by separate setters; nothing here
     * keeps the two halves of a pair consistent with each other.
     */
    private java.lang.Integer    customerGroupNo;

    private java.lang.String     customerGroupNm;

    private java.lang.Integer    customerContractNo;

    private java.lang.String     customerContractNm;

    /**
     * The buNm1 to buNoteTxt block holds eighteen String fields and comes last in isEqual, so a
     * mismatch there is found only after all 26 earlier fields have compared equal.
     */
    private java.lang.String     buNm1;

    private java.lang.String     buNm2;

    private java.lang.String     buStreet;

    private java.lang.String     buPostalCd;

    private java.lang.String     buCountryCd;

    private java.lang.String     buCity;

    private java.lang.String     buPhone;

    private java.lang.String     buEmail;

    private java.lang.String     buWeb;

    private java.lang.String     buTaxId;

    private java.lang.String     buEuTaxId;

    private java.lang.String     buBankNm;

    /**
     * Stored as an unvalidated String; no format or checksum check happens in this class.
     */
    private java.lang.String     buIban;

    private java.lang.String     buBic;

    private java.lang.String     buBankAcctHolder;

    /**
     * Kept only as text; this class neither parses nor fetches it, and the same holds for
     * buNoteFormUrl.
     */
    private java.lang.String     buLogoUrl;

    private java.lang.String     buNoteFormUrl;

    /**
     * Last field in both isEqual and copy, the spot where a newly added field would be appended to
     * each.
     */
    private java.lang.String     buNoteTxt;

    /**
     * A new instance has every field null, including canceled, so getKey yields getKeyMember(null)
     * three times joined by semicolons until the key setters are called.
     */
    public SalesInv() {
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

    public java.lang.Integer getSalesInvId() {
        return salesInvId;
    }

    public void setSalesInvId(java.lang.Integer salesInvId) {
        this.salesInvId = salesInvId;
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

    public java.lang.Integer getSalesInvType() {
        return salesInvType;
    }

    public void setSalesInvType(java.lang.Integer salesInvType) {
        this.salesInvType = salesInvType;
    }

    /**
     * Returns the stored Date itself, not a copy, so changes made through the returned object show
     * up in this row.
     */
    public java.util.Date getSalesInvTs() {
        return salesInvTs;
    }

    public void setSalesInvTs(java.util.Date salesInvTs) {
        this.salesInvTs = salesInvTs;
    }

    public java.lang.Integer getBookingState() {
        return bookingState;
    }

    public void setBookingState(java.lang.Integer bookingState) {
        this.bookingState = bookingState;
    }

    /**
     * May return null, which every new instance holds until setCanceled is called.
     */
    public java.lang.Boolean getCanceled() {
        return canceled;
    }

    public void setCanceled(java.lang.Boolean canceled) {
        this.canceled = canceled;
    }

    public java.util.Date getPriceTs() {
        return priceTs;
    }

    public void setPriceTs(java.util.Date priceTs) {
        this.priceTs = priceTs;
    }

    public java.lang.Double getInvRebateRatePercent() {
        return invRebateRatePercent;
    }

    public void setInvRebateRatePercent(java.lang.Double invRebateRatePercent) {
        this.invRebateRatePercent = invRebateRatePercent;
    }

    public java.lang.Double getTotalGrossPrice() {
        return totalGrossPrice;
    }

    public void setTotalGrossPrice(java.lang.Double totalGrossPrice) {
        this.totalGrossPrice = totalGrossPrice;
    }

    public java.lang.Integer getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(java.lang.Integer customerNo) {
        this.customerNo = customerNo;
    }

    public java.lang.String getCustomerContactNm() {
        return customerContactNm;
    }

    public void setCustomerContactNm(java.lang.String customerContactNm) {
        this.customerContactNm = customerContactNm;
    }

    public java.lang.String getCustomerFirstNm() {
        return customerFirstNm;
    }

    public void setCustomerFirstNm(java.lang.String customerFirstNm) {
        this.customerFirstNm = customerFirstNm;
    }

    public java.lang.String getCustomerSalutation() {
        return customerSalutation;
    }

    public void setCustomerSalutation(java.lang.String customerSalutation) {
        this.customerSalutation = customerSalutation;
    }

    public java.lang.String getCustomerTitle() {
        return customerTitle;
    }

    public void setCustomerTitle(java.lang.String customerTitle) {
        this.customerTitle = customerTitle;
    }

    public java.lang.String getCustomerStreet() {
        return customerStreet;
    }

    public void setCustomerStreet(java.lang.String customerStreet) {
        this.customerStreet = customerStreet;
    }

    public java.lang.String getCustomerCountryCd() {
        return customerCountryCd;
    }

    public void setCustomerCountryCd(java.lang.String customerCountryCd) {
        this.customerCountryCd = customerCountryCd;
    }

    public java.lang.String getCustomerPostalCd() {
        return customerPostalCd;
    }

    public void setCustomerPostalCd(java.lang.String customerPostalCd) {
        this.customerPostalCd = customerPostalCd;
    }

    public java.lang.String getCustomerCity() {
        return customerCity;
    }

    public void setCustomerCity(java.lang.String customerCity) {
        this.customerCity = customerCity;
    }

    public java.lang.Integer getCustomerGroupNo() {
        return customerGroupNo;
    }

    public void setCustomerGroupNo(java.lang.Integer customerGroupNo) {
        this.customerGroupNo = customerGroupNo;
    }

    public java.lang.String getCustomerGroupNm() {
        return customerGroupNm;
    }

    public void setCustomerGroupNm(java.lang.String customerGroupNm) {
        this.customerGroupNm = customerGroupNm;
    }

    public java.lang.Integer getCustomerContractNo() {
        return customerContractNo;
    }

    public void setCustomerContractNo(java.lang.Integer customerContractNo) {
        this.customerContractNo = customerContractNo;
    }

    public java.lang.String getCustomerContractNm() {
        return customerContractNm;
    }

    public void setCustomerContractNm(java.lang.String customerContractNm) {
        this.customerContractNm = customerContractNm;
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

    public java.lang.String getBuPostalCd() {
        return buPostalCd;
    }

    public void setBuPostalCd(java.lang.String buPostalCd) {
        this.buPostalCd = buPostalCd;
    }

    public java.lang.String getBuCountryCd() {
        return buCountryCd;
    }

    public void setBuCountryCd(java.lang.String buCountryCd) {
        this.buCountryCd = buCountryCd;
    }

    public java.lang.String getBuCity() {
        return buCity;
    }

    public void setBuCity(java.lang.String buCity) {
        this.buCity = buCity;
    }

    public java.lang.String getBuPhone() {
        return buPhone;
    }

    public void setBuPhone(java.lang.String buPhone) {
        this.buPhone = buPhone;
    }

    public java.lang.String getBuEmail() {
        return buEmail;
    }

    public void setBuEmail(java.lang.String buEmail) {
        this.buEmail = buEmail;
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

    public java.lang.String getBuBankNm() {
        return buBankNm;
    }

    public void setBuBankNm(java.lang.String buBankNm) {
        this.buBankNm = buBankNm;
    }

    public java.lang.String getBuIban() {
        return buIban;
    }

    public void setBuIban(java.lang.String buIban) {
        this.buIban = buIban;
    }

    public java.lang.String getBuBic() {
        return buBic;
    }

    public void setBuBic(java.lang.String buBic) {
        this.buBic = buBic;
    }

    public java.lang.String getBuBankAcctHolder() {
        return buBankAcctHolder;
    }

    public void setBuBankAcctHolder(java.lang.String buBankAcctHolder) {
        this.buBankAcctHolder = buBankAcctHolder;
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

    /**
     * Delegates to the clone of TRow; the Object result must be cast back to SalesInv, and the
     * declared CloneNotSupportedException must be handled by any caller.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Compares the 44 fields block by block (key, invoice, customer, then buNm1 to buNoteTxt) and
     * returns false at the first pair Utils.equals rejects. Two invoices with the same key where
     * one has canceled TRUE and the other null stop at the canceled check and return false,
     * without the customer fields ever being read. The getters of other are called directly, so a
     * null other throws NullPointerException.
     */
    public boolean isEqual(SalesInv other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getPosCd(), other.getPosCd())) return false;
        if (!Utils.equals(getSalesInvId(), other.getSalesInvId())) return false;
        if (!Utils.equals(getCompanyNo(), other.getCompanyNo())) return false;
        if (!Utils.equals(getDepartmentNo(), other.getDepartmentNo())) return false;
        if (!Utils.equals(getBusinessunitNo(), other.getBusinessunitNo())) return false;
        if (!Utils.equals(getSalesInvType(), other.getSalesInvType())) return false;
        if (!Utils.equals(getSalesInvTs(), other.getSalesInvTs())) return false;
        if (!Utils.equals(getBookingState(), other.getBookingState())) return false;
        if (!Utils.equals(getCanceled(), other.getCanceled())) return false;
        if (!Utils.equals(getPriceTs(), other.getPriceTs())) return false;
        if (!Utils.equals(getInvRebateRatePercent(), other.getInvRebateRatePercent())) return false;
        if (!Utils.equals(getTotalGrossPrice(), other.getTotalGrossPrice())) return false;
        if (!Utils.equals(getCustomerNo(), other.getCustomerNo())) return false;
        if (!Utils.equals(getCustomerContactNm(), other.getCustomerContactNm())) return false;
        if (!Utils.equals(getCustomerFirstNm(), other.getCustomerFirstNm())) return false;
        if (!Utils.equals(getCustomerSalutation(), other.getCustomerSalutation())) return false;
        if (!Utils.equals(getCustomerTitle(), other.getCustomerTitle())) return false;
        if (!Utils.equals(getCustomerStreet(), other.getCustomerStreet())) return false;
        if (!Utils.equals(getCustomerCountryCd(), other.getCustomerCountryCd())) return false;
        if (!Utils.equals(getCustomerPostalCd(), other.getCustomerPostalCd())) return false;
        if (!Utils.equals(getCustomerCity(), other.getCustomerCity())) return false;
        if (!Utils.equals(getCustomerGroupNo(), other.getCustomerGroupNo())) return false;
        if (!Utils.equals(getCustomerGroupNm(), other.getCustomerGroupNm())) return false;
        if (!Utils.equals(getCustomerContractNo(), other.getCustomerContractNo())) return false;
        if (!Utils.equals(getCustomerContractNm(), other.getCustomerContractNm())) return false;
        if (!Utils.equals(getBuNm1(), other.getBuNm1())) return false;
        if (!Utils.equals(getBuNm2(), other.getBuNm2())) return false;
        if (!Utils.equals(getBuStreet(), other.getBuStreet())) return false;
        if (!Utils.equals(getBuPostalCd(), other.getBuPostalCd())) return false;
        if (!Utils.equals(getBuCountryCd(), other.getBuCountryCd())) return false;
        if (!Utils.equals(getBuCity(), other.getBuCity())) return false;
        if (!Utils.equals(getBuPhone(), other.getBuPhone())) return false;
        if (!Utils.equals(getBuEmail(), other.getBuEmail())) return false;
        if (!Utils.equals(getBuWeb(), other.getBuWeb())) return false;
        if (!Utils.equals(getBuTaxId(), other.getBuTaxId())) return false;
        if (!Utils.equals(getBuEuTaxId(), other.getBuEuTaxId())) return false;
        if (!Utils.equals(getBuBankNm(), other.getBuBankNm())) return false;
        if (!Utils.equals(getBuIban(), other.getBuIban())) return false;
        if (!Utils.equals(getBuBic(), other.getBuBic())) return false;
        if (!Utils.equals(getBuBankAcctHolder(), other.getBuBankAcctHolder())) return false;
        if (!Utils.equals(getBuLogoUrl(), other.getBuLogoUrl())) return false;
        if (!Utils.equals(getBuNoteFormUrl(), other.getBuNoteFormUrl())) return false;
        if (!Utils.equals(getBuNoteTxt(), other.getBuNoteTxt())) return false;
        return true;
    }

    /**
     * Never reads or writes this; it sets all 44 fields of to from from through the setters, in
     * the same order isEqual checks them. References are passed, not duplicated, so both instances
     * then share the salesInvTs and priceTs Date objects. A null to or from throws
     * NullPointerException at the first line.
     */
    public void copy(SalesInv to, SalesInv from) {
        to.setTenantNo(from.getTenantNo());
        to.setPosCd(from.getPosCd());
        to.setSalesInvId(from.getSalesInvId());
        to.setCompanyNo(from.getCompanyNo());
        to.setDepartmentNo(from.getDepartmentNo());
        to.setBusinessunitNo(from.getBusinessunitNo());
        to.setSalesInvType(from.getSalesInvType());
        to.setSalesInvTs(from.getSalesInvTs());
        to.setBookingState(from.getBookingState());
        to.setCanceled(from.getCanceled());
        to.setPriceTs(from.getPriceTs());
        to.setInvRebateRatePercent(from.getInvRebateRatePercent());
        to.setTotalGrossPrice(from.getTotalGrossPrice());
        to.setCustomerNo(from.getCustomerNo());
        to.setCustomerContactNm(from.getCustomerContactNm());
        to.setCustomerFirstNm(from.getCustomerFirstNm());
        to.setCustomerSalutation(from.getCustomerSalutation());
        to.setCustomerTitle(from.getCustomerTitle());
        to.setCustomerStreet(from.getCustomerStreet());
        to.setCustomerCountryCd(from.getCustomerCountryCd());
        to.setCustomerPostalCd(from.getCustomerPostalCd());
        to.setCustomerCity(from.getCustomerCity());
        to.setCustomerGroupNo(from.getCustomerGroupNo());
        to.setCustomerGroupNm(from.getCustomerGroupNm());
        to.setCustomerContractNo(from.getCustomerContractNo());
        to.setCustomerContractNm(from.getCustomerContractNm());
        to.setBuNm1(from.getBuNm1());
        to.setBuNm2(from.getBuNm2());
        to.setBuStreet(from.getBuStreet());
        to.setBuPostalCd(from.getBuPostalCd());
        to.setBuCountryCd(from.getBuCountryCd());
        to.setBuCity(from.getBuCity());
        to.setBuPhone(from.getBuPhone());
        to.setBuEmail(from.getBuEmail());
        to.setBuWeb(from.getBuWeb());
        to.setBuTaxId(from.getBuTaxId());
        to.setBuEuTaxId(from.getBuEuTaxId());
        to.setBuBankNm(from.getBuBankNm());
        to.setBuIban(from.getBuIban());
        to.setBuBic(from.getBuBic());
        to.setBuBankAcctHolder(from.getBuBankAcctHolder());
        to.setBuLogoUrl(from.getBuLogoUrl());
        to.setBuNoteFormUrl(from.getBuNoteFormUrl());
        to.setBuNoteTxt(from.getBuNoteTxt());
    }

    /**
     * For tenantNo 2, posCd "K3" and salesInvId 100 the result is getKeyMember(2), then ";" plus
     * getKeyMember("K3"), then ";" plus getKeyMember(100); none of the 41 payload fields has any
     * effect on it.
     */
    @Override
    public String getKey() {
        // Starting from an empty string keeps a separator off the front; only the second and third
        // segments are prefixed with ";".
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getPosCd());
        s += ";" + getKeyMember(getSalesInvId());
        return s;
    }
}
