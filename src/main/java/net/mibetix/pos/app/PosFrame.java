/*
 * Application window that swaps a login panel and a main panel in its content pane and forwards
 * server events to the main panel. main parses the command-line arguments, and start queues
 * StartInvoker on the Swing event thread. StartInvoker creates the HTTP client, exits if another
 * instance holds the lock, shows the login panel through logout and, if a debug password was
 * given, logs in at once. login and loadVersion both replace the panel with a PMain under a
 * GlassPanel overlay and record the credentials, so the next logout can prefill the login form
 * once. Texts come from resources keyed by isoLanguageCode, and updateCascade is reapplied after
 * every panel swap.
 */
package net.mibetix.pos.app;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import net.taldatec.client.HttpObjClient;
import net.taldatec.client.IObjEventListener;
import net.taldatec.client.ObjEvent;
import net.taldatec.gui.ColorFactory;
import net.taldatec.gui.control.GLanguage;
import net.taldatec.gui.control.GResources;
import net.taldatec.gui.control.IBase;
import net.taldatec.gui.control.IForm;
import net.taldatec.protocol.rl.Handler;
import net.taldatec.transaction.TransactException;
import net.mibetix.crs.app.resources.PosResources;
import net.mibetix.pos.app.forms.PLogin;
import net.mibetix.pos.app.forms.PMain;

import org.jdesktop.swingx.JXLabel;
import org.jdesktop.swingx.JXPanel;

/**
 * Serves as its own IBase: getBase returns this, so forms reach the client, language and messages
 * through the frame.
 */
public class PosFrame extends JFrame implements IBase, IForm, IObjEventListener {

  private static final long serialVersionUID = 2L;

  private JXPanel panel;

  private HttpObjClient client;

  private String urlString;

  private Integer clientNo;

  /**
   * Key for resources.getLanguage; the constructor resets it to de_DE whatever this initializer
   * says.
   */
  private String isoLanguageCode = "de_DE";

  private String debugUid;

  private String debugPwd;

  /**
   * Together with restoreUser, holds the credentials of the last login or version load; logout
   * uses them once to prefill the login form and then clears both.
   */
  private String restorePwd = null;

  private String restoreUser = null;

  /**
   * @return the isoLanguageCode
   */
  public String getIsoLanguageCode() {
    return isoLanguageCode;
  }

  /**
   * @param isoLanguageCode the isoLanguageCode to set
   */
  public void setIsoLanguageCode(String isoLanguageCode) {
    this.isoLanguageCode = isoLanguageCode;
  }

  private GResources resources;

  /**
   * The constructor always sets this to true, which selects the centred 900x550 login window, the
   * white dialog backgrounds and the darker red side label.
   */
  private boolean version2 = false;

  /**
   * Only stores configuration and picks resources; the client is created later in StartInvoker, so
   * getClient returns null until start has run on the event thread.
   */
  public PosFrame(String urlString, Integer clientNo, String site, String debugUid, String debugPwd) {
    this.urlString = urlString;
    this.clientNo = clientNo;
    version2 = true;
    this.debugUid = debugUid;
    this.debugPwd = debugPwd;
    System.err.println("" + Locale.getDefault().getLanguage());
    isoLanguageCode = "de_DE";
    if (version2) {
      resources = new PosResources();
      // These are global UIManager defaults, so they affect every option pane and panel created
      // afterwards in this JVM.
      UIManager.put("OptionPane.background", Color.white);
      UIManager.put("Panel.background", Color.white);
    }
    else {
      resources = new PosResources();
    }
  }

  /**
   * Needs client to be set, as StartInvoker does before its first call. The current PMain is
   * cleaned up before it is removed, and the overlay is hidden and dropped.
   */
  public void logout() {
    if (!version2) {
      setExtendedState(getExtendedState() | JFrame.MAXIMIZED_BOTH);
    }
    client.logout(urlString);
    if (panel != null) {
      if (panel instanceof PMain) {
        ((PMain) panel).cleanup();
      }
      getContentPane().remove(panel);
    }
    panel = new PLogin(this, version2);
    // Prefill only when both values were recorded by a login or loadVersion since the previous
    // logout.
    if (this.restoreUser != null && this.restorePwd != null) {
      ((PLogin)panel).setUserNmAndPwd(this.restoreUser, this.restorePwd);
    }
    getContentPane().add(panel);
    getGlassPane().setVisible(false);
    this.glassPanel = null;
    if (version2) {
      // Centres the 900x550 window: on a 1920x1040 usable area the origin is (960-450, 520-275) =
      // (510, 245).
      setLocation(new Point(new Double((GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getWidth() / 2d) - 450d).intValue(),
          new Double((GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds().getHeight() / 2d) - 275d).intValue()));
      setSize(new Dimension(900, 550));
    }
    // Applied after the new panel is added, so the login form gets the current language too.
    getCurrentLanguage().updateCascade(this);
    // With restored credentials focus goes to the login control, otherwise to the first field.
    // Clearing the values here means only one logout prefills them.
    if (this.restoreUser != null && this.restorePwd != null) {
      SwingUtilities.invokeLater(new FocusInvoker( ((PLogin)this.panel).getLoginFocus()));
      this.restorePwd = null;
      this.restoreUser = null;
    } else {
      SwingUtilities.invokeLater(new FocusInvoker( ((PLogin)this.panel).getFirstFocus()));
    }
  }

  /**
   * Queued at the end of loadVersion, so the read-only cache is initialised only after the panel
   * swap has finished on the event thread.
   */
  private class ReadOnlyInitInvoker implements Runnable {
    public void run() {
      PosFrame.this.getBase().getClient().initReadOnlyCache();
    }
  }

  private class FocusInvoker implements Runnable {

    private Component c;

    public FocusInvoker(Component c) {
      this.c = c;
    }

    public void run() {
      this.c.requestFocus();
    }

  }

  private GlassPanel glassPanel = null;

  static {
    /*
     * Register objprotocol-Handler
     */
    Handler.install();
    /*
     * Set SystemLookAndFeel
     */
    try {
      // Runs once when the class loads, before any frame exists. Installed look-and-feels are only
      // printed; the system one is set so that every component created later uses it.
      UIManager.LookAndFeelInfo[] lookAndFeels = UIManager.getInstalledLookAndFeels();
      for (int i = 0; i < lookAndFeels.length; i++)
        System.err.println(lookAndFeels[i]);
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Transparent overlay over the whole frame. It shows a large tilted centre text, a date line at
   * the bottom and a vertical label on the west side, all in translucent colours so the panel
   * below stays visible.
   */
  private class GlassPanel extends JXPanel {
    private static final long serialVersionUID = 1L;

    private JXLabel text;

    private JXLabel textWest;

    private JXLabel date;

    public GlassPanel() {
      super();
      text = new JXLabel();
      date = new JXLabel();
      textWest = new JXLabel();
      this.setOpaque(false);
      this.setLayout(new BorderLayout());
      this.textWest.setHorizontalAlignment(SwingConstants.CENTER);
      // 3π/2 turns the side label to run vertically.
      this.textWest.setTextRotation(3 * Math.PI / 2);
      this.textWest.setFont(this.text.getFont().deriveFont(Font.BOLD, 28));
      if (version2) {
        this.textWest.setForeground(ColorFactory.createAlpha(Color.RED.darker(), 128));
      }
      else {
        this.textWest.setForeground(ColorFactory.createAlpha(Color.ORANGE, 192));
      }
      this.text.setHorizontalAlignment(SwingConstants.CENTER);
      // 2π - 0.3 equals a rotation of -0.3 radians, about 17 degrees.
      this.text.setTextRotation(2 * Math.PI - 0.3);
      this.date.setHorizontalAlignment(SwingConstants.CENTER);
      this.date.setVerticalAlignment(SwingConstants.BOTTOM);
      this.text.setFont(this.text.getFont().deriveFont(Font.BOLD, 102));
      this.text.setForeground(ColorFactory.createAlpha(Color.RED, 96));
      this.date.setFont(this.text.getFont().deriveFont(Font.BOLD, 48));
      this.date.setForeground(ColorFactory.createAlpha(Color.RED, 96));
      this.add(text, BorderLayout.CENTER);
      this.add(date, BorderLayout.SOUTH);
      this.add(textWest, BorderLayout.WEST);
    }

    private SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    /**
     * Puts the localized message/offline text in the centre and the date, as day.month.year
     * hours:minutes:seconds, at the bottom.
     */
    public void setDate(Date d) {
      String t = PosFrame.this.getBase().getCurrentLanguage().getText("message", "offline");
      this.date.setText(sdf.format(d));
      this.text.setText(t);
    }

    public void setSaloonNm(String saloonNm) {
      this.textWest.setText(saloonNm);
    }
  }

  /**
   * The overlay is installed and shown before the version is loaded, and it receives the returned
   * date afterwards. If the load throws, the overlay stays visible, the panel is not replaced and
   * no credentials are recorded.
   */
  public void loadVersion(File file, String userName, String password) throws TransactException {
    this.glassPanel = new GlassPanel();
    super.setGlassPane(this.glassPanel);
    this.getGlassPane().setVisible(true);
    Date d = getBase().getClient().loadVersion(this, "push", this.clientNo, file, userName, password);
    this.restorePwd = password;
    this.restoreUser = userName;
    this.glassPanel.setDate(d);
    if (this.panel != null) {
      getContentPane().remove(panel);
    }
    panel = new PMain(this, version2, true);
    getContentPane().add(panel);
    getCurrentLanguage().updateCascade(this);
    validate();
    panel.requestFocus();
    SwingUtilities.invokeLater(new ReadOnlyInitInvoker());
  }

  /**
   * Versions for this clientNo, ordered by date through the TreeMap. Any failure is printed and
   * yields null, so callers must check for null.
   */
  public TreeMap<Date, File> getVersions()  {
    try {
      return getBase().getClient().getVersions("push", this.clientNo);
    }
    catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public void login(String loginNm, String loginPwd) throws TransactException {

    /*
     * Versionen testen
     */
    getVersions();

    // Fallback chain: COMPUTERNAME, then hostname, then the local host name, then an empty string;
    // each failure just moves on. For example, COMPUTERNAME unset and hostname "Till-1" give
    // "till-1".
    String computerName = null;
    try {
      computerName = System.getenv("COMPUTERNAME");
    }
    catch (Exception e) {

    }
    if (computerName == null) {
      try {
        computerName = System.getenv("hostname");
      }
      catch (Exception e) {

      }
    }
    if (computerName == null) {
      try {
        InetAddress addr = InetAddress.getLocalHost();
        computerName = addr.getHostName();
      }
      catch (Exception e) {

      }
    }
    if (computerName == null) {
      computerName = "";
    }

    computerName = computerName.toLowerCase();
    System.err.println(">> " + computerName + " " + clientNo);
    // Passes the fixed value 1 here, not clientNo. If this throws, the panel and stored
    // credentials stay unchanged.
    client.login(this, this.urlString, new Integer(1), loginNm, loginPwd, computerName);
    this.restorePwd = loginPwd;
    this.restoreUser = loginNm;
    if (panel != null) {
      getContentPane().remove(panel);
    }
    this.glassPanel = new GlassPanel();
    super.setGlassPane(this.glassPanel);
    getGlassPane().setVisible(true);
    // The working screen is maximised, while logout sizes the login screen to 900x550.
    setExtendedState(getExtendedState() | JFrame.MAXIMIZED_BOTH);
    panel = new PMain(this, version2, false);
    getContentPane().add(panel);
    getCurrentLanguage().updateCascade(this);
    validate();
    panel.requestFocus();
    
  }

  /**
   * Accepts every event; processObjEvent picks the ones it handles.
   */
  public boolean hasInterestIn(ObjEvent e) {
    return true;
  }

  /**
   * Type 2 runs logout first. The event is then still offered for forwarding, but after a
   * successful logout the panel is a PLogin, so only other event types reach a PMain.
   */
  public void processObjEvent(ObjEvent e) {
    try {
      switch (e.getType()) {
        // logout event
        case 2:
          logout();
          break;

      }
    }
    catch (Exception e1) {
      e1.printStackTrace();
    }
    if (panel != null && panel instanceof PMain) {
      ((PMain) panel).processObjEvent(e);
    }
  }

  /**
   * Order matters: the client must exist before logout calls client.logout, and the frame is shown
   * only after the first panel and any debug login are in place. A second instance that fails
   * lockInstance shows an error and ends the JVM with status -1.
   */
  private class StartInvoker implements Runnable {
    public void run() {
      client = new HttpObjClient("push", clientNo, true, true);
      if (!client.lockInstance("push", clientNo)) {
        PosFrame.this.message(PosFrame.this, "error", "multiple_instances");
        System.exit(-1);
      }
      PosFrame.this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      PosFrame.this.logout();
      if (debugPwd != null){
        try {
          PosFrame.this.login(debugUid, debugPwd);
        }
        catch (TransactException e) {
          e.printStackTrace();
        }
      }
      PosFrame.this.setVisible(true);
      PosFrame.this.getCurrentLanguage().updateCascade(PosFrame.this.getContentPane());
    }
  }

  public void start() {
    SwingUtilities.invokeLater(new StartInvoker());
  }

  /**
   * Positional arguments are server base (with "/servlet" appended), site, client number, debug
   * user and debug password; missing ones keep their defaults. For example, {"base", "x", "3"}
   * gives urlString "base/servlet", clientNo 3 and no debug login. A non-numeric third argument
   * throws from new Integer.
   */
  public static void main(String[] args) {
    String urlString = "";
    if (args.length >= 1) {
      urlString = args[0] + "/servlet";
    }
    String site = "-";
    if (args.length >= 2) {
      site = args[1];
    }
    Integer clientNo = null;
    if (args.length >= 3) {
      clientNo = new Integer(args[2]);
    }
    String debugUid = null;
    if (args.length >= 4) {
      debugUid = args[3];
    }
    String debugPwd = null;
    if (args.length >= 5) {
      debugPwd = args[4];
    }
    PosFrame frame = new PosFrame(urlString, clientNo, site, debugUid, debugPwd);
    frame.start();
  }

  /**
   * Both keys are looked up in the message section of the current language and always shown as an
   * error dialog.
   */
  public void message(Component c, String titleKey, String textKey) {
    String title = getBase().getCurrentLanguage().getText("message", titleKey);
    String text = getBase().getCurrentLanguage().getText("message", textKey);
    JOptionPane.showMessageDialog(c, text, title, JOptionPane.ERROR_MESSAGE);
  }

  public HttpObjClient getClient() {
    return client;
  }

  public GLanguage getCurrentLanguage() {
    return resources.getLanguage(isoLanguageCode);
  }

  public String getUrlString() {
    return urlString;
  }

  public IBase getBase() {
    return this;
  }

  public String getFormId() {
    return "frame";
  }

  /**
   * Title and icon come from the frame section; a missing icon clears the window icon.
   */
  public void updateLanguage(GLanguage language) {
    this.setTitle(language.getText(this.getFormId(), "title"));
    ImageIcon icon = language.getImageIcon(this.getFormId(), "title");
    this.setIconImage(icon == null ? null : icon.getImage());
  }

  public void actionPerformed(ActionEvent e) {

  }

  public GResources getResources() {
    return this.resources;
  }

  /**
   * Reapplies all texts at once by cascading from the frame.
   */
  public void setCurrentLanguage(String key) {
    this.isoLanguageCode = key;
    getCurrentLanguage().updateCascade(this);
  }

  public boolean hasPermission(int permissionNo) {
    return true;
  }

  public void setSaloonNm(String saloonNm) {
  }

  /**
   * Any code other than de_DE, not only en_GB, switches back to de_DE.
   */
  public void toggleLanguage() {
    if (this.isoLanguageCode.equals("de_DE")) {
      this.setCurrentLanguage("en_GB");
    }
    else {
      this.setCurrentLanguage("de_DE");
    }
  }

}
