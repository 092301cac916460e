package net.taldatec.gui.control;

import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The scroll pane is the control. Focus, text and font belong to the inner text area.
 */
public class GTextArea extends JScrollPane implements IControl, FocusListener,
		IFieldValue {

	private static final long serialVersionUID = 1L;

	private IForm form;
	private String controlId;

	private JTextArea textArea = new JTextArea();

	public JTextArea getTextArea() {
		return textArea;
	}

	/**
	 * Constructor.
	 * 
	 * @param form
	 *            where control is plugged in
	 * @param controlId
	 *            unique name of control
	 */
	public GTextArea(IForm form, String controlId) {
		this.form = form;
		this.controlId = controlId;
		// Registered on the inner area, since that is what receives focus.
		textArea.addFocusListener(this); // use to move caret to start when
		// focus gained
		textArea.setFocusTraversalKeys(
				KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		// Null makes both directions inherit the parent's traversal keys instead of JTextArea's
		// own set.
		textArea.setFocusTraversalKeys(
				KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);

		setViewportView(textArea);
	}

	/**
	 * Get form this text area plugged in to
	 */
	public IForm getForm() {
		return form;
	}

	/**
	 * Returns name, unique identifier of this control
	 */
	public String getControlId() {
		return controlId;
	}

	/**
	 * Update language with new language object
	 */
	public void updateLanguage(GLanguage language) {
		textArea.setFont(language.getFont(form.getFormId(), getControlId(),
				"gstringfield"));
		textArea.setToolTipText(language.getToolTipText(form.getFormId(),
				getControlId()));
	}

	/**
	 * Set text of text area
	 */
	public void setValue(Object value) {
		if (value == null) {
			textArea.setText(null);
		} else {
			textArea.setText(value.toString());
		}
	}

	/**
	 * Return text from text area trimmed properly
	 */
	public Object getValue() {
		// Blank text reads as null. Otherwise the trimmed text is returned.
		String text = textArea.getText();
		if (text == null)
			text = "";
		text = text.trim();
		if (text.isEmpty())
			return null;
		else
			return text;
	}

	/**
	 * Get triggered when we gain focus
	 */
	public void focusGained(FocusEvent e) {
		// Nothing is selected, unlike in the fields. The caret just moves to the start of the
		// text.
		textArea.setCaretPosition(0);
	}

	/**
	 * Get triggered when we lose focus
	 */
	public void focusLost(FocusEvent e) {
	}

	public void setEnabled(boolean enable) {
		// Disabling the scroll pane alone leaves the inner area enabled, so both are set.
		super.setEnabled(enable);
		textArea.setEnabled(enable);
	}

	public void setVisible(boolean visible) {
		super.setVisible(visible);
		textArea.setVisible(visible);
	}

}
