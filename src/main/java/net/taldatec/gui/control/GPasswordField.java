package net.taldatec.gui.control;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPasswordField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;
import javax.swing.text.PlainDocument;

/**
 * Password field whose document accepts only letters, digits and the characters in special.
 */
public class GPasswordField extends JPasswordField implements IControl,
		FocusListener {

	// ------------------------- special characters allowed in passwords

	public static String special = ",;.:#+*?=)(/&%$§!";

	// -------------------------

	private static final long serialVersionUID = 1L;
	private IForm form;
	private String controlId;

	public GPasswordField(IForm form, String controlId) {
		this.form = form;
		this.controlId = controlId;
		setActionCommand(controlId);
		addActionListener(form); // form can always listen to action event
		// of this control
		addFocusListener(this); // use to select all when focus gained for
		// easier data entry
	}

	public IForm getForm() {
		return form;
	}

	public String getControlId() {
		return controlId;
	}

	public void setValue(Object value) {
		if (value == null) {
			setText(null);
		} else {
			setText(value.toString());
		}
	}

	public Object getValue() {
		String text = new String(getPassword());
		text = text.trim();
		if (text.isEmpty())
			return null;
		else
			return text;
	}

	public void updateLanguage(GLanguage language) {
		setFont(language.getFont(form.getFormId(), getControlId(),
				"gpasswordfield"));
	}

	public void focusGained(FocusEvent e) {
		selectAll();
	}

	public void focusLost(FocusEvent e) {
	}

	@Override
	protected Document createDefaultModel() {
		// Called from the JPasswordField constructor, so the filter covers every insert, including
		// setText.
		return new PasswordDocument();
	}

	// allows only letters, digits and special characters

	static class PasswordDocumentFilter extends DocumentFilter {

		public void insertString(DocumentFilter.FilterBypass fb, int offs,
				String str, AttributeSet a) throws BadLocationException {
			// Illegal characters are dropped, not rejected, so pasting "ab c!" inserts "abc!".
			String s = filter(str, a);
			if (s != null) {
				fb.insertString(offs, s, a);
			}
		}

		public void replace(DocumentFilter.FilterBypass fb, int offs,
				int length, String str, AttributeSet a)
				throws BadLocationException {
			String s = filter(str, a);
			// When nothing legal remains, the whole replace is skipped, so selected text stays
			// rather than being deleted.
			if (s != null) {
				fb.replace(offs, length, s, a);
			}
		}

		public void remove(DocumentFilter.FilterBypass fb, int offs, int length)
				throws BadLocationException {
			fb.remove(offs, length);
		}

		// This method strips of illegal characters
		private String filter(String str, AttributeSet a) {
			if (str == null) {
				return null;
			}
			String legalChars = "";
			char[] chars = str.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				// Character.isLetter and isDigit accept any Unicode letter or digit, not only
				// ASCII.
				if (Character.isLetter(chars[i])) {
					legalChars += chars[i];
				} else if (Character.isDigit(chars[i])) {
					legalChars += chars[i];
				} else if (special.indexOf(chars[i]) >= 0) {
					legalChars += chars[i];
				}
			}
			// Null tells the callers above to insert nothing.
			if (legalChars.length() == 0)
				return null;
			return legalChars;
		}
	}

	static class PasswordDocument extends PlainDocument {

		public static final long serialVersionUID = 0L;

		public PasswordDocument() {
			setDocumentFilter(new PasswordDocumentFilter());
		}
	}

	/**
	 * Check if password is strong.
	 * 
	 * @param str
	 *            password from password field.
	 * @param length
	 *            minimum length of password.
	 * @param letter
	 *            minimum letter of password.
	 * @param digit
	 *            minimum numbers of password.
	 * @param special
	 *            minimum special of password.
	 * @return true if all minimums are met and only allowed characters are used
	 */
	public static boolean isStrong(String str, int length, int letter,
			int digit, int special) {
		if (str == null) {
			return false;
		}
		int letters = 0;
		int digits = 0;
		int specials = 0;
		char[] chars = str.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (Character.isLetter(chars[i])) {
				letters += 1;
			} else if (Character.isDigit(chars[i])) {
				digits += 1;
			} else {
				// Qualified because the parameter special shadows the static field. Any other
				// character fails the check outright.
				if (GPasswordField.special.indexOf(chars[i]) >= 0) {
					specials += 1;
				} else
					return false;
			}
		}
		// Every character is counted by this point, so lengths equals str.length().
		int lengths = letters + digits + specials;

		// For example, "abc12!" with minimums 6, 2, 1, 1 passes: 3 letters, 2 digits, 1 special,
		// length 6.
		if (letters >= letter && digits >= digit && specials >= special
				&& lengths >= length)
			return true;
		else
			return false;
	}

}
