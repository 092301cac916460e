/*
 * Panel wrapping a non-editable combo box whose items come from a model supplied by a subclass.
 * The form receives the combo's action events with the control id as command. The owner calls
 * cleanup to dispose that model once the lookup is no longer needed.
 */
package net.taldatec.gui.control;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public abstract class GLookup extends JPanel implements ActionListener,
		FocusListener, IControl {

	private static final long serialVersionUID = 1L;

	private IForm form;
	private String controlId;
	protected JPopupMenu popup;
	protected JComboBox lookup;
	protected ViewComboBoxModel model = null;

	public GLookup(IForm form, String controlId, boolean optional, int w) {
		// Height defaults to 25 pixels.
		this(form, controlId, optional, w, 25);
	}

	public GLookup(IForm form, String controlId, boolean optional, int w, int h) {
		this.setOpaque(false);
		this.form = form;
		this.controlId = controlId;
		setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
		lookup = new JComboBox();
		lookup.setPreferredSize(new Dimension(w, h));
		lookup.setEditable(false);
		add(lookup);

		// The form, not this panel, handles selection events, so the empty actionPerformed below
		// never sees them.
		lookup.addActionListener(form);
		lookup.setActionCommand(controlId);
		// Called from the constructor, so a subclass implementation runs before that subclass's
		// own field initializers and cannot rely on them.
		model = createViewComboBoxModel(optional);
		lookup.setModel(model);
	}

	abstract protected ViewComboBoxModel createViewComboBoxModel(boolean optional);

	public IForm getForm() {
		return form;
	}

	public String getControlId() {
		return controlId;
	}

	public void updateLanguage(GLanguage language) {
		lookup.setToolTipText(language.getToolTipText(form.getFormId(),
				getControlId()));
		// The panel and the inner combo get the same font, found through the ".glookup" type
		// fallback.
		setFont(language.getFont(form.getFormId(), getControlId(), "glookup"));
		lookup.setFont(language.getFont(form.getFormId(), getControlId(),
				"glookup"));
	}

	// ActionListener ***************************************************************************************************************************************

	public void actionPerformed(ActionEvent e) {
	}

	// FocusListener ****************************************************************************************************************************************

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Get view combo box model.
	 * 
	 * @return the model of the combo box
	 */
	public ViewComboBoxModel getViewComboBoxModel() {
		return model;
	}

	/**
	 * Get combo box
	 * 
	 * @return the combo box of this lookup
	 */
	public JComboBox getComboBox() {
		return lookup;
	}

	/**
	 * Only the combo is toggled; super is not called, so the panel's own enabled state stays
	 * unchanged.
	 */
	public void setEnabled(boolean enable) {
		lookup.setEnabled(enable);
	}

	public void cleanup() {
		getViewComboBoxModel().dispose();
	}

}
