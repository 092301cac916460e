/*
 * Checks each top-level row bean class of the beans package against the table that schema.sql
 * creates. The test builds a Derby database in a temporary directory, fills every declared field
 * of each bean with a value derived from the field's position, inserts it through the bean's
 * CacheTable, reads it back into a fresh instance by the same key, and compares key text and the
 * bean's isEqual result. It also pins the number of bean classes found.
 */
package de.mibetix.pos.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.taldatec.transaction.Cache;
import net.taldatec.transaction.CacheTable;
import net.taldatec.transaction.Schema;
import net.taldatec.transaction.TRow;

/** Every row bean of this package meets its table in schema.sql: written and read back through CacheTable. */
class RowBeansTableTest {

    @TempDir
    Path dir;

    @Test
    void everyBeanIsWrittenAndReadBackThroughItsTable() throws Exception {
        // create=true makes Derby build a new database under the temporary directory, so each run
        // starts from an empty schema.
        try (Connection c = DriverManager.getConnection("jdbc:derby:" + dir.resolve("db") + ";create=true")) {
            Schema.create(c);
            Cache cache = new Cache();
            // The beans are found by listing the directory that holds SalesInv.class; names with
            // "$" are nested or anonymous classes and are skipped.
            File[] classFiles = new File(SalesInv.class.getResource("SalesInv.class").toURI()).getParentFile()
                    .listFiles((d, name) -> name.endsWith(".class") && !name.contains("$"));
            for (File classFile : classFiles) {
                Class<?> beanClass = Class.forName("de.mibetix.pos.beans." + classFile.getName().replace(".class", ""));
                TRow row = (TRow) beanClass.getDeclaredConstructor().newInstance();
                int value = 1;
                // A draft twin (DSalesDlnPosWorkRecord) takes its fields and isEqual from its stored bean.
                Class<?> fieldClass = beanClass.getSuperclass() == TRow.class ? beanClass : beanClass.getSuperclass();
                for (Field f : fieldClass.getDeclaredFields()) {
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    // A field's value comes from its position: the third field gets 3 as Integer,
                    // 3L as Long, 3.25 as Double, false as Boolean (odd), a date 3000 ms after the
                    // base, or "v3". Other types stay null, but value still advances.
                    Object v = t == Integer.class ? (Object) value : t == Long.class ? (Object) (long) value
                            : t == Double.class ? (Object) (value + 0.25) : t == Boolean.class ? (Object) (value % 2 == 0)
                            : t == Date.class ? new Date(1700000000000L + value * 1000L) : t == String.class ? "v" + value : null;
                    if (v != null) {
                        f.set(row, v);
                    }
                    value++;
                }
                CacheTable ct = cache.getCacheTable(beanClass.getName());
                ct.insert(c, row, false);
                // The inserted row serves as its own key, so the read finds the row only if every
                // key column round-trips unchanged.
                Object back = ct.read(c, row, beanClass.getDeclaredConstructor().newInstance());
                assertEquals(row.getKey(), ((TRow) back).getKey(), beanClass.getName());
                assertTrue((Boolean) beanClass.getMethod("isEqual", fieldClass).invoke(row, back), beanClass.getName());
            }
            // A bean class added or removed without updating this count makes the test fail.
            assertEquals(62, classFiles.length);
        }
    }
}
