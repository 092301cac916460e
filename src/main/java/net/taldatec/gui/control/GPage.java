package net.taldatec.gui.control;

import java.awt.LayoutManager;

import org.jdesktop.swingx.JXPanel;

/**
 * Plain panel with a form and an id but nothing to translate. updateLanguage does nothing, yet
 * GLanguage.updateCascade still descends into its children.
 */
public class GPage extends JXPanel implements IControl {

	private static final long serialVersionUID = 1L;

	private IForm form;
	private String controlId;

	/**
	 * Constructor with no LayoutManager set.
	 * 
	 * @param form
	 *            where control is plugged in
	 * @param controlId
	 *            unique name of control
	 */
	public GPage(IForm form, String controlId) {
		this.form = form;
		this.controlId = controlId;
	}

	/**
	 * Constructor with mandatory LayoutManager to set.
	 * 
	 * @param form
	 *            where control is plugged in
	 * @param controlId
	 *            unique name of control
	 * @param layout
	 *            LayoutManager to set in JPanel constructor
	 */
	public GPage(IForm form, String controlId, LayoutManager layout) {
		// The layout is handed to JXPanel's constructor rather than set afterwards.
		super(layout);
		this.form = form;
		this.controlId = controlId;
	}

	/**
	 * Get form this gpage plugged in to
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
	}

}
