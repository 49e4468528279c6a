package org.victory;

import java.util.Calendar;

public class MyUtil {
    /**
     * The start of today (local midnight) in milliseconds, so a URL stamped with it stays the same
     * all day and changes the next day.
     */
    public static long getTodayTimestamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
