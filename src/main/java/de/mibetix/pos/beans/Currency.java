/*
 * Keeps one currency row as a mutable TRow bean of four fields, all null until set, keyed by
 * tenantNo and the String currencyCd. isEqual compares the key and both payload fields, and copy
 * moves all four between instances. Nothing here checks that a code or symbol has any particular
 * length or form.
 */
package de.mibetix.pos.beans;

import net.taldatec.transaction.TRow;
import net.taldatec.util.Utils;

/**
 * A currency by its code, with its symbol. Row of the table currencies. Its identity is tenantNo
 * and currencyCd, read by getKey in that order. The other fields are payload that getKey ignores
 * but isEqual compares.
 */
public class Currency extends TRow {

    private static final long    serialVersionUID = 1L;

    private java.lang.Integer    tenantNo;

    private java.lang.String     currencyCd;

    /**
     * Payload, like currencyNm. A changed symbol leaves getKey unchanged but makes isEqual return
     * false.
     */
    private java.lang.String     currencySymbol;

    private java.lang.String     currencyNm;

    public Currency() {
        super();
    }

    public java.lang.Integer getTenantNo() {
        return tenantNo;
    }

    public void setTenantNo(java.lang.Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public java.lang.String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(java.lang.String currencyCd) {
        this.currencyCd = currencyCd;
    }

    public java.lang.String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(java.lang.String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public java.lang.String getCurrencyNm() {
        return currencyNm;
    }

    public void setCurrencyNm(java.lang.String currencyNm) {
        this.currencyNm = currencyNm;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Checks the two key fields, then the symbol and the name, stopping at the first difference.
     * other must not be null.
     */
    public boolean isEqual(Currency other) {
        if (!Utils.equals(getTenantNo(), other.getTenantNo())) return false;
        if (!Utils.equals(getCurrencyCd(), other.getCurrencyCd())) return false;
        if (!Utils.equals(getCurrencySymbol(), other.getCurrencySymbol())) return false;
        if (!Utils.equals(getCurrencyNm(), other.getCurrencyNm())) return false;
        return true;
    }

    /**
     * Copies all four fields from from into to. to takes from's key, and the receiver is not used.
     */
    public void copy(Currency to, Currency from) {
        to.setTenantNo(from.getTenantNo());
        to.setCurrencyCd(from.getCurrencyCd());
        to.setCurrencySymbol(from.getCurrencySymbol());
        to.setCurrencyNm(from.getCurrencyNm());
    }

    /**
     * Two members joined by one ';', tenantNo first.
     */
    @Override
    public String getKey() {
        String s = "";
        s += getKeyMember(getTenantNo());
        s += ";" + getKeyMember(getCurrencyCd());
        return s;
    }
}
