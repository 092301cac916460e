package net.mibetix.pos.app.forms;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import net.mibetix.pos.app.PosFrame;
import net.rl.obj.json.transaction.Session;
import net.taldatec.client.ObjEvent;
import net.taldatec.gui.control.GButton;
import net.taldatec.gui.control.GLanguage;
import net.taldatec.gui.control.IBase;
import net.taldatec.gui.control.IForm;

import org.jdesktop.swingx.JXPanel;

/**
 * The main panel: who is logged in, or which saved version is open offline, and a logout
 * button.
 */
public class PMain extends JXPanel implements IForm {

    private static final long serialVersionUID = 1L;

    private final PosFrame frame;

    private final boolean readOnlyOffline;

    private final JLabel who = new JLabel("", SwingConstants.CENTER);

    /**
     * @param version2 the frame's layout variant; this form has one layout
     * @param readOnlyOffline true when a saved version is open
     */
    public PMain(PosFrame frame, boolean version2, boolean readOnlyOffline) {
        super(new BorderLayout(10, 10));
        this.frame = frame;
        this.readOnlyOffline = readOnlyOffline;
        add(who, BorderLayout.CENTER);
        JXPanel south = new JXPanel();
        south.add(new GButton(this, "logout"));
        add(south, BorderLayout.SOUTH);
    }

    public String getFormId() {
        return "main";
    }

    public void updateLanguage(GLanguage language) {
        if (readOnlyOffline) {
            who.setText(MessageFormat.format(language.getText(getFormId(), "offline"),
                    new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(frame.getClient().getVersionDate())));
        }
        else {
            Session session = frame.getClient().getSession();
            who.setText(MessageFormat.format(language.getText(getFormId(), "online"), session.getLoginNm(),
                    session.getName()));
        }
    }

    public IBase getBase() {
        return frame;
    }

    public void actionPerformed(ActionEvent e) {
        if ("logout".equals(e.getActionCommand())) {
            frame.logout();
        }
    }

    /**
     * A server event: shows the client's data anew.
     */
    public void processObjEvent(ObjEvent e) {
        updateLanguage(frame.getCurrentLanguage());
    }

    /**
     * Lets go of the controls, which hold this form as their listener.
     */
    public void cleanup() {
        removeAll();
    }
}
