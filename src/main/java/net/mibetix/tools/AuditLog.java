package net.mibetix.tools;

import de.mibetix.pos.beans.PosAuditLog;
import de.mibetix.pos.db.NoteWorker;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.util.Date;
import java.util.HexFormat;

import net.rl.obj.json.transaction.Session;
import net.taldatec.transaction.Cache;
import net.taldatec.transaction.TransactException;

/**
 * The audit trail of a pos: writeAuditLog adds a PosAuditLog row, dumpBean prints a bean for
 * debugging and hashBean gives a digest of a bean's field values to tell whether it changed.
 */
public class AuditLog {

    /**
     * Inserts a PosAuditLog row with the next auditLogId of the tenant and pos, the current time,
     * the session as login id, persistence and severity as given (see the PERSISTENCE_ and
     * SEVERITY_ values of GJSPosAuditLog), context and key, the action as message and data.
     */
    public static void writeAuditLog(Session session, Cache cache, Connection c, Integer tenantNo, String posCd,
            int persistence, int severity, String context, String key, String action, String data) throws TransactException {
        PosAuditLog log = new PosAuditLog();
        log.setTenantNo(tenantNo);
        log.setPosCd(posCd);
        log.setAuditLogCtxCd(context);
        log.setAuditLogKeyCd(key);
        log.setAuditLogTs(new Date());
        log.setAuditLogLoginId(session == null ? null : Integer.valueOf((int) session.getSessionId()));
        log.setPersistence(persistence);
        log.setSeverity(severity);
        log.setAuditLogMessage(action);
        log.setAuditLogData(data);
        NoteWorker.insertWithNextId(c, cache, log, "audit_log_id", tenantNo, posCd);
    }

    /** Prints the bean's class and its field values to System.err. */
    public static void dumpBean(Object bean) {
        System.err.println(bean == null ? "null" : bean.getClass().getName() + " " + fieldValues(bean));
    }

    /** The SHA-256 digest, in hex, of the bean's field values. */
    public static String hashBean(Object bean) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(fieldValues(bean).getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(digest);
    }

    /** "name=value" of each non-static field, superclass fields first, as one line. */
    private static String fieldValues(Object bean) {
        StringBuilder b = new StringBuilder();
        fieldValues(bean, bean.getClass(), b);
        return b.toString();
    }

    private static void fieldValues(Object bean, Class<?> k, StringBuilder b) {
        if (k == Object.class) {
            return;
        }
        fieldValues(bean, k.getSuperclass(), b);
        for (Field f : k.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                try {
                    b.append(f.getName()).append('=').append(f.get(bean)).append("; ");
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
    }
}
