/*
 * Mirrors a DStockDlnPosition bean field by field and adds three String fields, each a text copy
 * of one of the Double values amount, positionNetPrice and positionGrossPrice.
 * toJsDStockDlnPosition fills a new instance from a DStockDlnPosition, and doubleToString then
 * writes the text copies. After the text is edited, stringToDouble reads it back into the Doubles,
 * and toDStockDlnPosition copies the numeric fields back into a new DStockDlnPosition. getKey
 * joins the four identifying fields into one semicolon-separated string.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.DStockDlnPosition;

import net.mibetix.tools.DoubleUtils;

public class GJSDStockDlnPosition {
    private static final long serialVersionUID = 1L;
    /**
     * IN and OUT hold the values 1 and 2; directionType is an Integer that both conversions copy
     * unchanged, and no code in this class compares it with these constants.
     */
    public static final int IN = 1;
    public static final int OUT = 2;

    private Integer tenantNo;

    private String posCd;

    private Integer stockDlnId;

    private Integer stockDlnPositionId;

    private Integer companyNo;

    private Integer departmentNo;

    private String itemCd;

    private String itemNm;

    private String unitCd;

    private Boolean stockable;

    /**
     * One of three Double fields that each have a String twin ending in Desc; the setters change
     * only their own field, so the pair stays in step only through doubleToString and
     * stringToDouble.
     */
    private Double amount;

    private Double positionNetPrice;

    /**
     * Boolean flag copied unchanged in both conversions; nothing in this class chooses between the
     * net and the gross price based on it.
     */
    private Boolean grossPrice;

    private Double positionGrossPrice;

    private Integer directionType;

    /**
     * Text form of amount, written by doubleToString and read by stringToDouble; neither bean
     * conversion touches it, so it stays null after toJsDStockDlnPosition until doubleToString
     * runs.
     */
    private String amountDesc;

    private String positionNetPriceDesc;

    private String positionGrossPriceDesc;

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
     * @return posCd
     */
    public String getPosCd() {
        return this.posCd;
    }

    /**
     * 
     * @param posCd
     *            posCd
     */
    public void setPosCd(String posCd) {
        this.posCd = posCd;
    }

    /**
     * 
     * @return stockDlnId
     */
    public Integer getStockDlnId() {
        return this.stockDlnId;
    }

    /**
     * 
     * @param stockDlnId
     *            stockDlnId
     */
    public void setStockDlnId(Integer stockDlnId) {
        this.stockDlnId = stockDlnId;
    }

    /**
     * 
     * @return stockDlnPositionId
     */
    public Integer getStockDlnPositionId() {
        return this.stockDlnPositionId;
    }

    /**
     * 
     * @param stockDlnPositionId
     *            stockDlnPositionId
     */
    public void setStockDlnPositionId(Integer stockDlnPositionId) {
        this.stockDlnPositionId = stockDlnPositionId;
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
     * @return itemCd
     */
    public String getItemCd() {
        return this.itemCd;
    }

    /**
     * 
     * @param itemCd
     *            itemCd
     */
    public void setItemCd(String itemCd) {
        this.itemCd = itemCd;
    }

    /**
     * 
     * @return itemNm
     */
    public String getItemNm() {
        return this.itemNm;
    }

    /**
     * 
     * @param itemNm
     *            itemNm
     */
    public void setItemNm(String itemNm) {
        this.itemNm = itemNm;
    }

    /**
     * 
     * @return unitCd
     */
    public String getUnitCd() {
        return this.unitCd;
    }

    /**
     * 
     * @param unitCd
     *            unitCd
     */
    public void setUnitCd(String unitCd) {
        this.unitCd = unitCd;
    }

    /**
     * 
     * @return stockable
     */
    public Boolean getStockable() {
        return this.stockable;
    }

    /**
     * 
     * @param stockable
     *            stockable
     */
    public void setStockable(Boolean stockable) {
        this.stockable = stockable;
    }

    /**
     * 
     * @return amount
     */
    public Double getAmount() {
        return this.amount;
    }

    /**
     * 
     * @param amount
     *            amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getAmountDesc() {
        return this.amountDesc;
    }

    /**
     * 
     * @param amount
     *            amount
     */
    public void setAmountDesc(String amount) {
        // The parameter is named amount but holds the text form; only amountDesc changes, and the
        // amount Double keeps its old value.
        this.amountDesc = amount;
    }

    /**
     * 
     * @return positionNetPrice
     */
    public Double getPositionNetPrice() {
        return this.positionNetPrice;
    }

    /**
     * 
     * @param positionNetPrice
     *            positionNetPrice
     */
    public void setPositionNetPrice(Double positionNetPrice) {
        this.positionNetPrice = positionNetPrice;
    }

    public String getPositionNetPriceDesc() {
        return this.positionNetPriceDesc;
    }

    /**
     * 
     * @param positionNetPrice
     *            positionNetPrice
     */
    public void setPositionNetPriceDesc(String positionNetPrice) {
        this.positionNetPriceDesc = positionNetPrice;
    }

    /**
     * 
     * @return grossPrice
     */
    public Boolean getGrossPrice() {
        return this.grossPrice;
    }

    /**
     * 
     * @param grossPrice
     *            grossPrice
     */
    public void setGrossPrice(Boolean grossPrice) {
        this.grossPrice = grossPrice;
    }

    /**
     * 
     * @return positionGrossPrice
     */
    public Double getPositionGrossPrice() {
        return this.positionGrossPrice;
    }

    /**
     * 
     * @param positionGrossPrice
     *            positionGrossPrice
     */
    public void setPositionGrossPrice(Double positionGrossPrice) {
        this.positionGrossPrice = positionGrossPrice;
    }

    public String getPositionGrossPriceDesc() {
        return this.positionGrossPriceDesc;
    }

    /**
     * 
     * @param positionGrossPrice
     *            positionGrossPrice
     */
    public void setPositionGrossPriceDesc(String positionGrossPrice) {
        this.positionGrossPriceDesc = positionGrossPrice;
    }

    /**
     * 
     * @return directionType
     */
    public Integer getDirectionType() {
        return this.directionType;
    }

    /**
     * 
     * @param directionType
     *            directionType
     */
    public void setDirectionType(Integer directionType) {
        this.directionType = directionType;
    }

    /**
     * Key
     * 
     * @return key
     */
    public String getKey() {
        // Joins the four identifying fields with semicolons. For example, tenantNo 1, posCd "A",
        // stockDlnId 5 and stockDlnPositionId 2 give "1;A;5;2". String concatenation turns a null
        // field into the text "null", so a fresh bean yields "null;null;null;null". Fields such as
        // itemCd or amount do not affect the key.
        String key = "";
        key += this.getTenantNo();
        key += ";" + this.getPosCd();
        key += ";" + this.getStockDlnId();
        key += ";" + this.getStockDlnPositionId();

        return key;
    }

    /**
     * copy from other bean
     * 
     * @param dStockDlnPosition
     *            other bean
     * @return GJSDStockDlnPosition
     */
    public static GJSDStockDlnPosition toJsDStockDlnPosition(DStockDlnPosition dStockDlnPosition) {
        // Reads every field from the argument, so a null argument throws NullPointerException.
        // Only the stored values are moved across; the three Desc fields are left null, so callers
        // that need text must call doubleToString on the result.
        GJSDStockDlnPosition jsDStockDlnPosition;

        jsDStockDlnPosition = new GJSDStockDlnPosition();
        jsDStockDlnPosition.setTenantNo(dStockDlnPosition.getTenantNo());
        jsDStockDlnPosition.setPosCd(dStockDlnPosition.getPosCd());
        jsDStockDlnPosition.setStockDlnId(dStockDlnPosition.getStockDlnId());
        jsDStockDlnPosition.setStockDlnPositionId(dStockDlnPosition.getStockDlnPositionId());
        jsDStockDlnPosition.setCompanyNo(dStockDlnPosition.getCompanyNo());
        jsDStockDlnPosition.setDepartmentNo(dStockDlnPosition.getDepartmentNo());
        jsDStockDlnPosition.setItemCd(dStockDlnPosition.getItemCd());
        jsDStockDlnPosition.setItemNm(dStockDlnPosition.getItemNm());
        jsDStockDlnPosition.setUnitCd(dStockDlnPosition.getUnitCd());
        jsDStockDlnPosition.setStockable(dStockDlnPosition.getStockable());
        jsDStockDlnPosition.setAmount(dStockDlnPosition.getAmount());
        jsDStockDlnPosition.setPositionNetPrice(dStockDlnPosition.getPositionNetPrice());
        jsDStockDlnPosition.setGrossPrice(dStockDlnPosition.getGrossPrice());
        jsDStockDlnPosition.setPositionGrossPrice(dStockDlnPosition.getPositionGrossPrice());
        jsDStockDlnPosition.setDirectionType(dStockDlnPosition.getDirectionType());

        return jsDStockDlnPosition;
    }

    /**
     * copy to other bean
     * 
     * @return DStockDlnPosition
     */
    public DStockDlnPosition toDStockDlnPosition() {
        DStockDlnPosition dStockDlnPosition;

        // Builds the other bean from the Double fields only and ignores the Desc texts. Edited
        // text must be turned back by stringToDouble before this call, or else the old numbers are
        // passed on.
        dStockDlnPosition = new DStockDlnPosition();
        dStockDlnPosition.setTenantNo(this.getTenantNo());
        dStockDlnPosition.setPosCd(this.getPosCd());
        dStockDlnPosition.setStockDlnId(this.getStockDlnId());
        dStockDlnPosition.setStockDlnPositionId(this.getStockDlnPositionId());
        dStockDlnPosition.setCompanyNo(this.getCompanyNo());
        dStockDlnPosition.setDepartmentNo(this.getDepartmentNo());
        dStockDlnPosition.setItemCd(this.getItemCd());
        dStockDlnPosition.setItemNm(this.getItemNm());
        dStockDlnPosition.setUnitCd(this.getUnitCd());
        dStockDlnPosition.setStockable(this.getStockable());
        dStockDlnPosition.setAmount(this.getAmount());
        dStockDlnPosition.setPositionNetPrice(this.getPositionNetPrice());
        dStockDlnPosition.setGrossPrice(this.getGrossPrice());
        dStockDlnPosition.setPositionGrossPrice(this.getPositionGrossPrice());
        dStockDlnPosition.setDirectionType(this.getDirectionType());

        return dStockDlnPosition;
    }

    /**
     * Overwrites all three Desc fields from amount, positionNetPrice and positionGrossPrice
     * through DoubleUtils.defaultIfNull, passing "0,00" (a zero written with a decimal comma) as
     * the second argument. Any text typed into the Desc fields earlier is lost.
     */
    public void doubleToString() {
        this.setAmountDesc(DoubleUtils.defaultIfNull(this.getAmount(), "0,00"));
        this
                .setPositionNetPriceDesc(DoubleUtils.defaultIfNull(this.getPositionNetPrice(),
                        "0,00"));
        this.setPositionGrossPriceDesc(DoubleUtils.defaultIfNull(this.getPositionGrossPrice(),
                "0,00"));
    }

    /**
     * The reverse of doubleToString: overwrites amount, positionNetPrice and positionGrossPrice
     * from their Desc texts through DoubleUtils.defaultIfNull, with Double 0.0 as the second
     * argument. The earlier Double values are replaced whatever the texts hold, so run this after
     * editing the text and before toDStockDlnPosition.
     */
    public void stringToDouble() {
        this.setAmount(DoubleUtils.defaultIfNull(this.getAmountDesc(), Double.valueOf(0d)));
        this.setPositionNetPrice(DoubleUtils.defaultIfNull(this.getPositionNetPriceDesc(),
                Double.valueOf(0d)));
        this.setPositionGrossPrice(DoubleUtils.defaultIfNull(this.getPositionGrossPriceDesc(),
                Double.valueOf(0d)));
    }
}
