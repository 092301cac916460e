/*
 * Carries one POS printer setting between the PosPrinter bean and the front end, copying its four
 * fields in each direction, with getKey identifying it by tenant, POS code and printer type.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.PosPrinter;

public class GJSPosPrinter {

	private static final long serialVersionUID = 1L;

    private Integer tenantNo;
    private String posCd;
    private Integer printerType;
    private String printerNm;
	
	public Integer getTenantNo() {
		return tenantNo;
	}
	public void setTenantNo(Integer posPrinter) {
		this.tenantNo = posPrinter;
	}
	public String getPosCd() {
		return posCd;
	}
	public void setPosCd(String posPrinter) {
		this.posCd = posPrinter;
	}
	public Integer getPrinterType() {
		return printerType;
	}
	public void setPrinterType(Integer posPrinter) {
		this.printerType = posPrinter;
	}
	public String getPrinterNm() {
		return printerNm;
	}
	public void setPrinterNm(String posPrinter) {
		this.printerNm = posPrinter;
	}

	
    /**
     * Joins tenant, POS code and printer type with semicolons, e.g. 1, "K1" and 2 give "1;K1;2"; a
     * null part appears as the text "null".
     */
    public String getKey() {
        String key = "";
        key += getTenantNo();
        key += ";" + getPosCd();
        key += ";" + getPrinterType();
        return key;
    }
    
    
    /**
     * Copies all four fields into a new instance; a null argument throws NullPointerException.
     */
    public static GJSPosPrinter toJsPosPrinter(PosPrinter posPrinter) {
        GJSPosPrinter jsPosPrinter = new GJSPosPrinter();
        jsPosPrinter.setTenantNo(posPrinter.getTenantNo());
        jsPosPrinter.setPosCd(posPrinter.getPosCd());
        jsPosPrinter.setPrinterType(posPrinter.getPrinterType());
        jsPosPrinter.setPrinterNm(posPrinter.getPrinterNm());
        return jsPosPrinter;
    }
    
    
    /**
     * Builds a new PosPrinter from the same four fields, so a round trip keeps them all.
     */
    public PosPrinter toPosPrinter() {
    	PosPrinter posPrinter = new PosPrinter();
    	posPrinter.setTenantNo(this.getTenantNo());
    	posPrinter.setPosCd(this.getPosCd());
    	posPrinter.setPrinterType(this.getPrinterType());
    	posPrinter.setPrinterNm(this.getPrinterNm());
    	return posPrinter;
    }

    
    /**
     * Nothing to convert, as no field is a Double.
     */
    public void doubleToString() {

    }
    
    public void stringToDouble() {
        
    }
	
} // end of GJSPosPrinter
