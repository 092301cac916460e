package net.taldatec.transaction;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Creates the tables of schema.sql (on the class path) in the database; tables that exist
 * already are left as they are, so it runs at every start.
 */
public class Schema {

    public static void create(Connection c) throws SQLException {
        try (InputStream in = Schema.class.getResourceAsStream("/schema.sql")) {
            execute(c, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    /** Runs each statement of the script (ended by ";" at a line end, "--" lines left out). */
    static void execute(Connection c, String script) throws SQLException {
        try (Statement st = c.createStatement()) {
            for (String sql : script.replaceAll("(?m)^\\s*--.*$", "").split(";\\s*(\\n|$)")) {
                try {
                    if (!sql.isBlank()) {
                        st.execute(sql);
                    }
                } catch (SQLException ex) {
                    // X0Y32: the table exists already.
                    if (!"X0Y32".equals(ex.getSQLState())) {
                        throw ex;
                    }
                }
            }
        }
    }
}
