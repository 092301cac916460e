package net.taldatec.gui.control;

/**
 * The program's main window that every form reaches through IForm.getBase.
 */
public interface IBase {

    GLanguage getCurrentLanguage();
}
