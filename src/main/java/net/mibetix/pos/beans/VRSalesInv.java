/*
 * Collects one invoice with its positions, tax totals, invoice payments and POS payments, plus an
 * optional delivery note whose positions carry work records, all in insertion-ordered maps keyed
 * by their ids. Positions are wrapped together with a hash taken by AuditLog.hashBean when they
 * are added. toXML renders the whole set into an XML buffer, reading bean values through their
 * public getters by reflection. getJSNote converts the same data into a JSNote and derives the
 * open amount and the change from the payments. Both read salesInv directly, so setSalesInv must
 * come first, and operating-employee names are looked up under the invoice position id among the
 * delivery-note positions.
 */
package net.mibetix.pos.beans;

import de.mibetix.pos.beans.PosPayment;
import de.mibetix.pos.beans.SalesDln;
import de.mibetix.pos.beans.SalesDlnPosWorkRecord;
import de.mibetix.pos.beans.SalesDlnPosition;
import de.mibetix.pos.beans.SalesInv;
import de.mibetix.pos.beans.SalesInvPayment;
import de.mibetix.pos.beans.SalesInvPosition;
import de.mibetix.pos.beans.SalesInvTaxTotal;
import de.mibetix.pos.beans.Tax;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.Vector;

import net.mibetix.tools.AuditLog;
import net.mibetix.tools.DoubleUtils;

public class VRSalesInv implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Date and time are formatted separately, so dumpFields turns each Date value into two tags;
	 * the Double addTag overload swaps a locale comma from the "0.00" pattern for a dot.
	 */
	private SimpleDateFormat sdfD = new SimpleDateFormat("dd.MM.yyyy");
	private SimpleDateFormat sdfT = new SimpleDateFormat("HH:mm:ss");
	private DecimalFormat df = new DecimalFormat("0.00");

	private SalesInv salesInv;
	/**
	 * Shared by setSalesInv and setSalesDln, so it holds the hash of whichever of the two was set
	 * last.
	 */
	private String hash;
	private LinkedHashMap<String, TreeMap<Date, Tax>> taxes = new LinkedHashMap<String, TreeMap<Date, Tax>>();
	/**
	 * Keyed by tax code, so a second total with the same code replaces the first one in place.
	 */
	private LinkedHashMap<String, SalesInvTaxTotal> salesInvTaxTotals = new LinkedHashMap<String, SalesInvTaxTotal>();
	/**
	 * Insertion order is kept and becomes the output order in toXML and getJSNote; a repeated
	 * payment id replaces the value but keeps its first position.
	 */
	private LinkedHashMap<Integer, SalesInvPayment> salesInvPayments = new LinkedHashMap<Integer, SalesInvPayment>();
	private LinkedHashMap<Integer, XSalesInvPosition> xSalesInvPositions = new LinkedHashMap<Integer, XSalesInvPosition>();

	/**
	 * Pairs an invoice position with the hash taken at the moment it was added.
	 */
	private class XSalesInvPosition implements Serializable {

		private static final long serialVersionUID = 1L;

		private SalesInvPosition salesInvPosition;
		private String hash;
	}

	private SalesDln salesDln;
	private LinkedHashMap<Integer, XSalesDlnPosition> xSalesDlnPositions = new LinkedHashMap<Integer, XSalesDlnPosition>();

	/**
	 * Holds a delivery-note position, its hash and its work records keyed by operating employee
	 * number, so each employee has at most one record per position.
	 */
	private class XSalesDlnPosition implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Replaced by the caller's object in addSalesDlnPosition.
		 */
		private SalesDlnPosition salesDlnPosition = new SalesDlnPosition();
		private String hash;
		private LinkedHashMap<Integer, SalesDlnPosWorkRecord> salesDlnPosWorkRecords = new LinkedHashMap<Integer, SalesDlnPosWorkRecord>();
	}

	private LinkedHashMap<Integer, PosPayment> posPayments = new LinkedHashMap<Integer, PosPayment>();

	public VRSalesInv() {

	}

	/**
	 * If hashing throws, the stack trace is printed and hash keeps its previous value while the
	 * invoice is still stored.
	 */
	public void setSalesInv(SalesInv salesInv) {

		this.salesInv = salesInv;

		try {
			hash = AuditLog.hashBean(salesInv);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SalesInv getSalesInv() {

		return salesInv;
	}

	/**
	 * A non-null delivery note also makes getOperatingEmployeeNms look up work records instead of
	 * returning null straight away.
	 */
	public void setSalesDln(SalesDln salesDln) {

		this.salesDln = salesDln;

		try {
			hash = AuditLog.hashBean(salesDln);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SalesDln getSalesDln() {

		return salesDln;
	}

	public void addSalesInvPayment(SalesInvPayment salesInvPayment) {

		salesInvPayments.put(salesInvPayment.getSalesInvPaymentId(), salesInvPayment);
	}

	public void addSalesInvTaxTotal(SalesInvTaxTotal salesInvTaxTotal) {

		salesInvTaxTotals.put(salesInvTaxTotal.getTaxCd(), salesInvTaxTotal);
	}

	public LinkedHashMap<String, SalesInvTaxTotal> getSalesInvTaxTotals() {

		return salesInvTaxTotals;
	}

	/**
	 * The hash is computed from the position as it is now; later changes to the same object do not
	 * update it.
	 */
	public void addSalesInvPosition(SalesInvPosition salesInvPosition) {

		XSalesInvPosition xSalesInvPosition = new XSalesInvPosition();
		xSalesInvPosition.salesInvPosition = salesInvPosition;
		try {
			xSalesInvPosition.hash = AuditLog.hashBean(salesInvPosition);
		} catch (Exception e) {
			e.printStackTrace();
		}

		xSalesInvPositions.put(salesInvPosition.getSalesInvPositionId(), xSalesInvPosition);
	}

	/**
	 * Returns null for an id that was never added.
	 */
	public SalesInvPosition getSalesInvPosition(Integer salesInvPositionId) {

		XSalesInvPosition xSalesInvPosition = xSalesInvPositions.get(salesInvPositionId);
		if (xSalesInvPosition != null) {
			return xSalesInvPosition.salesInvPosition;
		} else {
			return null;
		}
	}

	public SalesDlnPosition getSalesDlnPosition(Integer salesDlnPositionId) {

		XSalesDlnPosition xSalesDlnPosition = xSalesDlnPositions.get(salesDlnPositionId);
		if (xSalesDlnPosition != null) {
			return xSalesDlnPosition.salesDlnPosition;
		} else {
			return null;
		}
	}

	public void addSalesDlnPosition(SalesDlnPosition salesDlnPosition) {

		XSalesDlnPosition xSalesDlnPosition = new XSalesDlnPosition();
		xSalesDlnPosition.salesDlnPosition = salesDlnPosition;
		try {
			xSalesDlnPosition.hash = AuditLog.hashBean(salesDlnPosition);
		} catch (Exception e) {
			e.printStackTrace();
		}

		xSalesDlnPositions.put(salesDlnPosition.getSalesDlnPositionId(), xSalesDlnPosition);
	}

	/**
	 * Records are attached to the delivery-note position with the same id, so that position must
	 * be added first; records without a matching position are dropped without notice.
	 */
	public void addSalesDlnPosWorkRecord(SalesDlnPosWorkRecord salesDlnPosWorkRecord) {

		XSalesDlnPosition xSalesDlnPosition = xSalesDlnPositions.get(salesDlnPosWorkRecord.getSalesDlnPositionId());
		if (xSalesDlnPosition != null) {
			xSalesDlnPosition.salesDlnPosWorkRecords.put(salesDlnPosWorkRecord.getOperatingEmployeeNo(), salesDlnPosWorkRecord);
		}
	}

	/**
	 * Looks up the delivery-note position under the given invoice position id and returns its work
	 * records in insertion order.
	 */
	public Vector<SalesDlnPosWorkRecord> getSalesDlnPosWorkRecord(Integer salesInvPositionId) {

		Vector<SalesDlnPosWorkRecord> v = new Vector<SalesDlnPosWorkRecord>();

		XSalesDlnPosition xdsdp = xSalesDlnPositions.get(salesInvPositionId);
		for (Integer r : xdsdp.salesDlnPosWorkRecords.keySet()) {
			v.add(xdsdp.salesDlnPosWorkRecords.get(r));
		}
		return v;
	}

	/**
	 * Writes nothing at all for a null value; dumpFields writes empty elements itself before these
	 * overloads are reached.
	 */
	private void addTag(StringBuffer buf, String tagName, Date value, SimpleDateFormat sdf) {

		if (value != null) {
			buf.append("<"
				+ tagName
				+ ">"
				+ sdf.format(value)
				+ "</"
				+ tagName
				+ ">\r\n");
		}
	}

	/**
	 * For example 3.5 formatted under a locale with a decimal comma gives "3,50", which is written
	 * as 3.50.
	 */
	private void addTag(StringBuffer buf, String tagName, Double value, DecimalFormat df) {

		if (value != null) {
			buf.append("<"
				+ tagName
				+ ">"
				+ df.format(value).replace(',', '.')
				+ "</"
				+ tagName
				+ ">\r\n");
		}
	}

	private void addTag(StringBuffer buf, String tagName, Integer value) {

		if (value != null) {
			buf.append("<"
				+ tagName
				+ ">"
				+ value
				+ "</"
				+ tagName
				+ ">\r\n");
		}
	}

	private void addTag(StringBuffer buf, String tagName, Long value) {

		if (value != null) {
			buf.append("<"
				+ tagName
				+ ">"
				+ value
				+ "</"
				+ tagName
				+ ">\r\n");
		}
	}

	/**
	 * Only this overload escapes its value, because numbers, dates and booleans cannot contain
	 * markup characters.
	 */
	private void addTag(StringBuffer buf, String tagName, String value) {

		if (value != null) {
			buf.append("<"
				+ tagName
				+ ">"
				+ quoteXML(value)
				+ "</"
				+ tagName
				+ ">\r\n");
		}
	}

	/**
	 * Booleans are written as 1 or 0, not as true or false.
	 */
	private void addTag(StringBuffer buf, String tagName, Boolean value) {

		if (value != null) {
			buf.append("<"
				+ tagName
				+ ">"
				+ (value ? 1 : 0)
				+ "</"
				+ tagName
				+ ">\r\n");
		}
	}

	/**
	 * Escapes seven characters, with CR and LF as numeric references; the copy is made only on the
	 * first match, so a string with nothing to escape is returned as the same object.
	 */
	private String quoteXML(String s) {

		if (s == null) {
			return null;
		}

		StringBuffer result = null;
		int max = s.length();
		int delta = 0;

		for (int i = 0; i < max; i++) {
			char c = s.charAt(i);

			String replacement = null;

			if (c == '&') {
				replacement = "&amp;";
			}
			else if (c == '<') {
				replacement = "&lt;";
			}
			else if (c == '\r') {
				replacement = "&#13;";
			}
			else if (c == '\n') {
				replacement = "&#10;";
			}
			else if (c == '>') {
				replacement = "&gt;";
			}
			else if (c == '"') {
				replacement = "&quot;";
			}
			else if (c == '\'') {
				replacement = "&apos;";
			}

			if (replacement != null) {
				if (result == null) {
					result = new StringBuffer(s);
				}

				// delta counts the characters already inserted before index i. For "a&b", the '&'
				// at i=1 becomes "&amp;" and delta becomes 4, so the next original character is
				// now at index 6.
				result.replace(i + delta, i + delta + 1, replacement);
				delta += (replacement.length() - 1);
			}
		}

		if (result == null) {
			return s;
		}
		else {
			return result.toString();
		}
	}

	/**
	 * Only fields declared on the bean's own class are visited, and each is read through a public
	 * getter named from the field, so fields without such a getter never appear.
	 */
	public void dumpFields(StringBuffer buf, Object bean) {

		Class<?> beanClass = bean.getClass();
		Field[] fields = beanClass.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {

			Field field = fields[i];
			String name = field.getName();

			// For a field named taxCd this looks for getTaxCd; getters starting with "is" are not
			// found.
			String getter = "get" + (name.substring(0, 1).toUpperCase()) + name.substring(1);
			try {
				Method getterMethod = beanClass.getMethod(getter);
				Class<?> returnType = getterMethod.getReturnType();
				if (returnType.getName().equals("java.lang.String")) {
					Object v = getterMethod.invoke(bean);
					if (v != null) {
						addTag(buf, name, (String) v);
					}
					else {
						// Null values give a self-closing element, unlike the line-ended elements
						// written by addTag.
						buf.append("<" + name + "/>");
					}

				}
				else if (returnType.getName().equals("java.lang.Double")) {
					Object v = getterMethod.invoke(bean);
					if (v != null) {
						addTag(buf, name, (Double) v, df);
					}
					else {
						buf.append("<" + name + "/>");
					}
				}
				else if (returnType.getName().equals("java.lang.Boolean")) {
					Object v = getterMethod.invoke(bean);
					if (v != null) {
						addTag(buf, name, (Boolean) v);
					}
					else {
						buf.append("<" + name + "/>");
					}
				}
				else if (returnType.getName().equals("java.lang.Integer")) {
					Object v = getterMethod.invoke(bean);
					if (v != null) {
						addTag(buf, name, (Integer) v);
					}
					else {
						buf.append("<" + name + "/>");
					}
				}
				else if (returnType.getName().equals("java.lang.Long")) {
					Object v = getterMethod.invoke(bean);
					if (v != null) {
						addTag(buf, name, (Long) v);
					}
					else {
						buf.append("<" + name + "/>");
					}
				}
				else if (returnType.getName().equals("java.util.Date")) {
					Object v = getterMethod.invoke(bean);
					if (v != null) {
						// A field named x yields xD in dd.MM.yyyy form and xT in HH:mm:ss form.
						addTag(buf, name + "D", (Date) v, sdfD);
						addTag(buf, name + "T", (Date) v, sdfT);
					}
					else {
						buf.append("<" + name + "D/>");
						buf.append("<" + name + "T/>");
					}
				}
			} catch (NoSuchMethodException e) {
				// ignore
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}

	private static String coalesce(String value, String fallback) {

		return (value == null) ? fallback : value;
	}

	/**
	 * Trimming after each step keeps a missing part from leaving a stray space; with no first name
	 * and "Shop" as second name the result is "Shop".
	 */
	private String getBusinessunitAdr1() {

		String s = "";
		String sep = "";
		s += coalesce(salesInv.getBuNm1(), "");
		sep = " ";
		s = s.trim();
		s += sep + coalesce(salesInv.getBuNm2(), "");
		s = s.trim();
		return quoteXML(s);
	}

	private String getBusinessunitAdr2() {

		return quoteXML(coalesce(salesInv.getBuStreet(), "").trim());
	}

	/**
	 * Country code, postal code and city joined by single spaces; with country "DE", no postal
	 * code and city "Town" the steps give "DE", "DE", then "DE Town".
	 */
	private String getBusinessunitAdr3() {

		String s = "";
		String sep = "";
		s += coalesce(salesInv.getBuCountryCd(), "");
		sep = " ";
		s += sep + coalesce(salesInv.getBuPostalCd(), "");
		s = s.trim();
		s += sep + coalesce(salesInv.getBuCity(), "");
		s = s.trim();
		return quoteXML(s);
	}

	/**
	 * Same text as getCustomerAdr1 but unescaped, and static so callers can use it without an
	 * instance; all parts null gives an empty string.
	 */
	public static String getCustomerNm(SalesInv salesInv) {

		String s = "";
		String sep = "";
		s += coalesce(salesInv.getCustomerSalutation(), "");
		sep = " ";
		s += sep + coalesce(salesInv.getCustomerTitle(), "");
		s = s.trim();
		s += sep + coalesce(salesInv.getCustomerFirstNm(), "");
		s = s.trim();
		s += sep + coalesce(salesInv.getCustomerContactNm(), "");
		s = s.trim();
		return s;
	}

	private String getCustomerAdr1() {

		String s = "";
		String sep = "";
		s += coalesce(salesInv.getCustomerSalutation(), "");
		sep = " ";
		s += sep + coalesce(salesInv.getCustomerTitle(), "");
		s = s.trim();
		s += sep + coalesce(salesInv.getCustomerFirstNm(), "");
		s = s.trim();
		s += sep + coalesce(salesInv.getCustomerContactNm(), "");
		s = s.trim();
		return quoteXML(s);
	}

	private String getCustomerAdr2() {

		return quoteXML(coalesce(salesInv.getCustomerStreet(), "").trim());
	}

	private String getCustomerAdr3() {

		String s = "";
		String sep = "";
		s += coalesce(salesInv.getCustomerCountryCd(), "");
		sep = " ";
		s += sep + coalesce(salesInv.getCustomerPostalCd(), "");
		s = s.trim();
		s += sep + coalesce(salesInv.getCustomerCity(), "");
		s = s.trim();
		return quoteXML(s);
	}

	/**
	 * Output order is header, address lines, invoice fields, positions, tax totals, invoice
	 * payments, then POS payments, each group in insertion order.
	 */
	public StringBuffer toXML() {

		StringBuffer buf = new StringBuffer();
		buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

		buf.append("<SalesInv>\r\n");

		buf.append("    <businessunitAdr1>" + getBusinessunitAdr1() + "</businessunitAdr1>");
		buf.append("    <businessunitAdr2>" + getBusinessunitAdr2() + "</businessunitAdr2>");
		buf.append("    <businessunitAdr3>" + getBusinessunitAdr3() + "</businessunitAdr3>");

		buf.append("    <customerAdr1>" + getCustomerAdr1() + "</customerAdr1>");
		buf.append("    <customerAdr2>" + getCustomerAdr2() + "</customerAdr2>");
		buf.append("    <customerAdr3>" + getCustomerAdr3() + "</customerAdr3>");

		dumpFields(buf, salesInv);

		for (Integer ip : xSalesInvPositions.keySet()) {
			XSalesInvPosition xip = xSalesInvPositions.get(ip);
			buf.append("<SalesInvPosition>");
			dumpFields(buf, xip.salesInvPosition);
			String esep = "";
			String emp = "";
			// emp gathers the consultant and the operating employees for the combined Employees
			// element; consultant "A" with operators "B, C" gives "A, B, C".
			if (xip.salesInvPosition.getEmployeeNm() != null) {
				buf.append("<Consultant>");
				buf.append("Ber.: " + quoteXML(xip.salesInvPosition.getEmployeeNm()));
				emp += xip.salesInvPosition.getEmployeeNm();
				esep = ", ";
				buf.append("</Consultant>");
			}
			// Starts empty, so the operating names are taken over as they are, without the " / "
			// separator.
			String emplNms = "";
			String operatingEmployeeNms = getOperatingEmployeeNms(ip);
			if (operatingEmployeeNms != null) {
				if (emplNms.isEmpty())
					emplNms = operatingEmployeeNms;
				else
					emplNms += " / " + operatingEmployeeNms;
			}
			if (!emplNms.isEmpty()) {
				buf.append("<OperatingEmployees>");
				buf.append("Ausf.: " + quoteXML(emplNms));
				buf.append("</OperatingEmployees>");
				emp += esep + emplNms;
			}
			if (!emp.isEmpty()) {
				buf.append("<Employees>");
				buf.append(quoteXML(emp));
				buf.append("</Employees>");
			}
			buf.append("<SalesDlnPosition>");

			buf.append("<SalesDln>");
			buf.append("</SalesDln>\r\n");
			buf.append("</SalesDlnPosition>\r\n");
			buf.append("</SalesInvPosition>\r\n");
		}
		// Each group gets its own element whose content is the bean's fields as written by
		// dumpFields.
		for (String key : salesInvTaxTotals.keySet()) {
			SalesInvTaxTotal sitt = salesInvTaxTotals.get(key);
			buf.append("<SalesInvTaxTotal>");
			dumpFields(buf, sitt);
			buf.append("</SalesInvTaxTotal>\r\n");
		}
		for (Integer key : salesInvPayments.keySet()) {
			SalesInvPayment sip = salesInvPayments.get(key);
			buf.append("<SalesInvPayment>");
			dumpFields(buf, sip);
			buf.append("</SalesInvPayment>\r\n");
		}
		for (Integer key : posPayments.keySet()) {
			PosPayment pp = posPayments.get(key);
			buf.append("<PosPayment>");
			dumpFields(buf, pp);
			buf.append("</PosPayment>\r\n");

		}

		buf.append("</SalesInv>\r\n");

		return buf;
	}

	/**
	 * Drops each underscore and upper-cases the next character, so "tax_cd" becomes "taxCd",
	 * "a__b" becomes "aB" and a trailing underscore simply vanishes.
	 */
	public static String replaceUS(String name) {

		boolean next = false;
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c == '_') {
				next = true;
			}
			else if (next) {
				b.append(Character.toUpperCase(c));
				next = false;
			}
			else {
				b.append(c);
			}
		}
		return b.toString();
	}

	/**
	 * Builds a new map on each call without the hashes; the map is a fresh one, but the position
	 * objects are the stored ones.
	 */
	public LinkedHashMap<Integer, SalesInvPosition> getSalesInvPositions() {

		LinkedHashMap<Integer, SalesInvPosition> positions = new LinkedHashMap<Integer, SalesInvPosition>();
		for (Integer ip : xSalesInvPositions.keySet()) {
			XSalesInvPosition xip = xSalesInvPositions.get(ip);
			positions.put(ip, xip.salesInvPosition);
		}
		return positions;
	}

	public LinkedHashMap<Integer, SalesDlnPosition> getSalesDlnPositions() {

		LinkedHashMap<Integer, SalesDlnPosition> positions = new LinkedHashMap<Integer, SalesDlnPosition>();
		for (Integer ip : xSalesDlnPositions.keySet()) {
			XSalesDlnPosition xip = xSalesDlnPositions.get(ip);
			positions.put(ip, xip.salesDlnPosition);
		}
		return positions;
	}

	/**
	 * Returns the live map, so changes by the caller affect later output.
	 */
	public LinkedHashMap<Integer, SalesInvPayment> getSalesInvPayments() {
		return salesInvPayments;
	}

	public void addPosPayment(PosPayment posPayment) {
		posPayments.put(posPayment.getPosPaymentId(), posPayment);
	}

	public LinkedHashMap<Integer, PosPayment> getPosPayments() {
		return posPayments;
	}

	/**
	 * Tax totals and positions are added in insertion order before payments are summed, and the
	 * totals below use jsNote.getTotalGrossPrice from the converted invoice.
	 */
	public JSNote getJSNote() {
		JSNote jsNote = JSNote.salesInvToJSNote(getSalesInv());

		jsNote.setCurrencyCd("EUR");
		jsNote.setCustomerContactNmDesc(getCustomerNm(salesInv));

		LinkedHashMap<Integer, SalesInvPosition> positions = getSalesInvPositions();

		for (String taxCd : salesInvTaxTotals.keySet()) {
			SalesInvTaxTotal dtt = salesInvTaxTotals.get(taxCd);
			JSNoteTaxTotal jsNoteTaxTotal = JSNoteTaxTotal.salesInvTaxTotalToJsNoteTaxTotal(dtt);
			jsNote.addJsNoteTaxTotal(jsNoteTaxTotal);
		}

		for (Integer ip : positions.keySet()) {
			JSNotePosition jsNotePos = new JSNotePosition();
			SalesInvPosition sip = positions.get(ip);
			jsNotePos = JSNotePosition.salesInvPositionToJSNotePosition(sip);

			// The trimmed employee text and the operating names are joined by " / "; "A " and "B,
			// C" give "A / B, C", and no employee text gives "B, C".
			String emplNms = jsNotePos.getItemEmployeeDesc();
			if (emplNms == null) {
				emplNms = "";
			}
			else {
				emplNms = emplNms.trim();
			}
			String operatingEmployeeNms = getOperatingEmployeeNms(ip);
			if (operatingEmployeeNms != null) {
				if (emplNms.isEmpty())
					emplNms = operatingEmployeeNms;
				else
					emplNms += " / " + operatingEmployeeNms;
			}
			jsNotePos.setItemEmployeeDesc(emplNms);

			jsNote.addPositions(jsNotePos);
		}

		// Incoming cash, credit card and EC count as paid, incoming vouchers and credit notes as
		// redeemed value, outgoing vouchers and credit notes as sold value, and outgoing cash
		// discounts as discount.
		Double alreadyPaid = 0.0;
		Double vouchersValue = 0.0;
		Double vouchersSoldValue = 0.0;
		Double cashDiscountValue = 0.0;

		// Zahlungen
		for (SalesInvPayment sipay : getSalesInvPayments().values()) {
			JSNotePayment jsNotePay = JSNotePayment.salesInvPaymentToJSNotePayment(sipay);
			jsNote.addJsNotePayment(jsNotePay);
			if (jsNotePay.getPaymentDirection() == SalesInvPayment.IN) {
				if (jsNotePay.getPaymentType() == SalesInvPayment.CASH || jsNotePay.getPaymentType() == SalesInvPayment.CREDITCARD || jsNotePay.getPaymentType() == SalesInvPayment.EC) {
					alreadyPaid = DoubleUtils.add(alreadyPaid, jsNotePay.getPayment(), 100L);
				}
				else if (jsNotePay.getPaymentType() == SalesInvPayment.VOUCHER) {
					vouchersValue = DoubleUtils.add(vouchersValue, jsNotePay.getPayment(), 100L);
				}
				else if (jsNotePay.getPaymentType() == SalesInvPayment.CREDITNOTE) {
					vouchersValue = DoubleUtils.add(vouchersValue, jsNotePay.getPayment(), 100L);
				}
			}
			if (jsNotePay.getPaymentDirection() == SalesInvPayment.OUT) {
				if (jsNotePay.getPaymentType() == SalesInvPayment.VOUCHER) {
					vouchersSoldValue = DoubleUtils.add(vouchersSoldValue, jsNotePay.getPayment(), 100L);
				}
				else if (jsNotePay.getPaymentType() == SalesInvPayment.CASHDISCOUNT) {
					cashDiscountValue = DoubleUtils.add(cashDiscountValue, jsNotePay.getPayment(), 100L);
				}
				else if (jsNotePay.getPaymentType() == SalesInvPayment.CREDITNOTE) {
					vouchersSoldValue = DoubleUtils.add(vouchersSoldValue, jsNotePay.getPayment(), 100L);
				}
			}
		}

		// POS-Zahlungen
		for (PosPayment posPayment : getPosPayments().values()) {
			// POS payments with a null direction take part in no total; an incoming cash discount
			// counts as paid only when the note is a credit note.
			JSNotePayment jsNotePay = JSNotePayment.posPaymentToJSNotePayment(posPayment);
			jsNote.addJsNotePayment(jsNotePay);
			if (jsNotePay.getPaymentDirection() != null && jsNotePay.getPaymentDirection() == SalesInvPayment.IN) {
				if (jsNotePay.getPaymentType() == SalesInvPayment.CASH || jsNotePay.getPaymentType() == SalesInvPayment.CREDITCARD || jsNotePay.getPaymentType() == SalesInvPayment.EC) {
					alreadyPaid = DoubleUtils.add(alreadyPaid, jsNotePay.getPayment(), 100L);
				}
				else if (jsNotePay.getPaymentType() == SalesInvPayment.VOUCHER) {
					vouchersValue = DoubleUtils.add(vouchersValue, jsNotePay.getPayment(), 100L);
				}
				else if (jsNotePay.getPaymentType() == SalesInvPayment.CREDITNOTE) {
					vouchersValue = DoubleUtils.add(vouchersValue, jsNotePay.getPayment(), 100L);
				}
				else if (jsNotePay.getPaymentType() == SalesInvPayment.CASHDISCOUNT) { // im Gutschrifts-Fall
					if (jsNote.getIsCreditNote()) {
						alreadyPaid = DoubleUtils.add(alreadyPaid, jsNotePay.getPayment(), 100L);
					}
				}
			}
			if (jsNotePay.getPaymentDirection() != null && jsNotePay.getPaymentDirection() == SalesInvPayment.OUT) {
				if (jsNotePay.getPaymentType() == SalesInvPayment.VOUCHER) {
					vouchersSoldValue = DoubleUtils.add(vouchersSoldValue, jsNotePay.getPayment(), 100L);
				}
				else if (jsNotePay.getPaymentType() == SalesInvPayment.CASHDISCOUNT) {
					cashDiscountValue = DoubleUtils.add(cashDiscountValue, jsNotePay.getPayment(), 100L);
				}
				else if (jsNotePay.getPaymentType() == SalesInvPayment.CREDITNOTE) {
					vouchersSoldValue = DoubleUtils.add(vouchersSoldValue, jsNotePay.getPayment(), 100L);
				}
				else if (jsNotePay.getPaymentType() == SalesInvPayment.CASHDISCOUNT) { // im Gutschrifts-Fall
					if (jsNote.getIsCreditNote()) {
						alreadyPaid = DoubleUtils.add(alreadyPaid, jsNotePay.getPayment(), 100L);
					}
				}
			}
		}

		jsNote.setAlreadyPaidValue(alreadyPaid);
		jsNote.setVouchersValue(vouchersValue);
		jsNote.setVouchersSoldValue(vouchersSoldValue);

		// Sold vouchers raise the amount due; for gross 50.00 with 60.00 paid the difference is
		// -10.00, giving change 10.00 and open 0, while 30.00 paid plus a 10.00 voucher leaves
		// 10.00 open.
		Double toPay = DoubleUtils.add(jsNote.getTotalGrossPrice(), vouchersSoldValue, 100L);
		Double change = DoubleUtils.substract(DoubleUtils.substract(DoubleUtils.substract(toPay, alreadyPaid, 100L), vouchersValue, 100L), cashDiscountValue, 100L);
		if (change > 0) {
			jsNote.setOpen(change);
			jsNote.setChange(0d);
		}
		else {
			jsNote.setChange(DoubleUtils.multiply(-1.0, change, 100L));
			jsNote.setOpen(0d);
		}

		return jsNote;
	}

	/**
	 * Returns null when no delivery note is set or the position has no work records; otherwise the
	 * employee names in insertion order joined by ", ".
	 */
	public String getOperatingEmployeeNms(Integer salesInvPositionId) {
		String nm = null;

		Vector<Integer> v = new Vector<Integer>();

		if (salesDln != null) {
			XSalesDlnPosition xdsdp = xSalesDlnPositions.get(salesInvPositionId);

			int cnt = 0;
			for (Integer r : xdsdp.salesDlnPosWorkRecords.keySet()) {
				SalesDlnPosWorkRecord salesDlnPosWorkRecord = xdsdp.salesDlnPosWorkRecords.get(r);
				v.add(salesDlnPosWorkRecord.getOperatingEmployeeNo());

				// The first record starts the text from empty, so only later names get a leading
				// separator.
				if (cnt == 0) {
					nm = "";
				}
				else {
					nm += ", ";
				}
				nm += salesDlnPosWorkRecord.getOperatingEmployeeNm();
				cnt++;
			}

			return nm;
		}
		else {
			return nm;
		}
	}

}
