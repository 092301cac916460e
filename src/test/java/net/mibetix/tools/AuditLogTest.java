/*
 * Writes audit entries with AuditLog into a Derby schema made by Schema.create, outside any
 * server, and reads them back with plain SQL. It also checks that AuditLog.hashBean depends on
 * field values.
 */
package net.mibetix.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.mibetix.pos.beans.SalesInv;
import net.rl.obj.json.transaction.Session;
import net.taldatec.transaction.Cache;
import net.taldatec.transaction.Schema;

class AuditLogTest {

    @TempDir
    Path dir;

    /** Each entry gets the next id of its tenant and pos; another pos counts on its own; each names the session. */
    @Test
    void writeAuditLogNumbersPerTenantAndPos() throws Exception {
        // A database in the per-test temporary directory, so the ids start from an empty
        // pos_audit_logs.
        try (Connection c = DriverManager.getConnection("jdbc:derby:" + dir.resolve("db") + ";create=true")) {
            Schema.create(c);
            Cache cache = new Cache();
            Session session = new Session(5, "s", "anna", "pw");
            // Expected rows join pos, id and message: K1 gets ids 1 and 2 ("K11add", "K12delete"),
            // and K2 starts again at 1 ("K21add").
            AuditLog.writeAuditLog(session, cache, c, 1, "K1", 0, 0, "contacts", "1.2", "add", "");
            AuditLog.writeAuditLog(session, cache, c, 1, "K1", 0, 0, "contacts", "1.2", "delete", "");
            AuditLog.writeAuditLog(session, cache, c, 1, "K2", 0, 0, "contacts", "1.3", "add", "x");
            ResultSet rs = c.createStatement().executeQuery(
                    "select pos_cd, audit_log_id, audit_log_message from pos_audit_logs order by pos_cd, audit_log_id");
            StringBuilder rows = new StringBuilder();
            while (rs.next()) {
                rows.append(rs.getString(1)).append(rs.getLong(2)).append(rs.getString(3)).append(' ');
            }
            assertEquals("K11add K12delete K21add ", rows.toString());
            rs = c.createStatement().executeQuery("select distinct audit_log_login_id from pos_audit_logs");
            rs.next();
            // The login id stored is 5, the first argument of the Session, and it is the same on
            // every entry.
            assertEquals(5, rs.getInt(1));
        }
    }

    /** The hash follows the field values. */
    @Test
    void hashBeanChangesWithAField() throws Exception {
        SalesInv si = new SalesInv();
        si.setSalesInvId(1);
        // Hashing the unchanged bean twice must give the same value, and setting buNm1 must change
        // it.
        String before = AuditLog.hashBean(si);
        assertEquals(before, AuditLog.hashBean(si));
        si.setBuNm1("x");
        assertNotEquals(before, AuditLog.hashBean(si));
    }
}
