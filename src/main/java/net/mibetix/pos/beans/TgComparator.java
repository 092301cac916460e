package net.mibetix.pos.beans;

import java.util.Comparator;

/**
 * Compares two beans by the property named in compareProperty (read with its getter), ascending,
 * or descending when sortOrder is "DESC". Null values come first; without a property all beans
 * are equal, so the order stays as it is.
 */
public class TgComparator<T> implements Comparator<T> {

    private String compareProperty;
    private String sortOrder;

    @Override
    public int compare(T a, T b) {
        if (this.compareProperty == null || this.compareProperty.isEmpty()) {
            return 0;
        }
        Comparable<Object> va = this.getValue(a);
        Comparable<Object> vb = this.getValue(b);
        int result = va == null ? (vb == null ? 0 : -1) : (vb == null ? 1 : va.compareTo(vb));
        return "DESC".equalsIgnoreCase(this.sortOrder) ? -result : result;
    }

    @SuppressWarnings("unchecked")
    private Comparable<Object> getValue(T bean) {
        String getter = "get" + Character.toUpperCase(this.compareProperty.charAt(0)) + this.compareProperty.substring(1);
        try {
            return (Comparable<Object>) bean.getClass().getMethod(getter).invoke(bean);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("cannot compare by " + this.compareProperty, e);
        }
    }

    public String getCompareProperty() {
        return this.compareProperty;
    }

    public void setCompareProperty(String compareProperty) {
        this.compareProperty = compareProperty;
    }

    public String getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

}
