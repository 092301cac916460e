/*
 * Moves a market between the backend Market bean and its Json-Bean form; toJsMarket and toMarket
 * copy all five fields one to one into a new object. getKey identifies a market by tenant,
 * company, department and market number, leaving the name out. The same four numbers, in the same
 * order, open the keys of GJSItemConditionGroup and GJSItemConditionGroupMember. No field is a
 * Double, so the conversion hooks do nothing.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Market;

/**
 * Daten für: Markt
 *
 * @see de.mibetix.pos.beans.Market
 */
public class GJSMarket {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer companyNo;

    private Integer departmentNo;

    private Integer marketNo;

    private String marketNm;

    /**
     *  Getter / Setter 
     */
    public Integer getTenantNo() {
        return this.tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public Integer getCompanyNo() {
        return this.companyNo;
    }

    public void setCompanyNo(Integer companyNo) {
        this.companyNo = companyNo;
    }

    public Integer getDepartmentNo() {
        return this.departmentNo;
    }

    public void setDepartmentNo(Integer departmentNo) {
        this.departmentNo = departmentNo;
    }

    public Integer getMarketNo() {
        return this.marketNo;
    }

    public void setMarketNo(Integer marketNo) {
        this.marketNo = marketNo;
    }

    public String getMarketNm() {
        return this.marketNm;
    }

    public void setMarketNm(String marketNm) {
        this.marketNm = marketNm;
    }

    /**
     * Liefert den Primary Key
     *
     * @return Der Key
     */
    public String getKey() {
        // For example, tenant 1, company 2, department 3 and market 4 give "1;2;3;4"; a null
        // number appears as "null" because string concatenation turns null into that text.
        String key = "";
        key += getTenantNo();
        key += ";" + getCompanyNo();
        key += ";" + getDepartmentNo();
        key += ";" + getMarketNo();
        return key;
    }

    /**
     *  Erzeugt aus einem Market-Bean ein Market-Json-Bean
     *
     * @param  market  Market-Bean
     *
     * @return Market-Json-Bean
     */
    public static GJSMarket toJsMarket(Market market) {
        // A null market throws NullPointerException at the first getter; null fields are copied as
        // null.
        GJSMarket jsMarket = new GJSMarket();
        jsMarket.setTenantNo(market.getTenantNo());
        jsMarket.setCompanyNo(market.getCompanyNo());
        jsMarket.setDepartmentNo(market.getDepartmentNo());
        jsMarket.setMarketNo(market.getMarketNo());
        jsMarket.setMarketNm(market.getMarketNm());
        return jsMarket;
    }

    /**
     *  Erzeugt aus einem Market-Json-Bean eine Market-Bean
     *
     * @return Market-Bean
     */
    public Market toMarket() {
        // Reverse copy into a fresh Market, so later changes to the result leave this instance
        // unchanged.
        Market market = new Market();
        market.setTenantNo(getTenantNo());
        market.setCompanyNo(getCompanyNo());
        market.setDepartmentNo(getDepartmentNo());
        market.setMarketNo(getMarketNo());
        market.setMarketNm(getMarketNm());
        return market;
    }

    /**
     *  Nummern-Felder in Text-Felder ueberfuehren
     */
    public void doubleToString() {
    }

    /**
     *  Text-Felder in Nummern-Felder ueberfuehren
     */
    public void stringToDouble() {
    }
}
