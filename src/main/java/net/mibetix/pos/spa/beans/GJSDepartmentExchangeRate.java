/*
 * Holds one exchange rate for a department, identified by two currency codes and a validFrom date,
 * and mirrors the DepartmentExchangeRate bean field by field. It adds exchangeRateDesc, a text
 * copy of exchangeRate. toJsDepartmentExchangeRate fills a new instance from the other bean, and
 * doubleToString then produces the text. stringToDouble reads edited text back, and
 * toDepartmentExchangeRate copies only the numeric value back. getKey joins six fields into a
 * semicolon-separated identifier.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.DepartmentExchangeRate;

import java.util.Date;

import net.mibetix.tools.DoubleUtils;

public class GJSDepartmentExchangeRate {
    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private Integer departmentNo;

    private String currencyCd;

    private String toCurrencyCd;

    private Date validFrom;

    /**
     * Only this Double crosses into DepartmentExchangeRate; exchangeRateDesc is its text twin and
     * is kept in step only by doubleToString and stringToDouble.
     */
    private Double exchangeRate;

    private String exchangeRateDesc;

    /**
     * 
     * @return tenantNo
     */
    public Integer getTenantNo() {
        return this.tenantNo;
    }

    /**
     * 
     * @param tenantNo
     *            tenantNo
     */
    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    /**
     * 
     * @return companyNo
     */
    public Integer getCompanyNo() {
        return this.companyNo;
    }

    /**
     * 
     * @param companyNo
     *            companyNo
     */
    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    /**
     * 
     * @return departmentNo
     */
    public Integer getDepartmentNo() {
        return this.departmentNo;
    }

    /**
     * 
     * @param departmentNo
     *            departmentNo
     */
    public void setDepartmentNo(Integer departmentNo) {
        this.departmentNo = departmentNo;
    }

    /**
     * 
     * @return currencyCd
     */
    public String getCurrencyCd() {
        return this.currencyCd;
    }

    /**
     * 
     * @param currencyCd
     *            currencyCd
     */
    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    /**
     * 
     * @return toCurrencyCd
     */
    public String getToCurrencyCd() {
        return this.toCurrencyCd;
    }

    /**
     * 
     * @param toCurrencyCd
     *            toCurrencyCd
     */
    public void setToCurrencyCd(String toCurrencyCd) {
        this.toCurrencyCd = toCurrencyCd;
    }

    /**
     * 
     * @return validFrom
     */
    public Date getValidFrom() {
        return this.validFrom;
    }

    /**
     * 
     * @param validFrom
     *            validFrom
     */
    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    /**
     * 
     * @return exchangeRate
     */
    public Double getExchangeRate() {
        return this.exchangeRate;
    }

    /**
     * 
     * @param exchangeRate
     *            exchangeRate
     */
    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getExchangeRateDesc() {
        return this.exchangeRateDesc;
    }

    /**
     * 
     * @param exchangeRate
     *            exchangeRate
     */
    public void setExchangeRateDesc(String exchangeRate) {
        // Stores text only; the exchangeRate Double keeps its value until stringToDouble runs.
        this.exchangeRateDesc = exchangeRate;
    }

    /**
     * Key
     * 
     * @return key
     */
    public String getKey() {
        // Joins six parts with semicolons. validFrom is appended through Date.toString, whose text
        // depends on the JVM default time zone, so the same bean can give different keys on
        // machines set to different zones. A null part appends "null". exchangeRate is not in the
        // key, so two rates for the same department and currencies get different keys only if
        // their validFrom differs.
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getCompanyNo();
        key += ";" + this.getDepartmentNo();
        key += ";" + this.getCurrencyCd();
        key += ";" + this.getToCurrencyCd();
        key += ";" + this.getValidFrom();

        return key;
    }

    /**
     * copy from other bean
     * 
     * @param departmentExchangeRate
     *            other bean
     * @return GJSDepartmentExchangeRate
     */
    public static GJSDepartmentExchangeRate toJsDepartmentExchangeRate(
            DepartmentExchangeRate departmentExchangeRate) {
        // Reads from the argument on every line, so a null argument throws NullPointerException.
        // exchangeRateDesc stays null on the result until doubleToString is called.
        GJSDepartmentExchangeRate jsDepartmentExchangeRate;

        jsDepartmentExchangeRate = new GJSDepartmentExchangeRate();
        jsDepartmentExchangeRate.setTenantNo(departmentExchangeRate.getTenantNo());
        jsDepartmentExchangeRate.setCompanyNo(departmentExchangeRate.getCompanyNo());
        jsDepartmentExchangeRate.setDepartmentNo(departmentExchangeRate.getDepartmentNo());
        jsDepartmentExchangeRate.setCurrencyCd(departmentExchangeRate.getCurrencyCd());
        jsDepartmentExchangeRate.setToCurrencyCd(departmentExchangeRate.getToCurrencyCd());
        jsDepartmentExchangeRate.setValidFrom(departmentExchangeRate.getValidFrom());
        jsDepartmentExchangeRate.setExchangeRate(departmentExchangeRate.getExchangeRate());

        return jsDepartmentExchangeRate;
    }

    /**
     * copy to other bean
     * 
     * @return DepartmentExchangeRate
     */
    public DepartmentExchangeRate toDepartmentExchangeRate() {
        DepartmentExchangeRate departmentExchangeRate;

        // Copies the seven data fields and ignores exchangeRateDesc, so edits to the text take
        // effect only after stringToDouble.
        departmentExchangeRate = new DepartmentExchangeRate();
        departmentExchangeRate.setTenantNo(this.getTenantNo());
        departmentExchangeRate.setCompanyNo(this.getCompanyNo());
        departmentExchangeRate.setDepartmentNo(this.getDepartmentNo());
        departmentExchangeRate.setCurrencyCd(this.getCurrencyCd());
        departmentExchangeRate.setToCurrencyCd(this.getToCurrencyCd());
        departmentExchangeRate.setValidFrom(this.getValidFrom());
        departmentExchangeRate.setExchangeRate(this.getExchangeRate());

        return departmentExchangeRate;
    }

    public void doubleToString() {
        // Replaces exchangeRateDesc with the result of DoubleUtils.defaultIfNull on exchangeRate,
        // passing "0,00" (a zero with a decimal comma) as the second argument; any earlier text is
        // overwritten.
        this.setExchangeRateDesc(DoubleUtils.defaultIfNull(this.getExchangeRate(), "0,00"));
    }

    public void stringToDouble() {
        // Replaces exchangeRate with the result of DoubleUtils.defaultIfNull on exchangeRateDesc,
        // with Double 0.0 as the second argument; the previous numeric value is discarded either
        // way.
        this.setExchangeRate(DoubleUtils.defaultIfNull(this.getExchangeRateDesc(), Double
                .valueOf(0d)));
    }
}
