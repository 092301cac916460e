/*
 * Holds one point-of-sale session as a flat bean: its identity, start and end times, employee name
 * and a set of money totals, each kept twice, as a Double and as a parallel String Desc field.
 * toJsPosSession builds one from a PosSession and toPosSession builds a PosSession back, but both
 * move only the ids, times, employee name and Double amounts. doubleToString fills every Desc
 * field from its amount, and stringToDouble does the reverse, each going through
 * DoubleUtils.defaultIfNull. Edits made to the Desc text therefore reach a PosSession only if
 * stringToDouble runs before toPosSession. getKey joins the four identity values into one string.
 */
package net.mibetix.pos.spa.beans;

import de.mibetix.pos.beans.PosSession;

import java.util.Date;

import net.mibetix.tools.DoubleUtils;

/**
 * Has no logic beyond mapping and text conversion: the nullable wrapper types let every value stay
 * null until a converter or caller sets it.
 */
public class GJSPosSession {

	/** Class Version Number */
	private static final long serialVersionUID  = 1L;

	/**
	 * Tenant, POS code, drawer and session id together form the string built by getKey, so
	 * changing any of them changes that key.
	 */
	private Integer        tenantNo;
	private String         posCd;
	private Integer        drawerNo;
	/**
	 * The numeric id is part of getKey, while posSessionCd beside it is copied by both converters
	 * but never used in the key.
	 */
	private Integer        posSessionId;
	private String         posSessionCd;
	/**
	 * The start and end timestamps have no Desc counterpart and are left alone by doubleToString
	 * and stringToDouble.
	 */
	private Date           sessionStartTs;
	private Date           sessionEndTs;
	/**
	 * Every Double from here down to cashProtocolAmount, except employeeNm, has a matching String
	 * field below, and all twenty pairs are handled in the same order by doubleToString and
	 * stringToDouble.
	 */
	private Double         cashStart;
	private Double         cashEnd;
	private Double         cashIn;
	private Double         cashOut;
	private Double         cashSalesIn;
	private Double         cashSalesReturnOut;
	private Double         cashPurchaseOut;
	private Double         cashPurchaseReturnIn;
	private Double         cashDebtOut;
	private Double         cashDebtIn;
	private Double         transferPurchaseOut;
	private Double         ecSalesIn;
	private Double         ccSalesIn;
	private Double         transferSalesIn;
	private Double         creditnoteSalesOut;
	private Double         creditnoteSalesIn;
	private Double         discountSalesOut;
	private Double         voucherSalesIn;
	private Double         voucherOut;
	/**
	 * The employee name is plain text with no Desc partner, and it is copied by both converters.
	 */
	private String         employeeNm;
	private Double         cashProtocolAmount;

	/**
	 * Text forms of the amounts above. No converter to or from PosSession touches them, so on a
	 * new or converted object they stay null until doubleToString runs or a caller sets them.
	 */
	private String         cashStartDesc;
	private String         cashEndDesc;
	private String         cashInDesc;
	private String         cashOutDesc;
	private String         cashSalesInDesc;
	private String         cashSalesReturnOutDesc;
	private String         cashPurchaseOutDesc;
	private String         cashPurchaseReturnInDesc;
	private String         cashDebtOutDesc;
	private String         cashDebtInDesc;
	private String         transferPurchaseOutDesc;
	private String         ecSalesInDesc;
	private String         ccSalesInDesc;
	private String         transferSalesInDesc;
	private String         creditnoteSalesOutDesc;
	private String         creditnoteSalesInDesc;
	private String         discountSalesOutDesc;
	private String         voucherSalesInDesc;
	private String         voucherOutDesc;
	private String         cashProtocolAmountDesc;

	/** Creates a new instance of GJSPosSession */
	public GJSPosSession() {
	}

	/**
	 * Read by getKey and by toPosSession, so a null tenant shows up in the key as the text null.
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

	public Integer getDrawerNo() {
		return this.drawerNo;
	}

	public void setDrawerNo(Integer drawerNo) {
		this.drawerNo = drawerNo;
	}

	public Integer getPosSessionId() {
		return this.posSessionId;
	}

	public void setPosSessionId(Integer posSessionId) {
		this.posSessionId = posSessionId;
	}

	public String getPosSessionCd() {
		return this.posSessionCd;
	}

	public void setPosSessionCd(String posSessionCd) {
		this.posSessionCd = posSessionCd;
	}

	public Date getSessionStartTs() {
		return this.sessionStartTs;
	}

	public void setSessionStartTs(Date sessionStartTs) {
		this.sessionStartTs = sessionStartTs;
	}

	public Date getSessionEndTs() {
		return this.sessionEndTs;
	}

	public void setSessionEndTs(Date sessionEndTs) {
		this.sessionEndTs = sessionEndTs;
	}

	public Double getCashStart() {
		return this.cashStart;
	}

	public void setCashStart(Double cashStart) {
		this.cashStart = cashStart;
	}

	/**
	 * Every Desc getter and setter pair below stores and returns the text as it was given. No
	 * check links it to the Double field until one of the two conversion methods runs.
	 */
	public String getCashStartDesc() {
		return this.cashStartDesc;
	}

	/**
	 * The parameter carries the amount's name but holds the text form. The same naming is used by
	 * every Desc setter below.
	 */
	public void setCashStartDesc(String cashStart) {
		this.cashStartDesc = cashStart;
	}

	public Double getCashEnd() {
		return this.cashEnd;
	}

	public void setCashEnd(Double cashEnd) {
		this.cashEnd = cashEnd;
	}

	public String getCashEndDesc() {
		return this.cashEndDesc;
	}

	public void setCashEndDesc(String cashEnd) {
		this.cashEndDesc = cashEnd;
	}

	public Double getCashIn() {
		return this.cashIn;
	}

	public void setCashIn(Double cashIn) {
		this.cashIn = cashIn;
	}

	public String getCashInDesc() {
		return this.cashInDesc;
	}

	public void setCashInDesc(String cashIn) {
		this.cashInDesc = cashIn;
	}

	public Double getCashOut() {
		return this.cashOut;
	}

	public void setCashOut(Double cashOut) {
		this.cashOut = cashOut;
	}

	public String getCashOutDesc() {
		return this.cashOutDesc;
	}

	public void setCashOutDesc(String cashOut) {
		this.cashOutDesc = cashOut;
	}

	public Double getCashSalesIn() {
		return this.cashSalesIn;
	}

	public void setCashSalesIn(Double cashSalesIn) {
		this.cashSalesIn = cashSalesIn;
	}

	public String getCashSalesInDesc() {
		return this.cashSalesInDesc;
	}

	public void setCashSalesInDesc(String cashSalesIn) {
		this.cashSalesInDesc = cashSalesIn;
	}

	public Double getCashSalesReturnOut() {
		return this.cashSalesReturnOut;
	}

	public void setCashSalesReturnOut(Double cashSalesReturnOut) {
		this.cashSalesReturnOut = cashSalesReturnOut;
	}

	public String getCashSalesReturnOutDesc() {
		return this.cashSalesReturnOutDesc;
	}

	public void setCashSalesReturnOutDesc(String cashSalesReturnOut) {
		this.cashSalesReturnOutDesc = cashSalesReturnOut;
	}

	public Double getCashPurchaseOut() {
		return this.cashPurchaseOut;
	}

	public void setCashPurchaseOut(Double cashPurchaseOut) {
		this.cashPurchaseOut = cashPurchaseOut;
	}

	public String getCashPurchaseOutDesc() {
		return this.cashPurchaseOutDesc;
	}

	public void setCashPurchaseOutDesc(String cashPurchaseOut) {
		this.cashPurchaseOutDesc = cashPurchaseOut;
	}

	public Double getCashPurchaseReturnIn() {
		return this.cashPurchaseReturnIn;
	}

	public void setCashPurchaseReturnIn(Double cashPurchaseReturnIn) {
		this.cashPurchaseReturnIn = cashPurchaseReturnIn;
	}

	public String getCashPurchaseReturnInDesc() {
		return this.cashPurchaseReturnInDesc;
	}

	public void setCashPurchaseReturnInDesc(String cashPurchaseReturnIn) {
		this.cashPurchaseReturnInDesc = cashPurchaseReturnIn;
	}

	public Double getCashDebtOut() {
		return this.cashDebtOut;
	}

	public void setCashDebtOut(Double cashDebtOut) {
		this.cashDebtOut = cashDebtOut;
	}

	public String getCashDebtOutDesc() {
		return this.cashDebtOutDesc;
	}

	public void setCashDebtOutDesc(String cashDebtOut) {
		this.cashDebtOutDesc = cashDebtOut;
	}

	public Double getCashDebtIn() {
		return this.cashDebtIn;
	}

	public void setCashDebtIn(Double cashDebtIn) {
		this.cashDebtIn = cashDebtIn;
	}

	public String getCashDebtInDesc() {
		return this.cashDebtInDesc;
	}

	public void setCashDebtInDesc(String cashDebtIn) {
		this.cashDebtInDesc = cashDebtIn;
	}

	public Double getTransferPurchaseOut() {
		return this.transferPurchaseOut;
	}

	public void setTransferPurchaseOut(Double transferPurchaseOut) {
		this.transferPurchaseOut = transferPurchaseOut;
	}

	public String getTransferPurchaseOutDesc() {
		return this.transferPurchaseOutDesc;
	}

	public void setTransferPurchaseOutDesc(String transferPurchaseOut) {
		this.transferPurchaseOutDesc = transferPurchaseOut;
	}

	public Double getEcSalesIn() {
		return this.ecSalesIn;
	}

	public void setEcSalesIn(Double ecSalesIn) {
		this.ecSalesIn = ecSalesIn;
	}

	public String getEcSalesInDesc() {
		return this.ecSalesInDesc;
	}

	public void setEcSalesInDesc(String ecSalesIn) {
		this.ecSalesInDesc = ecSalesIn;
	}

	public Double getCcSalesIn() {
		return this.ccSalesIn;
	}

	public void setCcSalesIn(Double ccSalesIn) {
		this.ccSalesIn = ccSalesIn;
	}

	public String getCcSalesInDesc() {
		return this.ccSalesInDesc;
	}

	public void setCcSalesInDesc(String ccSalesIn) {
		this.ccSalesInDesc = ccSalesIn;
	}

	public Double getTransferSalesIn() {
		return this.transferSalesIn;
	}

	public void setTransferSalesIn(Double transferSalesIn) {
		this.transferSalesIn = transferSalesIn;
	}

	public String getTransferSalesInDesc() {
		return this.transferSalesInDesc;
	}

	public void setTransferSalesInDesc(String transferSalesIn) {
		this.transferSalesInDesc = transferSalesIn;
	}

	public Double getCreditnoteSalesOut() {
		return this.creditnoteSalesOut;
	}

	public void setCreditnoteSalesOut(Double creditnoteSalesOut) {
		this.creditnoteSalesOut = creditnoteSalesOut;
	}

	public String getCreditnoteSalesOutDesc() {
		return this.creditnoteSalesOutDesc;
	}

	public void setCreditnoteSalesOutDesc(String creditnoteSalesOut) {
		this.creditnoteSalesOutDesc = creditnoteSalesOut;
	}

	public Double getCreditnoteSalesIn() {
		return this.creditnoteSalesIn;
	}

	public void setCreditnoteSalesIn(Double creditnoteSalesIn) {
		this.creditnoteSalesIn = creditnoteSalesIn;
	}

	public String getCreditnoteSalesInDesc() {
		return this.creditnoteSalesInDesc;
	}

	public void setCreditnoteSalesInDesc(String creditnoteSalesIn) {
		this.creditnoteSalesInDesc = creditnoteSalesIn;
	}

	public Double getDiscountSalesOut() {
		return this.discountSalesOut;
	}

	public void setDiscountSalesOut(Double discountSalesOut) {
		this.discountSalesOut = discountSalesOut;
	}

	public String getDiscountSalesOutDesc() {
		return this.discountSalesOutDesc;
	}

	public void setDiscountSalesOutDesc(String discountSalesOut) {
		this.discountSalesOutDesc = discountSalesOut;
	}

	public Double getVoucherSalesIn() {
		return this.voucherSalesIn;
	}

	public void setVoucherSalesIn(Double voucherSalesIn) {
		this.voucherSalesIn = voucherSalesIn;
	}

	public String getVoucherSalesInDesc() {
		return this.voucherSalesInDesc;
	}

	public void setVoucherSalesInDesc(String voucherSalesIn) {
		this.voucherSalesInDesc = voucherSalesIn;
	}

	public Double getVoucherOut() {
		return this.voucherOut;
	}

	public void setVoucherOut(Double voucherOut) {
		this.voucherOut = voucherOut;
	}

	public String getVoucherOutDesc() {
		return this.voucherOutDesc;
	}

	public void setVoucherOutDesc(String voucherOut) {
		this.voucherOutDesc = voucherOut;
	}

	public String getEmployeeNm() {
		return this.employeeNm;
	}

	public void setEmployeeNm(String employeeNm) {
		this.employeeNm = employeeNm;
	}

	/**
	 * cashProtocolAmount is handled like the other amounts: it is copied by both converters and is
	 * the last pair converted in doubleToString and stringToDouble.
	 */
	public Double getCashProtocolAmount() {
		return this.cashProtocolAmount;
	}

	public void setCashProtocolAmount(Double cashProtocolAmount) {
		this.cashProtocolAmount = cashProtocolAmount;
	}

	public String getCashProtocolAmountDesc() {
		return this.cashProtocolAmountDesc;
	}

	public void setCashProtocolAmountDesc(String cashProtocolAmount) {
		this.cashProtocolAmountDesc = cashProtocolAmount;
	}

	/** Builds a ';'-separated key from tenant, POS, drawer and session id */
	public String getKey() {
		// Starting from an empty String makes each += below a String concatenation, so the Integer
		// values are turned into text instead of being added together.
		String sKey = "";

		// Java string concatenation writes a null wrapper as the text null. With tenant 1, POS
		// code A1, drawer 2 and session id 15 the key is 1;A1;2;15, and with a null drawer it is
		// 1;A1;null;15.
		sKey += this.getTenantNo();
		// Each part after the first is prefixed with ";", so the key always holds exactly three
		// separators. A POS code that itself contains ";" would make the parts ambiguous if the
		// key were split again.
		sKey += ";" + this.getPosCd();
		sKey += ";" + this.getDrawerNo();
		sKey += ";" + this.getPosSessionId();

		// The key is built again on every call from the current field values, so it follows any
		// setter call made after an earlier call.
		return sKey;
	}

	/**
	 * Builds a new bean and copies the 28 non-Desc values from the given PosSession one by one. A
	 * null argument throws NullPointerException at the first getter call.
	 */
	public static GJSPosSession toJsPosSession(PosSession posSession) {
		GJSPosSession jsPosSession = new GJSPosSession();

		// The copy order matches the field declarations, and the same list appears in reverse in
		// toPosSession. A field added to one method and not the other is lost on a round trip.
		jsPosSession.setTenantNo                  (posSession.getTenantNo());
		jsPosSession.setPosCd                     (posSession.getPosCd());
		jsPosSession.setDrawerNo                  (posSession.getDrawerNo());
		jsPosSession.setPosSessionId              (posSession.getPosSessionId());
		jsPosSession.setPosSessionCd              (posSession.getPosSessionCd());
		jsPosSession.setSessionStartTs            (posSession.getSessionStartTs());
		jsPosSession.setSessionEndTs              (posSession.getSessionEndTs());
		// Only the Double amounts are set here. Every Desc field of the result is still null, so
		// callers that need text must call doubleToString afterwards.
		jsPosSession.setCashStart                 (posSession.getCashStart());
		jsPosSession.setCashEnd                   (posSession.getCashEnd());
		jsPosSession.setCashIn                    (posSession.getCashIn());
		jsPosSession.setCashOut                   (posSession.getCashOut());
		jsPosSession.setCashSalesIn               (posSession.getCashSalesIn());
		jsPosSession.setCashSalesReturnOut        (posSession.getCashSalesReturnOut());
		jsPosSession.setCashPurchaseOut           (posSession.getCashPurchaseOut());
		jsPosSession.setCashPurchaseReturnIn      (posSession.getCashPurchaseReturnIn());
		jsPosSession.setCashDebtOut               (posSession.getCashDebtOut());
		jsPosSession.setCashDebtIn                (posSession.getCashDebtIn());
		jsPosSession.setTransferPurchaseOut       (posSession.getTransferPurchaseOut());
		jsPosSession.setEcSalesIn                 (posSession.getEcSalesIn());
		jsPosSession.setCcSalesIn                 (posSession.getCcSalesIn());
		jsPosSession.setTransferSalesIn           (posSession.getTransferSalesIn());
		jsPosSession.setCreditnoteSalesOut        (posSession.getCreditnoteSalesOut());
		jsPosSession.setCreditnoteSalesIn         (posSession.getCreditnoteSalesIn());
		jsPosSession.setDiscountSalesOut          (posSession.getDiscountSalesOut());
		jsPosSession.setVoucherSalesIn            (posSession.getVoucherSalesIn());
		jsPosSession.setVoucherOut                (posSession.getVoucherOut());
		// The employee name is copied between the amount lines because it sits in that position in
		// both converters.
		jsPosSession.setEmployeeNm                (posSession.getEmployeeNm());
		jsPosSession.setCashProtocolAmount        (posSession.getCashProtocolAmount());
		
		// No conversion to text happens here, so the result is ready for the text fields only
		// after a separate doubleToString call.
		return jsPosSession;
	}
	
	/**
	 * Builds a new PosSession from this bean's ids, timestamps, employee name and Double amounts.
	 * It reads no Desc field, so text entered into the Desc fields is ignored unless
	 * stringToDouble ran first.
	 */
	public PosSession toPosSession() {
		PosSession posSession = new PosSession();

		// The same 28 setters as in toJsPosSession. Any value left null on this bean is passed on
		// as null.
		posSession.setTenantNo             (this.getTenantNo());
		posSession.setPosCd                (this.getPosCd());
		posSession.setDrawerNo             (this.getDrawerNo());
		posSession.setPosSessionId         (this.getPosSessionId());
		posSession.setPosSessionCd         (this.getPosSessionCd());
		posSession.setSessionStartTs       (this.getSessionStartTs());
		posSession.setSessionEndTs         (this.getSessionEndTs());
		// Amounts are taken exactly as held in the Double fields, which after stringToDouble are
		// the parsed values from the Desc text.
		posSession.setCashStart            (this.getCashStart());
		posSession.setCashEnd              (this.getCashEnd());
		posSession.setCashIn               (this.getCashIn());
		posSession.setCashOut              (this.getCashOut());
		posSession.setCashSalesIn          (this.getCashSalesIn());
		posSession.setCashSalesReturnOut   (this.getCashSalesReturnOut());
		posSession.setCashPurchaseOut      (this.getCashPurchaseOut());
		posSession.setCashPurchaseReturnIn (this.getCashPurchaseReturnIn());
		posSession.setCashDebtOut          (this.getCashDebtOut());
		posSession.setCashDebtIn           (this.getCashDebtIn());
		posSession.setTransferPurchaseOut  (this.getTransferPurchaseOut());
		posSession.setEcSalesIn            (this.getEcSalesIn());
		posSession.setCcSalesIn            (this.getCcSalesIn());
		posSession.setTransferSalesIn      (this.getTransferSalesIn());
		posSession.setCreditnoteSalesOut   (this.getCreditnoteSalesOut());
		posSession.setCreditnoteSalesIn    (this.getCreditnoteSalesIn());
		posSession.setDiscountSalesOut     (this.getDiscountSalesOut());
		posSession.setVoucherSalesIn       (this.getVoucherSalesIn());
		posSession.setVoucherOut           (this.getVoucherOut());
		posSession.setEmployeeNm           (this.getEmployeeNm());
		// cashProtocolAmount is the last value copied, matching its position in toJsPosSession.
		posSession.setCashProtocolAmount   (this.getCashProtocolAmount());
				
		return posSession;
	}

	/**
	 * Fills all twenty Desc fields from their Double amounts, overwriting any text they held. For
	 * each pair it stores the result of DoubleUtils.defaultIfNull, given the amount and "0,00" as
	 * the fallback. Timestamps, ids and employeeNm are not touched.
	 */
	public void doubleToString() {

		// Each line reads one amount and writes only its own Desc field, so the order of the lines
		// does not affect the result.
		this.setCashStartDesc                  (DoubleUtils.defaultIfNull(this.getCashStart(), "0,00"));
		this.setCashEndDesc                    (DoubleUtils.defaultIfNull(this.getCashEnd(), "0,00"));
		this.setCashInDesc                     (DoubleUtils.defaultIfNull(this.getCashIn(), "0,00"));
		this.setCashOutDesc                    (DoubleUtils.defaultIfNull(this.getCashOut(), "0,00"));
		this.setCashSalesInDesc                (DoubleUtils.defaultIfNull(this.getCashSalesIn(), "0,00"));
		this.setCashSalesReturnOutDesc         (DoubleUtils.defaultIfNull(this.getCashSalesReturnOut(), "0,00"));
		this.setCashPurchaseOutDesc            (DoubleUtils.defaultIfNull(this.getCashPurchaseOut(), "0,00"));
		this.setCashPurchaseReturnInDesc       (DoubleUtils.defaultIfNull(this.getCashPurchaseReturnIn(), "0,00"));
		this.setCashDebtOutDesc                (DoubleUtils.defaultIfNull(this.getCashDebtOut(), "0,00"));
		this.setCashDebtInDesc                 (DoubleUtils.defaultIfNull(this.getCashDebtIn(), "0,00"));
		this.setTransferPurchaseOutDesc        (DoubleUtils.defaultIfNull(this.getTransferPurchaseOut(), "0,00"));
		this.setEcSalesInDesc                  (DoubleUtils.defaultIfNull(this.getEcSalesIn(), "0,00"));
		this.setCcSalesInDesc                  (DoubleUtils.defaultIfNull(this.getCcSalesIn(), "0,00"));
		this.setTransferSalesInDesc            (DoubleUtils.defaultIfNull(this.getTransferSalesIn(), "0,00"));
		this.setCreditnoteSalesOutDesc         (DoubleUtils.defaultIfNull(this.getCreditnoteSalesOut(), "0,00"));
		this.setCreditnoteSalesInDesc          (DoubleUtils.defaultIfNull(this.getCreditnoteSalesIn(), "0,00"));
		this.setDiscountSalesOutDesc           (DoubleUtils.defaultIfNull(this.getDiscountSalesOut(), "0,00"));
		this.setVoucherSalesInDesc             (DoubleUtils.defaultIfNull(this.getVoucherSalesIn(), "0,00"));
		this.setVoucherOutDesc                 (DoubleUtils.defaultIfNull(this.getVoucherOut(), "0,00"));
		// The "0,00" fallback is the same literal on every line. Changing it for one amount would
		// make that field differ from the rest when its Double is null.
		this.setCashProtocolAmountDesc         (DoubleUtils.defaultIfNull(this.getCashProtocolAmount(), "0,00"));

	}

	/**
	 * Reverse of doubleToString: it replaces all twenty Double amounts with the result of
	 * DoubleUtils.defaultIfNull, given the Desc text and 0d as the fallback. On a bean straight
	 * from toJsPosSession the Desc fields are still null, so calling this first replaces every
	 * copied amount with what defaultIfNull returns for null and 0d.
	 */
	public void stringToDouble() {

		// Each line reads one Desc field and writes only its own amount, so a failure while
		// converting one field leaves earlier amounts already replaced and later ones unchanged.
		this.setCashStart                   (DoubleUtils.defaultIfNull(this.getCashStartDesc(), 0d));
		this.setCashEnd                     (DoubleUtils.defaultIfNull(this.getCashEndDesc(), 0d));
		this.setCashIn                      (DoubleUtils.defaultIfNull(this.getCashInDesc(), 0d));
		this.setCashOut                     (DoubleUtils.defaultIfNull(this.getCashOutDesc(), 0d));
		this.setCashSalesIn                 (DoubleUtils.defaultIfNull(this.getCashSalesInDesc(), 0d));
		this.setCashSalesReturnOut          (DoubleUtils.defaultIfNull(this.getCashSalesReturnOutDesc(), 0d));
		this.setCashPurchaseOut             (DoubleUtils.defaultIfNull(this.getCashPurchaseOutDesc(), 0d));
		this.setCashPurchaseReturnIn        (DoubleUtils.defaultIfNull(this.getCashPurchaseReturnInDesc(), 0d));
		this.setCashDebtOut                 (DoubleUtils.defaultIfNull(this.getCashDebtOutDesc(), 0d));
		this.setCashDebtIn                  (DoubleUtils.defaultIfNull(this.getCashDebtInDesc(), 0d));
		this.setTransferPurchaseOut         (DoubleUtils.defaultIfNull(this.getTransferPurchaseOutDesc(), 0d));
		this.setEcSalesIn                   (DoubleUtils.defaultIfNull(this.getEcSalesInDesc(), 0d));
		this.setCcSalesIn                   (DoubleUtils.defaultIfNull(this.getCcSalesInDesc(), 0d));
		this.setTransferSalesIn             (DoubleUtils.defaultIfNull(this.getTransferSalesInDesc(), 0d));
		this.setCreditnoteSalesOut          (DoubleUtils.defaultIfNull(this.getCreditnoteSalesOutDesc(), 0d));
		this.setCreditnoteSalesIn           (DoubleUtils.defaultIfNull(this.getCreditnoteSalesInDesc(), 0d));
		this.setDiscountSalesOut            (DoubleUtils.defaultIfNull(this.getDiscountSalesOutDesc(), 0d));
		this.setVoucherSalesIn              (DoubleUtils.defaultIfNull(this.getVoucherSalesInDesc(), 0d));
		this.setVoucherOut                  (DoubleUtils.defaultIfNull(this.getVoucherOutDesc(), 0d));
		// After this last line every amount reflects its Desc text. toPosSession can then pass the
		// values entered as text on to a PosSession.
		this.setCashProtocolAmount          (DoubleUtils.defaultIfNull(this.getCashProtocolAmountDesc(), 0d));

	}

}
