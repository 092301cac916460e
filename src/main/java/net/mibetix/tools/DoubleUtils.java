package net.mibetix.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

/**
 * Money arithmetic rounded to 1/factor (100 = cents), with null taken as 0, and the German text
 * form of amounts ("1.234,50") that the beans' Desc fields carry.
 */
public class DoubleUtils {

    private static final DecimalFormatSymbols GERMAN = DecimalFormatSymbols.getInstance(Locale.GERMANY);

    public static Double add(Double a, Double b, long factor) {
        return round(value(a).add(value(b)), factor);
    }

    public static Double substract(Double a, Double b, long factor) {
        return round(value(a).subtract(value(b)), factor);
    }

    public static Double multiply(Double a, Double b, long factor) {
        return round(value(a).multiply(value(b)), factor);
    }

    public static Double divide(Double a, Double b, long factor) {
        int scale = BigDecimal.valueOf(factor).precision() - 1;
        return value(a).divide(value(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** The amount as text with two decimals, or the default when it is null. */
    public static String defaultIfNull(Double d, String defaultValue) {
        return d == null ? defaultValue : new DecimalFormat("#,##0.00", GERMAN).format(d);
    }

    /** A rate as text with only the decimals it has, or the default when it is null. */
    public static String percentDefaultIfNull(Double d, String defaultValue) {
        return d == null ? defaultValue : new DecimalFormat("0.##########", GERMAN).format(d);
    }

    /** The amount read from its text, or the default when the text is empty or no number. */
    public static Double defaultIfNull(String s, Double defaultValue) {
        if (s == null || s.isBlank()) {
            return defaultValue;
        }
        try {
            return new DecimalFormat("#,##0.##", GERMAN).parse(s.trim()).doubleValue();
        } catch (ParseException e) {
            return defaultValue;
        }
    }

    private static BigDecimal value(Double d) {
        return d == null ? BigDecimal.ZERO : BigDecimal.valueOf(d);
    }

    private static Double round(BigDecimal d, long factor) {
        return d.multiply(BigDecimal.valueOf(factor)).setScale(0, RoundingMode.HALF_UP)
                .divide(BigDecimal.valueOf(factor)).doubleValue();
    }
}
