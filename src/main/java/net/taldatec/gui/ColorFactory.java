package net.taldatec.gui;

import java.awt.Color;

/**
 * Colours derived from others.
 */
public class ColorFactory {

    /**
     * The colour c with the given alpha (0 transparent .. 255 opaque).
     */
    public static Color createAlpha(Color c, int alpha) {
        return new Color(c.getRed(), c.getGreen(), c.getBlue(), alpha);
    }
}
