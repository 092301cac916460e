/*
 * Builds one English form from every control kind and prints the values when OK is pressed. The
 * frame is both form and base: its id "example" and each control's id form the text keys filled
 * into the GResources, and getCurrentLanguage serves that one language. The constructor adds the
 * texts first, then builds the labelled field grid, the items table and the note around a
 * BorderLayout page, and calls updateCascade last, once every control is in place.
 */
package net.taldatec.gui.control.example;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import net.taldatec.client.HttpObjClient;
import net.taldatec.gui.control.GButton;
import net.taldatec.gui.control.GDecimalField;
import net.taldatec.gui.control.GIntegerField;
import net.taldatec.gui.control.GLanguage;
import net.taldatec.gui.control.GLookup;
import net.taldatec.gui.control.GPage;
import net.taldatec.gui.control.GPasswordField;
import net.taldatec.gui.control.GResources;
import net.taldatec.gui.control.GStringField;
import net.taldatec.gui.control.GTable;
import net.taldatec.gui.control.GTextArea;
import net.taldatec.gui.control.IBase;
import net.taldatec.gui.control.IControl;
import net.taldatec.gui.control.IForm;
import net.taldatec.gui.control.ViewComboBoxModel;

/**
 * One form with each control of net.taldatec.gui.control, its texts from a GResources with one
 * language. The OK button prints the field values.
 */
public class ControlsExample extends JFrame implements IForm, IBase {

    private static final long serialVersionUID = 1L;

    private final GResources resources = new GResources();
    private final GStringField name = new GStringField(this, "name");
    private final GIntegerField quantity = new GIntegerField(this, "quantity");
    private final GDecimalField price = new GDecimalField(this, "price");
    private final GPasswordField password = new GPasswordField(this, "password");
    private final GTextArea note = new GTextArea(this, "note");
    /**
     * PaymentLookup decides its items in createViewComboBoxModel, passing this form and the id
     * "payment".
     */
    private final PaymentLookup payment = new PaymentLookup(this);

    /**
     * Lookup of the payment types; optional adds an empty first choice.
     */
    static class PaymentLookup extends GLookup {

        private static final long serialVersionUID = 1L;

        PaymentLookup(IForm form) {
            super(form, "payment", true, 200);
        }

        protected ViewComboBoxModel createViewComboBoxModel(boolean optional) {
            // Optional yields four items with null first; otherwise three.
            Object[] items = optional ? new Object[] { null, "Cash", "Card", "Voucher" }
                    : new Object[] { "Cash", "Card", "Voucher" };
            // Only size and elements are given here; ViewComboBoxModel keeps the selection.
            return new ViewComboBoxModel() {
                private static final long serialVersionUID = 1L;

                public int getSize() {
                    return items.length;
                }

                public Object getElementAt(int index) {
                    return items[index];
                }
            };
        }
    }

    public ControlsExample() {
        resources.addLanguage(GLanguage.en_GB, "English", null);
        // Keys beginning with a dot name the items table's columns item, colour and sold; the
        // others join the form id and a control id.
        String[][] texts = { { "example.title", "Controls example" }, { "example.ok", "OK" },
                { "example.name", "Name" }, { "example.quantity", "Quantity" }, { "example.price", "Price" },
                { "example.password", "Password" }, { "example.note", "Note" }, { "example.payment", "Payment" },
                { ".items.item", "Item" }, { ".items.colour", "Colour" }, { ".items.sold", "Sold" } };
        for (String[] t : texts) {
            resources.addText(GLanguage.en_GB, t[0], t[1]);
            // Each text is reused as its own tooltip.
            resources.addToolTipText(GLanguage.en_GB, t[0], t[1]);
        }
        // The OK button's key takes the O mnemonic.
        resources.addMnemonic(GLanguage.en_GB, "example.ok", KeyEvent.VK_O);

        // Zero rows with two columns lets rows grow as needed, so each label sits left of its
        // control.
        GPage fields = new GPage(this, "fields", new GridLayout(0, 2, 5, 5));
        for (Component c : new Component[] { name, quantity, price, password, payment }) {
            // Each component here must implement IControl; the note area is placed separately.
            String id = ((IControl) c).getControlId();
            // The label text is fetched now with the form id and control id, such as example and
            // name.
            fields.add(new JLabel(getCurrentLanguage().getText(getFormId(), id)));
            fields.add(c);
        }
        GTable table = new GTable(this, "items");
        table.setModel(new DefaultTableModel(new Object[][] { { "Shampoo", Color.RED, new Date() },
                { "Brush", Color.BLUE, new Date() }, { "Towel", Color.GREEN, new Date() } },
                new Object[] { "item", "colour", "sold" }) {
            private static final long serialVersionUID = 1L;

            // Reads the class from row 0, giving String, Color and Date so the table can pick
            // renderers by type; this needs at least one row.
            public Class<?> getColumnClass(int column) {
                return getValueAt(0, column).getClass();
            }
        });
        note.setValue("A note\non two lines");
        GPage page = new GPage(this, "page", new BorderLayout(5, 5));
        page.add(fields, BorderLayout.NORTH);
        page.add(new JScrollPane(table), BorderLayout.CENTER);
        page.add(note, BorderLayout.EAST);
        // The id "ok" matches the example.ok text and mnemonic added above.
        page.add(new GButton(this, "ok"), BorderLayout.SOUTH);
        setContentPane(page);
        // Called after the content pane is complete, so the cascade reaches every control.
        getCurrentLanguage().updateCascade(this);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setSize(700, 420);
    }

    public String getFormId() {
        return "example";
    }

    public void updateLanguage(GLanguage language) {
        // The title comes from the example.title key.
        setTitle(language.getText(getFormId(), "title"));
    }

    public IBase getBase() {
        // The frame serves as its own base.
        return this;
    }

    public GLanguage getCurrentLanguage() {
        // en_GB is the only language added, so it is always the current one.
        return resources.getLanguage(GLanguage.en_GB);
    }

    /**
     * The example talks to no server.
     */
    public HttpObjClient getClient() {
        // Any control that asks for the client gets null here.
        return null;
    }

    public void actionPerformed(ActionEvent e) {
        // The password value is cast to String before isStrong checks it.
        System.out.println(e.getActionCommand() + ": " + name.getValue() + ", " + quantity.getValue() + ", "
                + price.getValue() + ", " + GPasswordField.isStrong((String) password.getValue(), 6, 2, 1, 1) + ", "
                + payment.getComboBox().getSelectedItem() + ", " + note.getValue());
    }

    public static void main(String[] args) {
        // The frame is built and shown on the Swing event thread.
        SwingUtilities.invokeLater(() -> new ControlsExample().setVisible(true));
    }
}
