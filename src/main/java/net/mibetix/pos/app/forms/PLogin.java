/*
 * Builds the login panel and turns its actions into calls on PosFrame: log in, open a saved
 * version offline, or switch language. The version chooser fills itself from frame.getVersions(),
 * newest first. It keeps that map in versions so the offline action can turn the chosen date back
 * into its file. Labels get their text in updateLanguage, and a TransactException from any action
 * ends in the frame's login-failed message.
 */
package net.mibetix.pos.app.forms;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TreeMap;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;

import net.mibetix.pos.app.PosFrame;
import net.taldatec.gui.control.GButton;
import net.taldatec.gui.control.GLanguage;
import net.taldatec.gui.control.GLookup;
import net.taldatec.gui.control.GPasswordField;
import net.taldatec.gui.control.GStringField;
import net.taldatec.gui.control.IBase;
import net.taldatec.gui.control.IForm;
import net.taldatec.gui.control.ViewComboBoxModel;
import net.taldatec.transaction.TransactException;

import org.jdesktop.swingx.JXPanel;

/**
 * The login form: user and password, login at the server, or open a saved version offline;
 * a button toggles the language.
 */
public class PLogin extends JXPanel implements IForm {

    private static final long serialVersionUID = 1L;

    private final PosFrame frame;

    private final GStringField user = new GStringField(this, "user");

    private final GPasswordField password = new GPasswordField(this, "password");

    private final GButton login = new GButton(this, "login");

    private final JLabel userLabel = new JLabel();

    private final JLabel passwordLabel = new JLabel();

    private final JLabel versionsLabel = new JLabel();

    /**
     * Set by createViewComboBoxModel and read by the offline action; null before a model is built
     * or when the frame has no versions.
     */
    private TreeMap<Date, File> versions;

    private final VersionLookup versionLookup;

    /**
     * The saved versions, newest first.
     */
    private class VersionLookup extends GLookup {

        private static final long serialVersionUID = 1L;

        VersionLookup() {
            super(PLogin.this, "versions", false, 200);
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
            DefaultListCellRenderer renderer = new DefaultListCellRenderer();
            // The model holds Date objects, which the offline action needs as keys into versions;
            // the renderer only turns each one into text for the list.
            lookup.setRenderer((list, value, index, selected, focus) -> renderer.getListCellRendererComponent(list,
                    value == null ? null : sdf.format(value), index, selected, focus));
        }

        protected ViewComboBoxModel createViewComboBoxModel(boolean optional) {
            versions = frame.getVersions();
            // descendingKeySet puts the newest date at index 0, so versions saved at 10:00 and
            // 12:00 list 12:00 first; a null map gives an empty list.
            Object[] dates = versions == null ? new Object[0] : versions.descendingKeySet().toArray();
            ViewComboBoxModel model = new ViewComboBoxModel() {
                private static final long serialVersionUID = 1L;

                public int getSize() {
                    return dates.length;
                }

                public Object getElementAt(int index) {
                    return dates[index];
                }
            };
            // Preselects the newest version; when there is none, nothing is selected and the
            // offline action does nothing.
            if (dates.length > 0) {
                model.setSelectedItem(dates[0]);
            }
            return model;
        }
    }

    /**
     * @param version2 the frame's layout variant; this form has one layout
     */
    public PLogin(PosFrame frame, boolean version2) {
        super(new GridBagLayout());
        this.frame = frame;
        // Built after frame is assigned: createViewComboBoxModel reads frame, and a field
        // initializer would run before that assignment.
        versionLookup = new VersionLookup();
        user.setColumns(15);
        // Two columns of label and control; the empty labels fill the label column so that the
        // buttons line up under the fields.
        JXPanel fields = new JXPanel(new GridLayout(0, 2, 10, 10));
        fields.add(userLabel);
        fields.add(user);
        fields.add(passwordLabel);
        fields.add(password);
        fields.add(new JLabel());
        fields.add(login);
        fields.add(versionsLabel);
        fields.add(versionLookup);
        fields.add(new JLabel());
        fields.add(new GButton(this, "offline"));
        fields.add(new JLabel());
        fields.add(new GButton(this, "language"));
        add(fields);
    }

    public void setUserNmAndPwd(String userNm, String pwd) {
        user.setValue(userNm);
        password.setValue(pwd);
    }

    public Component getLoginFocus() {
        return login;
    }

    public Component getFirstFocus() {
        return user;
    }

    public String getFormId() {
        return "login";
    }

    public void updateLanguage(GLanguage language) {
        userLabel.setText(language.getText(getFormId(), "user"));
        passwordLabel.setText(language.getText(getFormId(), "password"));
        versionsLabel.setText(language.getText(getFormId(), "versions"));
    }

    public IBase getBase() {
        return frame;
    }

    /**
     * User and password are read for every command, though only login and offline use them.
     */
    public void actionPerformed(ActionEvent e) {
        String userNm = (String) user.getValue();
        String pwd = (String) password.getValue();
        try {
            switch (e.getActionCommand()) {
                case "login":
                // An action from the password field logs in just as the button does.
                case "password":
                    frame.login(userNm, pwd);
                    break;
                case "offline":
                    Object date = versionLookup.getViewComboBoxModel().getSelectedItem();
                    if (date != null) {
                        // The selected Date is looked up in versions, so the map must be the one
                        // the current model was built from.
                        frame.loadVersion(versions.get(date), userNm, pwd);
                    }
                    break;
                case "language":
                    frame.toggleLanguage();
                    break;
            }
        }
        catch (TransactException ex) {
            // A TransactException from any branch shows the same login-failed message; other
            // exceptions pass on.
            frame.message(this, "error", "login_failed");
        }
    }
}
