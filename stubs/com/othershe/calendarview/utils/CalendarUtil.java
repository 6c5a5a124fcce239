/* Stand-in for the CalendarView library: a month grid with single choice, written for this project, not the real library. */
package com.othershe.calendarview.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CalendarUtil {

    /** {year, month (1-based), day, hour, minute} of now. */
    public static int[] getCurrentDate() {
        return getCurrentFirstHoursDate(0);
    }

    /** {year, month (1-based), day, hour, minute} of now moved by the given hours. */
    public static int[] getCurrentFirstHoursDate(int hours) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR_OF_DAY, hours);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    /** "y-M-d" or "y-M-d H:m" (lenient: month 13 rolls over) to epoch seconds as text. */
    public static String dateToStamp(String date) {
        try {
            return dateToStampHour(date);
        } catch (RuntimeException e) {
            return stamp(date, "yyyy-MM-dd");
        }
    }

    /** "y-M-d H:m" to epoch seconds as text. */
    public static String dateToStampHour(String date) {
        return stamp(date, "yyyy-MM-dd HH:mm");
    }

    private static String stamp(String date, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }
}
