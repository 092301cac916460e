/*
 * Null-tolerant helpers: equals treats two nulls as equal, coalesce falls back only on null, and
 * isTrue reads null as false.
 */
package net.taldatec.util;

/**
 * Null-safe helpers for comparing and defaulting values.
 */
public class Utils {

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static <T> T coalesce(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static boolean isTrue(Boolean b) {
        return b != null && b;
    }
}
