package net.taldatec.protocol.rl;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Handler of "rl:" URLs: "rl:path/name" opens the class-path resource "path/name".
 */
public class Handler extends URLStreamHandler {

    private static final String PACKAGES = "net.taldatec.protocol";

    /**
     * Adds this handler's package to java.protocol.handler.pkgs, where the JDK looks for the
     * handler of a new protocol.
     */
    public static void install() {
        String pkgs = System.getProperty("java.protocol.handler.pkgs");
        if (pkgs == null || pkgs.isEmpty()) {
            System.setProperty("java.protocol.handler.pkgs", PACKAGES);
        }
        else if (!("|" + pkgs + "|").contains("|" + PACKAGES + "|")) {
            System.setProperty("java.protocol.handler.pkgs", pkgs + "|" + PACKAGES);
        }
    }

    protected URLConnection openConnection(URL u) throws IOException {
        String name = u.getPath().startsWith("/") ? u.getPath().substring(1) : u.getPath();
        URL resource = Handler.class.getClassLoader().getResource(name);
        if (resource == null) {
            throw new FileNotFoundException(u.toString());
        }
        return resource.openConnection();
    }
}
