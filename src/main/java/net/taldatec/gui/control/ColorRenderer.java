/*
 * Renders a table cell as an opaque label filled with the cell's Color; when bordered, a frame in
 * the row's current background makes the swatch look inset.
 */
package net.taldatec.gui.control;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Paints a Color cell in its colour, with a border in the table's background when bordered.
 */
public class ColorRenderer extends JLabel implements TableCellRenderer {

    private static final long serialVersionUID = 1L;

    private boolean isBordered;

    public ColorRenderer(boolean isBordered) {
        this.isBordered = isBordered;
        // Without opacity a JLabel paints no background, so the colour would not show.
        setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object color, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // The cell value must be a Color; any other type fails this cast.
        setBackground((Color) color);
        if (isBordered) {
            Color border = isSelected ? table.getSelectionBackground() : table.getBackground();
            // Two pixels top and bottom, five left and right.
            setBorder(BorderFactory.createMatteBorder(2, 5, 2, 5, border));
        }
        return this;
    }
}
