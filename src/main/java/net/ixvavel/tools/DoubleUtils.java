package net.ixvavel.tools;

/**
 * The amount helpers under the name the GJS beans import; net.mibetix.tools.DoubleUtils holds
 * them.
 */
public class DoubleUtils extends net.mibetix.tools.DoubleUtils {
}
