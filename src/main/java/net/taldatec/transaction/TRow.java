package net.taldatec.transaction;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A row bean: one row of the table that its CacheTable maps it to. getKey names the key fields.
 */
public class TRow implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getKey() {
        return "";
    }

    public String getKeyMember(Object member) {
        if (member == null) {
            return "null";
        }
        if (member instanceof Date) {
            return new SimpleDateFormat("yyyyMMddHHmmssSSS").format((Date) member);
        }
        return member.toString();
    }
}
