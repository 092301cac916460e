package net.taldatec.gui.control;

import java.awt.event.ActionListener;

/**
 * A form: its id prefixes the resource keys of its controls, and it listens to their actions.
 */
public interface IForm extends ActionListener {

    String getFormId();

    void updateLanguage(GLanguage language);

    IBase getBase();
}
