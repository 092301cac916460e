/*
 * Tests CacheTable, the mapping between a TRow subclass and a database table, on one embedded
 * Derby database shared by the whole class. TestRow's fields give the columns in declaration
 * order, while the primary key and getKey put tenantNo before rowCd. The tests run insert, update,
 * read and delete through the TInsert, TUpdate and TRead transactions and through CacheTable
 * directly, check code 11 for a missing row, read two aliased copies of the table from one join,
 * and check the derived names.
 */
package net.taldatec.transaction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The bean-to-table mapping on an embedded Derby, through a test-only row bean. */
class CacheTableTest {

    /** A row whose key is tenantNo then rowCd, although rowCd is declared first. */
    public static class TestRow extends TRow {

        private static final long serialVersionUID = 1L;

        /**
         * Each field maps to the column with its snake-case name, and field order sets the column
         * order, as namesAndKey shows.
         */
        private String rowCd;

        private Integer tenantNo;

        private Date validFrom;

        private Double amount;

        private Boolean active;

        @Override
        public String getKey() {
            // A row with no key fields set gives "null;null", as the join test checks.
            return getKeyMember(tenantNo) + ";" + getKeyMember(rowCd);
        }
    }

    /**
     * The script starts with a SQL comment line and ends its statement with a semicolon, and
     * Schema.execute copes with both.
     */
    private static final String DDL = "-- test table\n"
            + "CREATE TABLE test_rows (row_cd VARCHAR(20) NOT NULL, tenant_no INT NOT NULL, valid_from DATE,\n"
            + "  amount DOUBLE, active SMALLINT, PRIMARY KEY (tenant_no, row_cd));\n";

    @TempDir
    static Path dir;

    private static Connection c;

    private static final Cache cache = new Cache();

    private static CacheTable ct;

    /** One database for all tests (each test uses its own tenant). */
    @BeforeAll
    static void open() throws Exception {
        c = DriverManager.getConnection("jdbc:derby:" + dir.resolve("db") + ";create=true");
        Schema.create(c);
        Schema.execute(c, DDL);
        Schema.execute(c, DDL); // the table exists now: skipped
        ct = cache.getCacheTable(TestRow.class.getName());
    }

    @AfterAll
    static void close() throws Exception {
        c.close();
    }

    private static TestRow row(Integer tenantNo, String rowCd) {
        TestRow r = new TestRow();
        r.tenantNo = tenantNo;
        r.rowCd = rowCd;
        return r;
    }

    @Test
    void insertReadUpdateDelete() throws Exception {
        TestRow r = row(1, "A");
        r.validFrom = new Date(1700000000000L);
        r.amount = 2.5;
        r.active = true;
        TInsert insert = new TInsert();
        insert.setRow(r);
        // executeSQL gives back a row equal to the one inserted.
        assertEquals(r, insert.executeSQL(c, cache));

        r.amount = 7.0;
        r.active = false;
        TUpdate update = new TUpdate();
        update.setRow(r);
        update.executeSQL(c, cache);

        TestRow key = row(1, "A");
        TRead read = new TRead();
        read.setKey(key);
        // The same object is both key and target, so the read fills the key object itself.
        read.setRow(key);
        TestRow got = (TestRow) read.executeSQL(c, cache);
        assertEquals(List.of(7.0, false, "A"), List.of(got.amount, got.active, got.rowCd));

        ct.delete(c, r);
        // TRead gives null for a missing row, whereas CacheTable.read in the next test throws code
        // 11.
        assertNull(read.executeSQL(c, cache));
    }

    @Test
    void missingRowGivesCode11() {
        assertEquals(11, assertThrows(TransactException.class, () -> ct.read(c, row(9, "X"), new TestRow())).getCode());
        assertEquals(11, assertThrows(TransactException.class, () -> ct.update(c, row(9, "X"), null)).getCode());
    }

    @Test
    void columnListAndResultWithLeftJoin() throws Exception {
        TestRow r = row(2, "A");
        // A calendar date with no time of day, so it reads back equal from the DATE column.
        r.validFrom = new GregorianCalendar(2023, 10, 14).getTime();
        r.active = true;
        ct.insert(c, r, false);

        // the filter value arrives from Gson as a Double
        TestRow filter = new TestRow();
        ct.getCacheTableColumns().get("tenant_no").setValue(filter, 2.0);
        // Alias b joins on row_cd 'none', which no row has, so all of b's columns come back null.
        PreparedStatement ps = c.prepareStatement("SELECT " + ct.getColumnList("a") + ", " + ct.getColumnList("b")
                + " FROM test_rows a LEFT JOIN test_rows b ON b.tenant_no = a.tenant_no AND b.row_cd = 'none' WHERE a.tenant_no = ?");
        ct.getCacheTableColumns().get("tenant_no").setStatement(ps, 1, filter);
        ResultSet rs = ps.executeQuery();
        rs.next();
        TestRow a = new TestRow();
        TestRow b = new TestRow();
        // getResult reads the five columns from the given index and returns the next one: a reads
        // 1 to 5 and returns 6, b reads 6 to 10 and returns 11.
        assertEquals(11, ct.getResult(b, rs, ct.getResult(a, rs, 1)));
        assertEquals(List.of(2, true, r.validFrom), List.of(a.tenantNo, a.active, a.validFrom));
        assertEquals("null;null null null", b.getKey() + " " + b.active + " " + b.validFrom);
    }

    @Test
    void namesAndKey() {
        assertEquals("row_cd, tenant_no, valid_from, amount, active", ct.getColumnList(null));
        assertEquals("test_rows", ct.getTableName());
        // Key columns follow the primary key and getKey, not the field order.
        assertEquals(List.of("tenant_no", "row_cd"), ct.keyColumns.stream().map(CacheTableColumn::getColumnName).collect(Collectors.toList()));
        // True makes the table name plural, turning a final y into ies and a final x into xes;
        // false only splits the words, keeping a digit on its word.
        assertEquals(List.of("sales_invs", "d_sales_inv_payments", "taxes", "companies", "businessunits", "bu_eu_tax_id", "bu_nm1"),
                List.of(CacheTable.snakeCase("SalesInv", true), CacheTable.snakeCase("DSalesInvPayment", true), CacheTable.snakeCase("Tax", true),
                        CacheTable.snakeCase("Company", true), CacheTable.snakeCase("Businessunit", true), CacheTable.snakeCase("buEuTaxId", false),
                        CacheTable.snakeCase("buNm1", false)));
    }
}
