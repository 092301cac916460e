package net.taldatec.gui.control;

/**
 * A control that holds one value.
 */
public interface IFieldValue {

    void setValue(Object value);

    Object getValue();
}
