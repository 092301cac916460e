/*
 * Exercises the Swing controls of this package against a minimal panel form with the id "f": the
 * character filter and strength check of GPasswordField, parsing in GIntegerField and
 * GDecimalField, text and font lookup of GLanguage through GResources, kept selection in GTable,
 * and GLanguage.updateCascade over nested GPage panels. Each control takes the form and its own
 * id, and texts are found under keys such as "f.ok".
 */
package net.taldatec.gui.control;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class ControlsTest {

    /** A panel form "f" that counts its own language updates. */
    static class Form extends JPanel implements IForm {
        private static final long serialVersionUID = 1L;
        /**
         * Raised by updateLanguage; the cascade test expects exactly one call for the form itself.
         */
        int updates;

        public String getFormId() {
            return "f";
        }

        public void updateLanguage(GLanguage language) {
            updates++;
        }

        public IBase getBase() {
            return null;
        }

        public void actionPerformed(ActionEvent e) {
        }
    }

    /**
     * JUnit makes a new test instance for each test method, so every test gets a fresh form whose
     * count starts at zero.
     */
    private final Form form = new Form();

    @Test
    void passwordFieldDropsCharactersOutsideLettersDigitsAndSpecials() {
        GPasswordField field = new GPasswordField(form, "pwd");
        field.setText(" ab c<1!");
        // The spaces and the '<' are dropped from the value.
        assertEquals("abc1!", field.getValue());
        assertTrue(GPasswordField.isStrong("abc12!", 6, 2, 1, 1));
        assertFalse(GPasswordField.isStrong("abc12!", 6, 2, 1, 2));
        // The same string with '<', a character the field drops, fails even with the last limit at
        // 0.
        assertFalse(GPasswordField.isStrong("abc12<", 6, 2, 1, 0));
    }

    @Test
    void numberFieldsParseTrimmedTextAndGiveNullForEmptyOrBadInput() {
        GIntegerField integer = new GIntegerField(form, "int");
        integer.setValue(" 42 ");
        assertEquals(42, integer.getValue());
        // Trimmed text that is not a whole number gives null rather than an error.
        integer.setValue("1.0");
        assertNull(integer.getValue());
        GDecimalField decimal = new GDecimalField(form, "dec");
        decimal.setValue(" 2.5 ");
        assertEquals(2.5, decimal.getValue());
        decimal.setValue(" ");
        assertNull(decimal.getValue());
    }

    @Test
    void languageLooksUpFormKeyThenSharedKeyThenFallback() {
        GResources resources = new GResources();
        resources.addLanguage(GLanguage.de_DE, "Deutsch", null);
        resources.addLanguage(GLanguage.en_GB, "English", null);
        resources.addText(GLanguage.en_GB, "f.ok", "OK here");
        resources.addText(GLanguage.en_GB, ".ok", "OK");
        Font big = new Font("Dialog", Font.PLAIN, 30);
        resources.addFont(GLanguage.en_GB, "f.ok", big);
        GLanguage en = resources.getLanguage(GLanguage.en_GB);

        // A key for the form wins, the shared ".ok" key serves other forms, and a missing text
        // falls back to id.form[language].
        assertEquals("OK here", en.getText("f", "ok"));
        assertEquals("OK", en.getText("g", "ok"));
        assertEquals("login.g[en_GB]", en.getText("g", "login"));
        assertNull(en.getToolTipText("f", "ok"));
        assertSame(big, en.getFont("f", "ok", "gbutton"));
        // Without a font for the key, the control type chooses one: bold for "gbutton", Helvetica
        // for an unknown type.
        assertEquals(Font.BOLD, en.getFont("g", "ok", "gbutton").getStyle());
        assertEquals("Helvetica", en.getFont("g", "ok", "unknown").getName());
        // An unknown language code gives the de_DE language, the first one added here.
        assertSame(resources.getLanguage(GLanguage.de_DE), resources.getLanguage("xx_XX"));
    }

    @Test
    void tableKeepsSeveralSelectedRowsAfterModelChange() {
        GTable table = new GTable(form, "t");
        DefaultTableModel model = new DefaultTableModel(5, 1);
        table.setModel(model);
        table.getSelectionModel().setSelectionInterval(1, 1);
        table.getSelectionModel().addSelectionInterval(3, 3);
        // Unlike a plain JTable, which clears its selection on a full data change, both selected
        // rows stay selected.
        model.fireTableDataChanged();
        assertArrayEquals(new int[] { 1, 3 }, table.getSelectedRows());

        table.clearSelection();
        // With nothing selected, a data change selects the first row.
        model.fireTableDataChanged();
        assertArrayEquals(new int[] { 0 }, table.getSelectedRows());
    }

    @Test
    void updateCascadeReachesControlsNestedInPages() {
        GLanguage language = new GLanguage(GLanguage.en_GB, "English", null);
        language.addText("f.ok", "OK");
        language.addToolTipText("f.name", "Your name");
        GPage outer = new GPage(form, "outer");
        GPage inner = new GPage(form, "inner");
        GButton button = new GButton(form, "ok");
        GStringField name = new GStringField(form, "name");
        form.add(outer);
        outer.add(inner);
        inner.add(button);
        outer.add(name);

        // Controls inside nested pages are reached and keyed by the form id, not by the page id.
        language.updateCascade(form);

        assertEquals(1, form.updates);
        assertEquals("OK", button.getText());
        assertEquals("Your name", name.getToolTipText());
    }
}
