/*
 * Holds one language's display resources (texts, tooltips, mnemonics, icons, fonts) in maps keyed
 * by "formId.controlId" for a single form or ".controlId" for every form. Each getter tries the
 * form-specific key first and then the shared key. Fonts instead fall back to a per-type key such
 * as ".gbutton" and then to a default font. updateCascade pushes this language into a form and
 * every control beneath it.
 */
package net.taldatec.gui.control;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.font.TextAttribute;
import java.util.Hashtable;

import javax.swing.ImageIcon;

public class GLanguage {

	public static final String de_DE = "de_DE";
	public static final String en_GB = "en_GB";
	public static final String lt_LT = "lt_LT";
	public static final String ee_EE = "ee_EE";
	public static final String lv_LV = "lv_LV";
	public static final String pl_PL = "pl_PL";

	private String isoLanguageCode;
	/**
	 * Base for every built-in font entry and the last fallback in getFont.
	 */
	private Font defaultFont = new Font("Helvetica", Font.PLAIN, 12);
	private Hashtable<String, Font> fonts = new Hashtable<String, Font>();
	private Hashtable<String, Integer> mnemonics = new Hashtable<String, Integer>();
	private Hashtable<String, String> texts = new Hashtable<String, String>();
	private Hashtable<String, String> tooltiptexts = new Hashtable<String, String>();
	private Hashtable<String, ImageIcon> imageicons = new Hashtable<String, ImageIcon>();
	private String displayName;
	private Image flag;

	public GLanguage(String isoLanguageCode, String displayName, Image flag) {
		this.isoLanguageCode = isoLanguageCode;
		this.displayName = displayName;
		this.flag = flag;
		Hashtable<TextAttribute, Object> st = new Hashtable<TextAttribute, Object>();
		st.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
		// Type-level font defaults, matched by getFont through "." plus the type string each
		// control passes, e.g. "gtable" finds ".gtable".
		fonts.put(".gtabbedpane", defaultFont.deriveFont(Font.BOLD, 12));
		fonts.put(".gdatetimefield", defaultFont.deriveFont(Font.BOLD, 12));
		fonts.put(".gstringfield", defaultFont.deriveFont(Font.BOLD, 12));
		fonts.put(".gpasswordfield", defaultFont.deriveFont(Font.BOLD, 10));
		// deriveFont with only a style keeps the default size of 12.
		fonts.put(".gbutton", defaultFont.deriveFont(Font.BOLD));
		fonts.put(".glabel", defaultFont);
		fonts.put(".glookup", defaultFont);
		fonts.put(".glookup.editor", defaultFont.deriveFont(Font.BOLD, 12));
		fonts.put(".gtable", defaultFont.deriveFont(Font.BOLD, 12));
	}

	/**
	 * The maps are Hashtables, so a null name or value passed to any add method throws
	 * NullPointerException.
	 */
	public void addFont(String name, Font font) {
		fonts.put(name, font);
	}

	public void addImageIcon(String name, ImageIcon imageIcon) {
		imageicons.put(name, imageIcon);
	}

	public void addText(String name, String text) {
		texts.put(name, text);
	}

	public void addMnemonic(String name, Integer mnemonic) {
		mnemonics.put(name, mnemonic);
	}

	public void addToolTipText(String name, String tooltiptext) {
		tooltiptexts.put(name, tooltiptext);
	}

	public String getText(String formId, String controlId) {
		String text;
		text = texts.get(formId + "." + controlId);
		if (text != null)
			return text;
		text = texts.get("." + controlId);
		if (text != null)
			return text;
		// Missing texts yield a visible placeholder instead of null: control "ok" on form "login"
		// in "de_DE" shows "ok.login[de_DE]".
		return "" + controlId + "." + formId + "[" + isoLanguageCode + "]";
	}

	public Integer getMnemonic(String formId, String controlId) {
		Integer mnemonic;
		mnemonic = mnemonics.get(formId + "." + controlId);
		if (mnemonic != null)
			return mnemonic;
		mnemonic = mnemonics.get("." + controlId);
		if (mnemonic != null)
			return mnemonic;
		return null;
	}

	public String getToolTipText(String formId, String controlId) {
		String tooltiptext;
		tooltiptext = tooltiptexts.get(formId + "." + controlId);
		if (tooltiptext != null)
			return tooltiptext;
		tooltiptext = tooltiptexts.get("." + controlId);
		if (tooltiptext != null)
			return tooltiptext;
		return null;
	}

	/**
	 * Unlike the other getters the second lookup uses the control type, so getFont("login", "ok",
	 * "gbutton") tries "login.ok" and then ".gbutton", and never returns null.
	 */
	public Font getFont(String formId, String controlId, String controlType) {
		Font font;
		font = fonts.get(formId + "." + controlId);
		if (font != null)
			return font;
		font = fonts.get("." + controlType);
		if (font != null)
			return font;
		return defaultFont;
	}

	/**
	 * The form itself is updated before its children, and a component that is both a control and a
	 * container is updated and then searched for nested controls.
	 */
	public void updateCascade(Container container) {
		if (container instanceof IForm) {
			((IForm) container).updateLanguage(this);
		}
		for (int i = 0; i < container.getComponentCount(); i++) {
			Component component = container.getComponent(i);
			if (component instanceof IControl) {
				((IControl) component).updateLanguage(this);
			}
			if (component instanceof Container) {
				updateCascade((Container) component);
			}
		}
		// Marks the layout invalid because new fonts and texts can change preferred sizes;
		// relaying out is left to the caller.
		container.invalidate();
	}

	public String getIsoLanguageCode() {
		return isoLanguageCode;
	}

	public ImageIcon getImageIcon(String formId, String controlId) {
		ImageIcon imageicon;
		imageicon = imageicons.get(formId + "." + controlId);
		if (imageicon != null)
			return imageicon;
		imageicon = imageicons.get("." + controlId);
		if (imageicon != null)
			return imageicon;
		return null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Image getFlag() {
		return flag;
	}

}
