/*
 * Carries one line of a sales invoice, with its quantity, item, prices and three layers of
 * rebates, for editing outside the invoice types. Two overloaded static factories copy a
 * SalesInvPosition or a DSalesInvPosition into a new instance with the same field mapping.
 * Thirteen of the Double price and percentage fields each have a String twin ending in Desc.
 * doubleValuesToString fills all thirteen texts from the numbers, and stringValuesToDouble parses
 * them back. The caller decides which side is current by which of the two it calls last.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.DSalesInvPosition;
import de.mibetix.pos.beans.SalesInvPosition;

import net.mibetix.tools.DoubleUtils;

public class JSNotePosition {

	/**
	 * Identity of the invoice and of this line within it, copied from the source position and not
	 * used by any method here.
	 */
	private Integer salesInvId;
	private Integer salesInvPositionId;
	private String itemCd;
	private String itemNm;
	/**
	 * Filled from the source position's employee name, not from any item description.
	 */
	private String itemEmployeeDesc;

	/**
	 * Quantity of the line; it has no text twin and neither string conversion touches it.
	 */
	private Double amount;
	/**
	 * Gross price of the whole line; positionGrossPriceDesc is the only description a factory
	 * fills, and the other twelve stay null until doubleValuesToString runs.
	 */
	private Double positionGrossPrice;
	private String positionGrossPriceDesc;
	private Double posRebatePercent;
	private Double posRebatePrice;
	private String posRebatePercentDesc;
	private String posRebatePriceDesc;
	private Double listPrice;
	private Double itemPrice;
	private String listPriceDesc;
	private String itemPriceDesc;
	/**
	 * Boolean flag copied as-is from the source; no code here links it to specialPrice.
	 */
	private Boolean itemSpecialPrice;
	private Double specialPrice;
	/**
	 * Each of the "pos", "item" and "inv" rebate layers is stored as given by the source, with
	 * base price, rate percent and applied price where present; this class computes none of them.
	 */
	private Double posRebateBasePrice;
	private Double appliedPosRebatePrice;
	private Double itemRebateRatePercent;
	private Double appliedItemRebatePrice;
	private Double invRebateBasePrice;
	private Double invRebateRatePercent;
	private Double appliedInvRebatePrice;

	private String specialPriceDesc;
	private String posRebateBasePriceDesc;
	private String appliedPosRebatePriceDesc;
	private String itemRebateRatePercentDesc;
	private String appliedItemRebatePriceDesc;
	private String invRebateBasePriceDesc;
	private String invRebateRatePercentDesc;
	private String appliedInvRebatePriceDesc;
	private Boolean stockable;
	/**
	 * Not set by either factory, so it stays null unless a caller sets it.
	 */
	private String unitCd;
	
	

	public Integer getSalesInvId() {
		return salesInvId;
	}

	public void setSalesInvId(Integer salesInvId) {
		this.salesInvId = salesInvId;
	}

	public Integer getSalesInvPositionId() {
		return salesInvPositionId;
	}

	public void setSalesInvPositionId(Integer salesInvPositionId) {
		this.salesInvPositionId = salesInvPositionId;
	}

	public String getItemCd() {
		return itemCd;
	}

	public void setItemCd(String itemCd) {
		this.itemCd = itemCd;
	}

	public String getItemNm() {
		return itemNm;
	}

	public void setItemNm(String itemNm) {
		this.itemNm = itemNm;
	}

	public String getUnitCd() {
		return unitCd;
	}

	public void setUnitCd(String unitCd) {
		this.unitCd = unitCd;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	/**
	 * Copies twenty-two fields by direct getter-to-setter mapping; unitCd and every Desc field
	 * except positionGrossPriceDesc are left null.
	 */
	public static JSNotePosition salesInvPositionToJSNotePosition(SalesInvPosition sip) {

		JSNotePosition jsNotePosition = new JSNotePosition();

		jsNotePosition.setSalesInvId(sip.getSalesInvId());
		jsNotePosition.setSalesInvPositionId(sip.getSalesInvPositionId());
		jsNotePosition.setAmount(sip.getAmount());
		jsNotePosition.setItemCd(sip.getItemCd());
		jsNotePosition.setItemNm(sip.getItemNm());
		jsNotePosition.setPositionGrossPrice(sip.getPositionGrossPrice());
		// Calls toString on the source gross price, so the source must have a non-null gross price
		// or this throws NullPointerException; 25.5 gives "25.5", in Double.toString form.
		jsNotePosition.setPositionGrossPriceDesc(sip.getPositionGrossPrice().toString());
		jsNotePosition.setPosRebatePrice(sip.getPosRebatePrice());
		// The source's posRebateRatePercent lands in posRebatePercent; the names differ, the value
		// is the same.
		jsNotePosition.setPosRebatePercent(sip.getPosRebateRatePercent());
		jsNotePosition.setListPrice(sip.getListPrice());
		jsNotePosition.setItemPrice(sip.getItemPrice());
		jsNotePosition.setSpecialPrice(sip.getSpecialPrice());
		jsNotePosition.setItemSpecialPrice(sip.getItemSpecialPrice());
		jsNotePosition.setPosRebateBasePrice(sip.getPosRebateBasePrice());
		jsNotePosition.setAppliedPosRebatePrice(sip.getAppliedPosRebatePrice());
		jsNotePosition.setItemRebateRatePercent(sip.getItemRebateRatePercent());
		jsNotePosition.setAppliedItemRebatePrice(sip.getAppliedItemRebatePrice());
		jsNotePosition.setInvRebateBasePrice(sip.getInvRebateBasePrice());
		jsNotePosition.setInvRebateRatePercent(sip.getInvRebateRatePercent());
		jsNotePosition.setAppliedInvRebatePrice(sip.getAppliedInvRebatePrice());
		// The employee name becomes itemEmployeeDesc, the only field whose target name differs
		// from its source.
		jsNotePosition.setItemEmployeeDesc(sip.getEmployeeNm());
		jsNotePosition.setStockable(sip.getStockable());
		
		return jsNotePosition;
	}
	
	/**
	 * Overload chosen at compile time by the argument's declared type; its mapping matches the
	 * SalesInvPosition version line for line, so a field added to one is absent from the other
	 * until added there too.
	 */
	public static JSNotePosition salesInvPositionToJSNotePosition(DSalesInvPosition sip) {

		JSNotePosition jsNotePosition = new JSNotePosition();

		jsNotePosition.setSalesInvId(sip.getSalesInvId());
		jsNotePosition.setSalesInvPositionId(sip.getSalesInvPositionId());
		jsNotePosition.setAmount(sip.getAmount());
		jsNotePosition.setItemCd(sip.getItemCd());
		jsNotePosition.setItemNm(sip.getItemNm());
		jsNotePosition.setPositionGrossPrice(sip.getPositionGrossPrice());
		jsNotePosition.setPositionGrossPriceDesc(sip.getPositionGrossPrice().toString());
		jsNotePosition.setPosRebatePrice(sip.getPosRebatePrice());
		jsNotePosition.setPosRebatePercent(sip.getPosRebateRatePercent());
		jsNotePosition.setListPrice(sip.getListPrice());
		jsNotePosition.setItemPrice(sip.getItemPrice());
		jsNotePosition.setSpecialPrice(sip.getSpecialPrice());
		jsNotePosition.setItemSpecialPrice(sip.getItemSpecialPrice());
		jsNotePosition.setPosRebateBasePrice(sip.getPosRebateBasePrice());
		jsNotePosition.setAppliedPosRebatePrice(sip.getAppliedPosRebatePrice());
		jsNotePosition.setItemRebateRatePercent(sip.getItemRebateRatePercent());
		jsNotePosition.setAppliedItemRebatePrice(sip.getAppliedItemRebatePrice());
		jsNotePosition.setInvRebateBasePrice(sip.getInvRebateBasePrice());
		jsNotePosition.setInvRebateRatePercent(sip.getInvRebateRatePercent());
		jsNotePosition.setAppliedInvRebatePrice(sip.getAppliedInvRebatePrice());
		jsNotePosition.setItemEmployeeDesc(sip.getEmployeeNm());
		jsNotePosition.setStockable(sip.getStockable());
		
		return jsNotePosition;
	}

	/**
	 * Overwrites all thirteen description fields, including the gross-price text the factory set,
	 * from their numeric fields via DoubleUtils.
	 */
	public void doubleValuesToString() {

		// Price fields pass "0,00" as fallback text to defaultIfNull.
		this.setPositionGrossPriceDesc(DoubleUtils.defaultIfNull(this.getPositionGrossPrice(), "0,00"));
		this.setPosRebatePriceDesc(DoubleUtils.defaultIfNull(this.getPosRebatePrice(), "0,00"));
		// The three percentage fields go through percentDefaultIfNull with "0" as fallback, unlike
		// the price fields.
		this.setPosRebatePercentDesc(DoubleUtils.percentDefaultIfNull(this.getPosRebatePercent(), "0"));
		this.setListPriceDesc(DoubleUtils.defaultIfNull(this.getListPrice(), "0,00"));
		this.setItemPriceDesc(DoubleUtils.defaultIfNull(this.getItemPrice(), "0,00"));
		this.setSpecialPriceDesc(DoubleUtils.defaultIfNull(this.getSpecialPrice(), "0,00"));
		this.setPosRebateBasePriceDesc(DoubleUtils.defaultIfNull(this.getPosRebateBasePrice(), "0,00"));
		this.setAppliedPosRebatePriceDesc(DoubleUtils.defaultIfNull(this.getAppliedPosRebatePrice(), "0,00"));
		this.setItemRebateRatePercentDesc(DoubleUtils.percentDefaultIfNull(this.getItemRebateRatePercent(), "0"));
		this.setAppliedItemRebatePriceDesc(DoubleUtils.defaultIfNull(this.getAppliedItemRebatePrice(), "0,00"));
		this.setInvRebateBasePriceDesc(DoubleUtils.defaultIfNull(this.getInvRebateBasePrice(), "0,00"));
		this.setInvRebateRatePercentDesc(DoubleUtils.percentDefaultIfNull(this.getInvRebateRatePercent(), "0"));
		this.setAppliedInvRebatePriceDesc(DoubleUtils.defaultIfNull(this.getAppliedInvRebatePrice(), "0,00"));

	}

	/**
	 * Overwrites all thirteen numeric fields from their texts via DoubleUtils with 0d as fallback;
	 * amount, ids, flags and item data are untouched, and any number set directly since the last
	 * doubleValuesToString is replaced.
	 */
	public void stringValuesToDouble() {

		this.setPositionGrossPrice(DoubleUtils.defaultIfNull(getPositionGrossPriceDesc(), 0d));
		this.setPosRebatePrice(DoubleUtils.defaultIfNull(getPosRebatePriceDesc(), 0d));
		// The percentage texts are parsed with the same defaultIfNull overload as prices, while
		// the forward direction used percentDefaultIfNull for them.
		this.setPosRebatePercent(DoubleUtils.defaultIfNull(getPosRebatePercentDesc(), 0d));
		this.setListPrice(DoubleUtils.defaultIfNull(getListPriceDesc(), 0d));
		this.setItemPrice(DoubleUtils.defaultIfNull(getItemPriceDesc(), 0d));
		this.setSpecialPrice(DoubleUtils.defaultIfNull(getSpecialPriceDesc(), 0d));
		this.setPosRebateBasePrice(DoubleUtils.defaultIfNull(getPosRebateBasePriceDesc(), 0d));
		this.setAppliedPosRebatePrice(DoubleUtils.defaultIfNull(getAppliedPosRebatePriceDesc(), 0d));
		this.setItemRebateRatePercent(DoubleUtils.defaultIfNull(getItemRebateRatePercentDesc(), 0d));
		this.setAppliedItemRebatePrice(DoubleUtils.defaultIfNull(getAppliedItemRebatePriceDesc(), 0d));
		this.setInvRebateBasePrice(DoubleUtils.defaultIfNull(getInvRebateBasePriceDesc(), 0d));
		this.setInvRebateRatePercent(DoubleUtils.defaultIfNull(getInvRebateRatePercentDesc(), 0d));
		this.setAppliedInvRebatePrice(DoubleUtils.defaultIfNull(getAppliedInvRebatePriceDesc(), 0d));

	}

	public String getItemEmployeeDesc() {
		return itemEmployeeDesc;
	}

	public void setItemEmployeeDesc(String itemEmployeeDesc) {
		this.itemEmployeeDesc = itemEmployeeDesc;
	}

	public Double getPositionGrossPrice() {
		return positionGrossPrice;
	}

	/**
	 * The parameter is named totalPrice but the value is stored as positionGrossPrice.
	 */
	public void setPositionGrossPrice(Double totalPrice) {
		this.positionGrossPrice = totalPrice;
	}

	public String getPositionGrossPriceDesc() {
		return positionGrossPriceDesc;
	}

	public void setPositionGrossPriceDesc(String positionGrossPriceDesc) {
		this.positionGrossPriceDesc = positionGrossPriceDesc;
	}

	public Double getPosRebatePercent() {
		return posRebatePercent;
	}

	public void setPosRebatePercent(Double posRebatePercent) {
		this.posRebatePercent = posRebatePercent;
	}

	public Double getPosRebatePrice() {
		return posRebatePrice;
	}

	public void setPosRebatePrice(Double posRebatePrice) {
		this.posRebatePrice = posRebatePrice;
	}

	public String getPosRebatePercentDesc() {
		return posRebatePercentDesc;
	}

	public void setPosRebatePercentDesc(String posRebatePercentDesc) {
		this.posRebatePercentDesc = posRebatePercentDesc;
	}

	public String getPosRebatePriceDesc() {
		return posRebatePriceDesc;
	}

	public void setPosRebatePriceDesc(String posRebatePriceDesc) {
		this.posRebatePriceDesc = posRebatePriceDesc;
	}

	public Double getListPrice() {
		return listPrice;
	}

	public void setListPrice(Double listPrice) {
		this.listPrice = listPrice;
	}

	public Double getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(Double itemPrice) {
		this.itemPrice = itemPrice;
	}

	public String getListPriceDesc() {
		return listPriceDesc;
	}

	public void setListPriceDesc(String listPriceDesc) {
		this.listPriceDesc = listPriceDesc;
	}

	public String getItemPriceDesc() {
		return itemPriceDesc;
	}

	public void setItemPriceDesc(String itemPriceDesc) {
		this.itemPriceDesc = itemPriceDesc;
	}

	public Boolean getItemSpecialPrice() {
		return itemSpecialPrice;
	}

	public void setItemSpecialPrice(Boolean itemSpecialPrice) {
		this.itemSpecialPrice = itemSpecialPrice;
	}

	/**
	 * Special price value; whether it applies is signalled separately by itemSpecialPrice.
	 */
	public Double getSpecialPrice() {
		return specialPrice;
	}

	public void setSpecialPrice(Double specialPrice) {
		this.specialPrice = specialPrice;
	}

	public Double getPosRebateBasePrice() {
		return posRebateBasePrice;
	}

	public void setPosRebateBasePrice(Double posRebateBasePrice) {
		this.posRebateBasePrice = posRebateBasePrice;
	}

	public Double getAppliedPosRebatePrice() {
		return appliedPosRebatePrice;
	}

	public void setAppliedPosRebatePrice(Double appliedPosRebatePrice) {
		this.appliedPosRebatePrice = appliedPosRebatePrice;
	}

	public Double getItemRebateRatePercent() {
		return itemRebateRatePercent;
	}

	public void setItemRebateRatePercent(Double itemRebateRatePercent) {
		this.itemRebateRatePercent = itemRebateRatePercent;
	}

	public Double getAppliedItemRebatePrice() {
		return appliedItemRebatePrice;
	}

	public void setAppliedItemRebatePrice(Double appliedItemRebatePrice) {
		this.appliedItemRebatePrice = appliedItemRebatePrice;
	}

	/**
	 * Base price for the "inv" rebate layer; its text twin is invRebateBasePriceDesc, kept in step
	 * only by the two string conversion methods.
	 */
	public Double getInvRebateBasePrice() {
		return invRebateBasePrice;
	}

	public void setInvRebateBasePrice(Double invRebateBasePrice) {
		this.invRebateBasePrice = invRebateBasePrice;
	}

	public Double getInvRebateRatePercent() {
		return invRebateRatePercent;
	}

	public void setInvRebateRatePercent(Double invRebateRatePercent) {
		this.invRebateRatePercent = invRebateRatePercent;
	}

	public Double getAppliedInvRebatePrice() {
		return appliedInvRebatePrice;
	}

	public void setAppliedInvRebatePrice(Double appliedInvRebatePrice) {
		this.appliedInvRebatePrice = appliedInvRebatePrice;
	}

	public String getSpecialPriceDesc() {
		return specialPriceDesc;
	}

	public void setSpecialPriceDesc(String specialPriceDesc) {
		this.specialPriceDesc = specialPriceDesc;
	}

	public String getPosRebateBasePriceDesc() {
		return posRebateBasePriceDesc;
	}

	public void setPosRebateBasePriceDesc(String posRebateBasePriceDesc) {
		this.posRebateBasePriceDesc = posRebateBasePriceDesc;
	}

	public String getAppliedPosRebatePriceDesc() {
		return appliedPosRebatePriceDesc;
	}

	public void setAppliedPosRebatePriceDesc(String appliedPosRebatePriceDesc) {
		this.appliedPosRebatePriceDesc = appliedPosRebatePriceDesc;
	}

	public String getItemRebateRatePercentDesc() {
		return itemRebateRatePercentDesc;
	}

	public void setItemRebateRatePercentDesc(String itemRebateRatePercentDesc) {
		this.itemRebateRatePercentDesc = itemRebateRatePercentDesc;
	}

	public String getAppliedItemRebatePriceDesc() {
		return appliedItemRebatePriceDesc;
	}

	public void setAppliedItemRebatePriceDesc(String appliedItemRebatePriceDesc) {
		this.appliedItemRebatePriceDesc = appliedItemRebatePriceDesc;
	}

	public String getInvRebateBasePriceDesc() {
		return invRebateBasePriceDesc;
	}

	public void setInvRebateBasePriceDesc(String invRebateBasePriceDesc) {
		this.invRebateBasePriceDesc = invRebateBasePriceDesc;
	}

	public String getInvRebateRatePercentDesc() {
		return invRebateRatePercentDesc;
	}

	public void setInvRebateRatePercentDesc(String invRebateRatePercentDesc) {
		this.invRebateRatePercentDesc = invRebateRatePercentDesc;
	}

	public String getAppliedInvRebatePriceDesc() {
		return appliedInvRebatePriceDesc;
	}

	public void setAppliedInvRebatePriceDesc(String appliedInvRebatePriceDesc) {
		this.appliedInvRebatePriceDesc = appliedInvRebatePriceDesc;
	}

	/**
	 * Copied from the source by both factories; no other method reads or sets it.
	 */
	public Boolean getStockable() {
		return stockable;
	}

	public void setStockable(Boolean stockable) {
		this.stockable = stockable;
	}
	

}
