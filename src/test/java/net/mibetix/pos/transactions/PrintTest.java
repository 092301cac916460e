/*
 * Prints fixture sales note 50 and a voucher with the forms found at the forms-url of the
 * classpath server.properties. The test printer writes each page as a PNG into the per-test
 * directory, and the tests count and inspect those files. printerAndForms runs after the fixture's
 * createDatabase, because it needs server and its tables. Notes go to the printer of type 1:
 * renaming it makes PrintNote answer an error.
 */
package net.mibetix.pos.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mibetix.spa.common.beans.LookupData;

/**
 * Notes and vouchers printed with the shipped forms on the stand-in printer "PNG" of
 * stubs/, which writes each page as a PNG file; an unknown printer; the printer lookup.
 */
class PrintTest extends NotesFixture {

    /**
     * A new directory for each test, so listFiles sees only the pages printed by that test.
     */
    @TempDir
    File printed;

    @BeforeEach
    void printerAndForms() throws Exception {
        // Sends the printer's PNG output into the per-test directory.
        System.setProperty("pos.stub.printer.dir", printed.getPath());
        Properties shipped = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/server.properties")) {
            shipped.load(in);
        }
        // The fixture's server properties carry no forms-url, so it is copied from the shipped
        // file before any print.
        server.getProperties().setProperty("forms-url", shipped.getProperty("forms-url"));
        // The third column is the printer type and the fourth its name (unknownPrinterAnswersErr
        // updates printer_nm by printer_type); note 50 gets a business unit name and the note.xsl
        // form.
        sql("insert into pos_printers values (1, 'P1', 1, 'png'), (1, 'P1', 2, 'PNG')",
            "update sales_invs set bu_nm1 = 'Salon Mitte', bu_note_form_url = 'note.xsl' where sales_inv_id = 50");
    }

    @Test
    void paidNoteGivesOneImagePerPage() throws Exception {
        String positions = "insert into sales_inv_positions (tenant_no, pos_cd, sales_inv_id, sales_inv_position_id, item_nm, amount,"
            + " position_gross_price) values (1, 'P1', 50, 1, 'Haircut', 1, 0.5)";
        // Adds positions 2 to 60 to one multi-row insert; the test expects these 60 lines to fill
        // exactly two pages of the note form.
        for (int i = 2; i <= 60; i++) {
            positions += ", (1, 'P1', 50, " + i + ", 'Haircut', 1, 0.5)";
        }
        sql(positions);
        assertEquals("+ok", run(new Gson().fromJson("{noteId:'50'}", PrintNote.class)));
        File[] pages = printed.listFiles();
        assertEquals(2, pages.length);
        for (File page : pages) {
            assertTrue(hasDarkPixels(ImageIO.read(page)), page.getName());
        }
    }

    @Test
    void voucherPrinted() throws Exception {
        // A positional insert, so it depends on the column order of sales_vouchers; its last value
        // names the voucher.xsl form.
        sql("insert into sales_vouchers values (1, 'P1', 4, 25, 50, 0, 'voucher.xsl')");
        assertEquals("+ok", run(new Gson().fromJson("{salesVoucherId:4}", PrintVoucher.class)));
        assertTrue(hasDarkPixels(ImageIO.read(printed.listFiles()[0])));
    }

    @Test
    void unknownPrinterAnswersErr() throws Exception {
        sql("update pos_printers set printer_nm = 'Nowhere' where printer_type = 1");
        assertTrue(((String) run(new Gson().fromJson("{noteId:'50'}", PrintNote.class))).startsWith("-err"));
    }

    @Test
    void lookupListsTheStandIn() throws Exception {
        assertTrue(((List<?>) run(new PrinterLookup())).stream().anyMatch(p -> "PNG".equals(((LookupData) p).getId())));
    }

    private static boolean hasDarkPixels(BufferedImage image) {
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Masking with 0xff keeps only the blue byte of the ARGB pixel. White 0xFFFFFFFF
                // gives 255, while black 0xFF000000 gives 0 and counts as dark, so a page with any
                // printed text passes.
                if ((image.getRGB(x, y) & 0xff) < 128) {
                    return true;
                }
            }
        }
        return false;
    }
}
