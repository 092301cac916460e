/*
 * Plain text field tied to a form, which receives its action events with the control id as
 * command. setValue shows any object through toString, and getValue returns the trimmed text or
 * null. It selects all of its text on focus for quick overwriting.
 */
package net.taldatec.gui.control;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

public class GStringField extends JTextField implements IControl,
		FocusListener {

	private static final long serialVersionUID = 1L;
	private IForm form;
	private String controlId;

	public GStringField(IForm form, String controlId) {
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

	/**
	 * Font falls back to the ".gstringfield" type entry when no form-specific font exists.
	 */
	public void updateLanguage(GLanguage language) {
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
	 * Blank input maps to null, so "  abc " returns "abc" while "   " returns null.
	 */
	public Object getValue() {
		String text = getText();
		if (text == null)
			text = "";
		text = text.trim();
		if (text.isEmpty())
			return null;
		else
			return text;
	}

	public void focusGained(FocusEvent e) {
		selectAll();
	}

	public void focusLost(FocusEvent e) {
	}
}
