package net.taldatec.gui.control;

/**
 * A control plugged into a form; GLanguage.updateCascade gives it the texts and fonts of a
 * language.
 */
public interface IControl {

    IForm getForm();

    String getControlId();

    void updateLanguage(GLanguage language);
}
