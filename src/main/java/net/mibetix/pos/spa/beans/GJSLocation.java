package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.Location;

/**
 * Daten für: Standort
 *
 * @see de.mibetix.pos.beans.Location
 */
public class GJSLocation {

    private static final long serialVersionUID = 1L;

    private Integer tenantNo;

    private Integer locationNo;

    private String locationNm;

    /**
     *  Getter / Setter 
     */
    public Integer getTenantNo() {
        return this.tenantNo;
    }

    public void setTenantNo(Integer tenantNo) {
        this.tenantNo = tenantNo;
    }

    public Integer getLocationNo() {
        return this.locationNo;
    }

    public void setLocationNo(Integer locationNo) {
        this.locationNo = locationNo;
    }

    public String getLocationNm() {
        return this.locationNm;
    }

    public void setLocationNm(String locationNm) {
        this.locationNm = locationNm;
    }

    /**
     * Liefert den Primary Key
     *
     * @return Der Key
     */
    public String getKey() {
        // The key is tenant and location number, e.g. 1 and 5 give "1;5". The name is not part of
        // it, and a null number shows up as "null".
        String key = "";
        key += getTenantNo();
        key += ";" + getLocationNo();
        return key;
    }

    /**
     *  Erzeugt aus einem Location-Bean ein Location-Json-Bean
     *
     * @param  location  Location-Bean
     *
     * @return Location-Json-Bean
     */
    public static GJSLocation toJsLocation(Location location) {
        GJSLocation jsLocation = new GJSLocation();
        // A null argument fails here with a NullPointerException. All three fields are copied one
        // to one.
        jsLocation.setTenantNo(location.getTenantNo());
        jsLocation.setLocationNo(location.getLocationNo());
        jsLocation.setLocationNm(location.getLocationNm());
        return jsLocation;
    }

    /**
     *  Erzeugt aus einem Location-Json-Bean eine Location-Bean
     *
     * @return Location-Bean
     */
    public Location toLocation() {
        // Copies the same three fields as toJsLocation, in the other direction.
        Location location = new Location();
        location.setTenantNo(getTenantNo());
        location.setLocationNo(getLocationNo());
        location.setLocationNm(getLocationNm());
        return location;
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
