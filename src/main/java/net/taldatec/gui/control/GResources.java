/*
 * Registry of GLanguage objects keyed by ISO code, kept in a sorted TreeMap. The first language
 * added becomes the default, and every lookup or resource addition for an unknown code is routed
 * to that default. Until a language is added, getLanguage returns null and each add method throws.
 */
package net.taldatec.gui.control;

import java.awt.Font;
import java.awt.Image;
import java.util.TreeMap;

import javax.swing.ImageIcon;

public class GResources {

	private TreeMap<String, GLanguage> languages = new TreeMap<String, GLanguage>();
	private GLanguage defaultLanguage;

	public GResources() {
	}

	public void addLanguage(String isoLanguageCode, String displayName,
			Image flag) {
		GLanguage language = new GLanguage(isoLanguageCode, displayName, flag);
		// Adding an existing code replaces its GLanguage and drops its resources; the default
		// still points to the first object created.
		languages.put(isoLanguageCode, language);
		if (defaultLanguage == null)
			defaultLanguage = language;
	}

	/**
	 * With "de_DE" added first and "en_GB" second, asking for "fr_FR" returns the de_DE language.
	 */
	public GLanguage getLanguage(String isoLanguageCode) {
		GLanguage language = languages.get(isoLanguageCode);
		if (language == null)
			language = defaultLanguage;
		return language;
	}

	public void addMnemonic(String isoLanguageCode, String name,
			Integer mnemonic) {
		// Resources for an unregistered code silently land in the default language.
		getLanguage(isoLanguageCode).addMnemonic(name, mnemonic);
	}

	public void addText(String isoLanguageCode, String name, String text) {
		getLanguage(isoLanguageCode).addText(name, text);
	}

	public void addToolTipText(String isoLanguageCode, String name,
			String tooltiptext) {
		getLanguage(isoLanguageCode).addToolTipText(name, tooltiptext);
	}

	public void addIcon(String isoLanguageCode, String name,
			ImageIcon imageIcon) {
		getLanguage(isoLanguageCode).addImageIcon(name, imageIcon);
	}

	public void addFont(String isoLanguageCode, String name, Font font) {
		getLanguage(isoLanguageCode).addFont(name, font);
	}

	/**
	 * Returns the live map, so changes made by callers alter this registry.
	 */
	public TreeMap<String, GLanguage> getLanguages() {
		return languages;
	}

}
