/*
 * Table tied to a form that localises column headers and renders Date columns as medium date and
 * time. It also keeps a selection across model changes: selected rows still in range are restored,
 * and row 0 is selected when none survive. Colour cells use ColorRenderer.
 */
package net.taldatec.gui.control;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class GTable extends JTable implements IControl {

	private static final long serialVersionUID = 1L;

	private IForm form;
	private String controlId;

	public GTable(IForm form, String controlId) {
		this.form = form;
		this.controlId = controlId;
		// Passing null makes the table inherit the forward and backward traversal key sets from
		// its parent instead of using JTable's own sets.
		this.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				null);
		this.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
				null);
		setRowHeight(25);
		setDefaultRenderer(Color.class, new ColorRenderer(true));
	}

	public IForm getForm() {
		return form;
	}

	public String getControlId() {
		return controlId;
	}

	public void updateLanguage(GLanguage language) {
		TableModel tableModel = getModel();
		TableColumnModel columnModel = getColumnModel();
		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			TableColumn tc = columnModel.getColumn(i);
			int mi = tc.getModelIndex();
			String columnName = tableModel.getColumnName(mi);
			// Header keys combine table and column: form "orders", table "list", column "date"
			// tries "orders.list.date", then ".list.date", then the placeholder
			// "list.date.orders[...]".
			tc.setHeaderValue(language.getText(form.getFormId(), controlId
					+ "." + columnName));
			Class cls = tableModel.getColumnClass(mi);
			// Only columns currently in the column model are visited, so columns added later keep
			// their default renderer until this runs again.
			if (cls != null && cls == Date.class) {
				tc.setCellRenderer(new DateRenderer());
			}
		}
		setFont(language.getFont(form.getFormId(), getControlId(), "gtable"));
	}

	static class DateRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;
		DateFormat formatter;

		public DateRenderer() {
		}

		public void setValue(Object value) {
			// The formatter is created on first use with the default locale; a null cell shows as
			// empty text.
			if (formatter == null) {
				formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
						DateFormat.MEDIUM);
			}
			setText((value == null) ? "" : formatter.format(value));
		}
	}

	/**
	 * Field initializers run after JTable's constructor, so any tableChanged call made from that
	 * constructor sees this as false.
	 */
	private boolean selectFirstRow = true;

	@Override
	public void tableChanged(TableModelEvent e) {
		// Get selected rows
		int[] selectedRowIndices = null;
		// Selected rows are read before super.tableChanged, which may reset the selection.
		selectedRowIndices = this.getSelectedRows();

		// Update table
		super.tableChanged(e);

		// Restore selected rows
		boolean selectFirst = true; // select first row if no row selected
		// Rows still inside the new row count are reselected: with rows 2 and 5 selected and the
		// model shrunk to 4 rows, only row 2 returns. If none return and rows exist, row 0 is
		// selected instead.
		if (selectedRowIndices != null)
			for (int i = 0; i < selectedRowIndices.length; i++)
				if (selectedRowIndices[i] < this.getModel().getRowCount()) {
					this.getSelectionModel().addSelectionInterval(
							selectedRowIndices[i], selectedRowIndices[i]);
					selectFirst = false; // no need to set first row selected
				}

		// Set selected first row
		if (selectFirstRow && selectFirst && this.getModel().getRowCount() > 0)
			this.getSelectionModel().setSelectionInterval(0, 0);
	}
}
