/*
 * Registers German and English with GResources and fills both from one table whose rows hold a
 * key, its German text and its English text. Forms ask for a text by form id and control id, as
 * PLogin does with "login" and "user", and PMain fills placeholders such as {0} through
 * MessageFormat.
 */
package net.mibetix.crs.app.resources;

import net.taldatec.gui.control.GLanguage;
import net.taldatec.gui.control.GResources;

/**
 * The texts of the till: German (the default) and English. Keys are "formId.controlId"; the
 * frame's messages are "message.&lt;key&gt;".
 */
public class PosResources extends GResources {

    /** key, de_DE, en_GB */
    private static final String[][] TEXTS = {
        { "frame.title", "Kasse", "Till" },
        { "message.offline", "OFFLINE", "OFFLINE" },
        { "message.error", "Fehler", "Error" },
        { "message.multiple_instances", "Diese Kasse läuft auf diesem Rechner schon.",
                "This till is already running on this computer." },
        { "message.login_failed", "Anmeldung fehlgeschlagen: Benutzer oder Passwort falsch oder Server nicht erreichbar.",
                "Login failed: wrong user or password, or the server cannot be reached." },
        { "login.user", "Benutzer", "User" },
        { "login.password", "Passwort", "Password" },
        { "login.login", "Anmelden", "Log in" },
        { "login.versions", "Gespeicherte Versionen", "Saved versions" },
        { "login.offline", "Offline öffnen", "Open offline" },
        { "login.language", "English", "Deutsch" },
        { "main.online", "Angemeldet: {0} ({1})", "Logged in: {0} ({1})" },
        { "main.offline", "Offline-Version vom {0}", "Offline version of {0}" },
        { "main.logout", "Abmelden", "Log out" },
    };

    public PosResources() {
        addLanguage(GLanguage.de_DE, "Deutsch", null);
        addLanguage(GLanguage.en_GB, "English", null);
        // Column 0 is the key and columns 1 and 2 go to German and English, so the row for
        // "main.logout" gives "Abmelden" and "Log out". Each row needs all three entries.
        for (String[] t : TEXTS) {
            addText(GLanguage.de_DE, t[0], t[1]);
            addText(GLanguage.en_GB, t[0], t[2]);
        }
    }
}
