package net.taldatec.gui.control;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.event.ListDataListener;

/**
 * Combo box model of a GLookup; subclasses give the items of their view. It keeps the selected
 * item; dispose lets go of the listeners so that a dropped lookup is not kept alive.
 */
public abstract class ViewComboBoxModel extends AbstractListModel<Object> implements ComboBoxModel<Object> {

    private static final long serialVersionUID = 1L;

    private Object selectedItem;

    public Object getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(Object item) {
        selectedItem = item;
        fireContentsChanged(this, -1, -1);
    }

    public void dispose() {
        for (ListDataListener l : getListDataListeners()) {
            removeListDataListener(l);
        }
    }
}
