package net.taldatec.gui.control;

import net.taldatec.client.HttpObjClient;

/**
 * The program's main window that every form reaches through IForm.getBase.
 */
public interface IBase {

    GLanguage getCurrentLanguage();

    HttpObjClient getClient();
}
