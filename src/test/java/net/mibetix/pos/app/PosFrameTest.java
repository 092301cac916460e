/*
 * Exercises the Swing till frame against a real JsonServer on a free HTTP port, with a new Derby
 * database that holds one user row. One server and one frame are shared by all tests, so each test
 * leaves the frame on the login form and in German. Frame calls run on the Swing event thread
 * through edt, which waits for them and rethrows any exception they raised. Login effects that
 * arrive later, such as an error dialog or a logout pushed by the server, are awaited by polling
 * with short sleeps.
 */
package net.mibetix.pos.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mibetix.pos.app.forms.PLogin;
import net.mibetix.pos.app.forms.PMain;
import net.rl.obj.json.server.JsonServer;
import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TransactException;

/**
 * The till against a started server (user anna/geheim), in a temporary user.home.
 */
class PosFrameTest {

    private static JsonServer server;

    private static PosFrame frame;

    @BeforeAll
    static void start() throws Exception {
        // user.home points to a new temporary directory before the frame exists, so anything the
        // client derives from it lands there.
        Path dir = Files.createTempDirectory("posframe");
        System.setProperty("user.home", dir.toString());
        Properties p = new Properties();
        p.setProperty("jdbc-url", "jdbc:derby:" + dir.resolve("db") + ";create=true");
        // Port 0 lets the server take any free port; getPort reports the chosen one when the
        // frame's URL is built.
        p.setProperty("http-port", "0");
        server = new JsonServer(p);
        server.start();
        try (Connection c = server.openConnection(); Statement s = c.createStatement()) {
            // The only user row, used by both the online logins and the offline version check.
            s.executeUpdate("insert into users (tenant_no, login_nm, password) values (1, 'anna', 'geheim')");
        }
        frame = new PosFrame("http://localhost:" + server.getPort() + "/servlet", 1, "site", null, null);
        frame.start();
        // An empty job through invokeAndWait returns only after every event queued by start has
        // run, so the first test sees a finished login form.
        edt(() -> null);
    }

    @AfterAll
    static void stop() throws Exception {
        // The frame is disposed on the event thread before the server stops.
        edt(() -> {
            frame.dispose();
            return null;
        });
        server.stop();
    }

    /**
     * invokeAndWait would wrap a thrown exception in InvocationTargetException. Catching it inside
     * the job and rethrowing it afterwards keeps the original type, which assertThrows relies on
     * to see TransactException.
     */
    private static <T> T edt(Callable<T> job) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(job.call());
            }
            catch (Exception e) {
                error.set(e);
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    private static Component form() throws Exception {
        // Component 0 of the content pane is the form on show, PLogin or PMain.
        return edt(() -> frame.getContentPane().getComponent(0));
    }

    /** Types user and password into the login form and presses its login button. */
    private static void clickLogin(String user, String pwd) {
        // Posted with invokeLater instead of edt. If the click opens a modal dialog, an
        // invokeAndWait call would not return until that dialog closed, and the test thread could
        // not find it.
        SwingUtilities.invokeLater(() -> {
            PLogin login = (PLogin) frame.getContentPane().getComponent(0);
            login.setUserNmAndPwd(user, pwd);
            ((JButton) login.getLoginFocus()).doClick();
        });
    }

    @Test
    void loginWithRightAndWrongPasswordThenLogout() throws Exception {
        clickLogin("anna", "falsch");
        JDialog dialog = null;
        // Polls up to 100 times with 100 ms sleeps, about 10 seconds, for a showing JDialog. If
        // none appears, dialog stays null.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    dialog = (JDialog) w;
                }
            }
        }
        // The option pane is the dialog's first content component. Setting its value to OK on the
        // event thread closes the dialog as pressing OK would.
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertTrue(pane.getMessage().toString().startsWith("Anmeldung fehlgeschlagen"));
        edt(() -> {
            pane.setValue(JOptionPane.OK_OPTION);
            return null;
        });
        assertTrue(form() instanceof PLogin);

        clickLogin("anna", "geheim");
        // Lets the events queued by the login click run before the form is checked.
        edt(() -> null);
        assertTrue(form() instanceof PMain);
        assertEquals("anna", frame.getClient().getSession().getLoginNm());
        edt(() -> {
            frame.logout();
            return null;
        });
        assertTrue(form() instanceof PLogin);
    }

    @Test
    void serverLogoutEventShowsTheLoginForm() throws Exception {
        edt(() -> {
            frame.login("anna", "geheim");
            return null;
        });
        // The logout is posted straight to the server with the frame's session hash, outside the
        // frame. The frame learns of it only from the server, so the loop polls up to about 10
        // seconds for the login form.
        String form = "cmd=logout&sessionHash=" + frame.getClient().getSession().getSessionHash();
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(frame.getUrlString()))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
        for (int i = 0; i < 100 && !(form() instanceof PLogin); i++) {
            Thread.sleep(100);
        }
        assertTrue(form() instanceof PLogin);
    }

    @Test
    void secondInstanceOfTheClientNoIsRefused() {
        // Expects lockInstance to answer false for name push and number 1.
        assertFalse(new HttpObjClient("push", 1, true, true).lockInstance("push", 1));
    }

    @Test
    void savedVersionOpensOfflineOnlyWithItsPassword() throws Exception {
        // Login and logout run in one event-thread job. The saved version used below is the entry
        // with the highest key.
        edt(() -> {
            frame.login("anna", "geheim");
            frame.logout();
            return null;
        });
        File version = frame.getVersions().lastEntry().getValue();
        // With the wrong password, loadVersion throws TransactException, which edt passes on
        // unwrapped.
        assertThrows(TransactException.class, () -> edt(() -> {
            frame.loadVersion(version, "anna", "falsch");
            return null;
        }));
        edt(() -> {
            frame.loadVersion(version, "anna", "geheim");
            return null;
        });
        // Lets events queued by loadVersion run before the form is checked.
        edt(() -> null);
        assertTrue(form() instanceof PMain);
        assertEquals("anna", frame.getClient().getSession().getLoginNm());
        // Loading a saved version shows the glass pane, and logging out hides it again.
        assertTrue(frame.getGlassPane().isVisible());
        edt(() -> {
            frame.logout();
            return null;
        });
        assertFalse(frame.getGlassPane().isVisible());
    }

    @Test
    void languageToggles() throws Exception {
        // The frame starts in German, and toggling twice returns it there, so tests sharing the
        // frame still see German texts such as the login error prefix.
        assertEquals("Kasse", frame.getTitle());
        edt(() -> {
            frame.toggleLanguage();
            return null;
        });
        assertEquals("Till", frame.getTitle());
        assertEquals("Log in", ((JButton) ((PLogin) form()).getLoginFocus()).getText());
        edt(() -> {
            frame.toggleLanguage();
            return null;
        });
        assertEquals("Kasse", frame.getTitle());
    }
}
