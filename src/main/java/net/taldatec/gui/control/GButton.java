/*
 * Wraps a Swing button so that it belongs to a form: the form receives every click as an action
 * event whose command is this control's id. updateLanguage refreshes the label, tooltip, font,
 * icon and mnemonic from a GLanguage, using the form id and control id as lookup keys.
 */
package net.taldatec.gui.control;

import javax.swing.JButton;

public class GButton extends JButton implements IControl {

	private static final long serialVersionUID = 1L;
	protected IForm form;
	protected String controlId;

	public GButton(IForm form, String controlId) {
		this.form = form;
		this.controlId = controlId;
		setActionCommand(controlId);
		addActionListener(form); // form can always listen to action event of this
		// control
	}

	public IForm getForm() {
		return form;
	}

	public String getControlId() {
		return controlId;
	}

	public void updateLanguage(GLanguage language) {
		setText(language.getText(form.getFormId(), getControlId()));
		setToolTipText(language.getToolTipText(form.getFormId(), getControlId()));
		// When no font is set for this form and control, GLanguage falls back to the ".gbutton"
		// entry, which its constructor fills with a bold default font.
		setFont(language.getFont(form.getFormId(), getControlId(), "gbutton"));
		setIcon(language.getImageIcon(form.getFormId(), getControlId()));
		// A mnemonic is applied only when one is registered, so with no entry the button keeps
		// whatever mnemonic it already had.
		Integer mnemonic = language.getMnemonic(form.getFormId(), getControlId());
		if (mnemonic != null) {
			setMnemonic(mnemonic.intValue());
		}
	}
	
}
