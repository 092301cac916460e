/*
 * Checks DoubleUtils: arithmetic that takes null as zero and rounds to the given factor, and
 * conversion between doubles and German-formatted text, with a default for null, blank or
 * unparsable input.
 */
package net.mibetix.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The rounding and null rules of the amount helpers.
 */
class DoubleUtilsTest {

    @Test
    void arithmeticTakesNullAsZeroAndRoundsToTheFactor() {
        assertEquals(0.3, DoubleUtils.add(0.1, 0.2, 100L));
        assertEquals(5.0, DoubleUtils.add(null, 5.0, 100L));
        assertEquals(0.0, DoubleUtils.add(null, null, 100L));
        assertEquals(-2.5, DoubleUtils.substract(null, 2.5, 100L));
        // The product is -3.335, a half at two digits, and the expected -3.34 means the helper
        // rounds it away from zero.
        assertEquals(-3.34, DoubleUtils.multiply(-1.0, 3.335, 100L));
        assertEquals(0.67, DoubleUtils.divide(2.0, 3.0, 100L));
    }

    @Test
    void germanTextFormsAndTheirDefaults() {
        assertEquals("1.234,50", DoubleUtils.defaultIfNull(1234.5, "0,00"));
        assertEquals("0,00", DoubleUtils.defaultIfNull((Double) null, "0,00"));
        assertEquals("7,5", DoubleUtils.percentDefaultIfNull(7.5, "0"));
        assertEquals(1234.5, DoubleUtils.defaultIfNull("1.234,50", 0d));
        assertEquals(7.5, DoubleUtils.defaultIfNull("7,5", 0d));
        assertEquals(0d, DoubleUtils.defaultIfNull("abc", 0d));
        assertEquals(0d, DoubleUtils.defaultIfNull(" ", 0d));
    }
}
