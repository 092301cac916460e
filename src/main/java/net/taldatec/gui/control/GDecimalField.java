/*
 * Text field for decimal numbers tied to a form, which receives its action events with the control
 * id as command. setValue shows any object through toString, and getValue parses the trimmed text
 * back into a Double. It selects all of its text on focus so that typing replaces the old value.
 */
package net.taldatec.gui.control;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

public class GDecimalField extends JTextField implements IControl,
		FocusListener {

	private static final long serialVersionUID = 1L;
	private IForm form;
	private String controlId;

	public GDecimalField(IForm form, String controlId) {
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

	public void updateLanguage(GLanguage language) {
		// Shares the ".gstringfield" fallback font with the plain string fields.
		setFont(language.getFont(form.getFormId(), getControlId(),
				"gstringfield"));
		setToolTipText(language.getToolTipText(form.getFormId(),
				getControlId()));
	}

	public void setValue(Object value) {
		if (value == null) {
			setText(null);
		} else {
			setText(value.toString());
		}
	}

	/**
	 * Returns null both for blank input and for text Double cannot parse, so callers cannot tell
	 * an empty field from a bad entry; " 3.5 " gives 3.5, "1e3" gives 1000.0 and "abc" gives null.
	 */
	public Object getValue() {
		String text = getText();
		if (text == null)
			text = "";
		text = text.trim();
		if (text.isEmpty())
			return null;
		try {
			return new Double(text);
		} catch (Exception ignore) {
		}
		return null;
	}

	/**
	 * Selecting on focus means the first keystroke overwrites the current number.
	 */
	public void focusGained(FocusEvent e) {
		selectAll();
	}

	public void focusLost(FocusEvent e) {
	}
}
