package net.taldatec.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers.
 */
public class DateUtils {

    /** The day of the given date at midnight; null stays null. */
    public static Date stripTime(Date date) {
        if (date == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
