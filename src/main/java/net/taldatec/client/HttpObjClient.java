package net.taldatec.client;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.TreeMap;

import javax.swing.SwingUtilities;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import net.rl.obj.json.transaction.Session;
import net.taldatec.transaction.TransactException;

import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpMethodParams;

/**
 * Client of the till: logs in and out at the server's servlet, keeps the session, polls the
 * server's events for its listener and keeps each online login as a "version" on disk
 * (~/.&lt;appId&gt;/&lt;clientNo&gt;/versions/) that can later be opened read-only, offline.
 */
public class HttpObjClient {

    /** Milliseconds between two polls of the server's events. */
    private static final long POLL_INTERVAL = 2000;

    private static final String DATE_FORMAT = "yyyyMMdd-HHmmss-SSS";

    private final Gson gson = new Gson();

    private final String appId;

    private final Integer clientNo;

    /** First ctor flag; PosFrame passes true, its meaning is not known from the callers. */
    private final boolean flag1;

    /** Second ctor flag; PosFrame passes true, its meaning is not known from the callers. */
    private final boolean flag2;

    /** The lock of this clientNo, held until the JVM exits. */
    private FileLock lock;

    private volatile Session session;

    /** The version opened by loadVersion; set while the client is offline (read-only). */
    private Version version;

    /**
     * What a version file holds: the session the server answered (without password) and a
     * salted hash of user and password for the offline check.
     */
    private static class Version {
        private Session session;
        private String salt;
        private String hash;
        /** The date of the file, set when it is opened. */
        private Date date;
    }

    public HttpObjClient(String appId, Integer clientNo, boolean flag1, boolean flag2) {
        this.appId = appId;
        this.clientNo = clientNo;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    private static File folder(String appId, Integer clientNo) {
        return new File(System.getProperty("user.home"), "." + appId + File.separator + clientNo);
    }

    /**
     * @return false if another client with this clientNo runs on this machine
     */
    public boolean lockInstance(String appId, Integer clientNo) {
        File dir = folder(appId, clientNo);
        dir.mkdirs();
        try {
            lock = new RandomAccessFile(new File(dir, "lock"), "rw").getChannel().tryLock();
        }
        catch (IOException | OverlappingFileLockException e) {
            return false;
        }
        return lock != null;
    }

    private String post(String url, String... nameValues) throws IOException {
        PostMethod method = new PostMethod(url);
        NameValuePair[] params = new NameValuePair[nameValues.length / 2];
        for (int i = 0; i < params.length; i++) {
            params[i] = new NameValuePair(nameValues[2 * i], nameValues[2 * i + 1]);
        }
        method.setQueryString(params);
        method.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, new DefaultHttpMethodRetryHandler(0, false));
        try {
            int statusCode = new HttpClient().executeMethod(method);
            if (statusCode != HttpStatus.SC_OK) {
                throw new IOException("" + statusCode);
            }
            return method.getResponseBodyAsString();
        }
        finally {
            method.releaseConnection();
        }
    }

    /**
     * Logs in at the server, keeps the session, saves it as a version and starts polling the
     * server's events for the listener.
     *
     * @param one PosFrame passes 1; the login protocol has no field for it
     */
    public void login(IObjEventListener listener, String url, Integer one, String loginNm, String pwd, String computerName)
            throws TransactException {
        JsonElement answer;
        try {
            answer = gson.fromJson(post(url, "cmd", "login", "user", loginNm, "password", pwd, "computer", computerName,
                    "clientNo", "" + clientNo), JsonElement.class);
        }
        catch (Exception e) {
            throw new TransactException(e);
        }
        if (answer == null || !answer.isJsonObject()) {
            throw new TransactException(1, "login refused: " + answer);
        }
        Session s = gson.fromJson(answer, Session.class);
        version = null;
        session = s;
        saveVersion(s, loginNm, pwd);
        Thread poller = new Thread(() -> poll(listener, url, s), "events " + appId + " " + clientNo);
        poller.setDaemon(true);
        poller.start();
    }

    /**
     * Asks the server for events while s is the client's session; a logout event (2) ends the
     * polling.
     */
    private void poll(IObjEventListener listener, String url, Session s) {
        while (session == s) {
            try {
                Thread.sleep(POLL_INTERVAL);
                if (session != s) {
                    return;
                }
                int[] types = gson.fromJson(post(url, "cmd", "events", "sessionHash", s.getSessionHash()), int[].class);
                for (int type : types) {
                    ObjEvent e = new ObjEvent(type);
                    SwingUtilities.invokeLater(() -> {
                        if (listener.hasInterestIn(e)) {
                            listener.processObjEvent(e);
                        }
                    });
                    if (type == 2) {
                        return;
                    }
                }
            }
            catch (InterruptedException e) {
                return;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void saveVersion(Session s, String loginNm, String pwd) {
        Version v = new Version();
        v.session = s;
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        v.salt = Base64.getEncoder().encodeToString(salt);
        v.hash = hash(v.salt, loginNm, pwd);
        File dir = new File(folder(appId, clientNo), "versions");
        dir.mkdirs();
        File file = new File(dir, new SimpleDateFormat(DATE_FORMAT).format(new Date()) + ".json");
        try {
            Files.writeString(file.toPath(), gson.toJson(v));
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String hash(String salt, String loginNm, String pwd) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256")
                    .digest((salt + "\n" + loginNm + "\n" + pwd).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(h);
        }
        catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends the session at the server and stops polling; does nothing without a session. An
     * offline session only ends locally.
     */
    public void logout(String url) {
        Session s = session;
        session = null;
        boolean offline = version != null;
        version = null;
        if (s == null || offline) {
            return;
        }
        try {
            post(url, "cmd", "logout", "sessionHash", s.getSessionHash());
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return the saved versions of appId and clientNo by their date
     */
    public TreeMap<Date, File> getVersions(String appId, Integer clientNo) {
        TreeMap<Date, File> versions = new TreeMap<Date, File>();
        File[] files = new File(folder(appId, clientNo), "versions").listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            try {
                versions.put(new SimpleDateFormat(DATE_FORMAT).parse(files[i].getName()), files[i]);
            }
            catch (ParseException e) {
                // not a version file
            }
        }
        return versions;
    }

    /**
     * Opens a saved version read-only if user and password are the ones of its login.
     *
     * @return the date of the version
     */
    public Date loadVersion(IObjEventListener listener, String appId, Integer clientNo, File file, String user, String pwd)
            throws TransactException {
        Version v;
        Date d;
        try {
            v = gson.fromJson(Files.readString(file.toPath()), Version.class);
            d = new SimpleDateFormat(DATE_FORMAT).parse(file.getName());
        }
        catch (Exception e) {
            throw new TransactException(e);
        }
        if (!hash(v.salt, user, pwd).equals(v.hash)) {
            throw new TransactException(1, "wrong user or password");
        }
        session = null;
        v.date = d;
        version = v;
        return d;
    }

    /**
     * Makes the opened version the client's current data.
     */
    public void initReadOnlyCache() {
        if (version != null) {
            session = version.session;
        }
    }

    /**
     * @return the session of the login or of the opened version, null without one
     */
    public Session getSession() {
        return session;
    }

    /**
     * @return the date of the opened version, null while online
     */
    public Date getVersionDate() {
        return version == null ? null : version.date;
    }
}
