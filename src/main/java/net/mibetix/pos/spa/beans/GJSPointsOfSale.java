/*
 * Moves a point of sale between the backend PointsOfSale bean and its Json-Bean form;
 * toJsPointsOfSale and toPointsOfSale copy all four fields one to one into a new object. getKey
 * uses only the tenant number and the text code, so locationNo and posNm can change without
 * changing the key. No field is a Double, so the conversion hooks do nothing.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.PointsOfSale;

/**
 * Daten für: Kasse
 *
 * @see de.mibetix.pos.beans.PointsOfSale
 */
public class GJSPointsOfSale {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private String posCd;

    /**
     * Not part of getKey; copied unchanged in both directions.
     */
    private Integer locationNo;

    private String posNm;

    /**
     *  Getter / Setter 
     */
    public Integer getTenantNo() {
        return this.tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public String getPosCd() {
        return this.posCd;
    }

    public void setPosCd(String posCd) {
        this.posCd = posCd;
    }

    public Integer getLocationNo() {
        return this.locationNo;
    }

    public void setLocationNo(Integer locationNo) {
        this.locationNo = locationNo;
    }

    public String getPosNm() {
        return this.posNm;
    }

    public void setPosNm(String posNm) {
        this.posNm = posNm;
    }

    /**
     * Liefert den Primary Key
     *
     * @return Der Key
     */
    public String getKey() {
        // For example, tenant 1 and code "K01" give "1;K01"; a null part appears as "null", since
        // string concatenation turns null into that text.
        String key = "";
        key += getTenantNo();
        key += ";" + getPosCd();
        return key;
    }

    /**
     *  Erzeugt aus einem PointsOfSale-Bean ein PointsOfSale-Json-Bean
     *
     * @param  pointsOfSale  PointsOfSale-Bean
     *
     * @return PointsOfSale-Json-Bean
     */
    public static GJSPointsOfSale toJsPointsOfSale(PointsOfSale pointsOfSale) {
        // A null pointsOfSale throws NullPointerException at the first getter; values, null
        // included, are copied as they are.
        GJSPointsOfSale jsPointsOfSale = new GJSPointsOfSale();
        jsPointsOfSale.setTenantNo(pointsOfSale.getTenantNo());
        jsPointsOfSale.setPosCd(pointsOfSale.getPosCd());
        jsPointsOfSale.setLocationNo(pointsOfSale.getLocationNo());
        jsPointsOfSale.setPosNm(pointsOfSale.getPosNm());
        return jsPointsOfSale;
    }

    /**
     *  Erzeugt aus einem PointsOfSale-Json-Bean eine PointsOfSale-Bean
     *
     * @return PointsOfSale-Bean
     */
    public PointsOfSale toPointsOfSale() {
        // Reverse copy into a new PointsOfSale bean, with no defaults for null fields.
        PointsOfSale pointsOfSale = new PointsOfSale();
        pointsOfSale.setTenantNo(getTenantNo());
        pointsOfSale.setPosCd(getPosCd());
        pointsOfSale.setLocationNo(getLocationNo());
        pointsOfSale.setPosNm(getPosNm());
        return pointsOfSale;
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
