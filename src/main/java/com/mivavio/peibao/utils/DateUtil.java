package com.mivavio.peibao.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {

    static Date parse(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Day of the week of a "y-M-d" date, Sunday = 0.
     */
    public static int getWeek(String date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(parse(date, "yyyy-MM-dd"));
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * The seven days, Sunday first, of the week of a "y-M-d" date, each in format.
     */
    public static List<String> getWeekDayList(String date, String format) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(parse(date, "yyyy-MM-dd"));
        cal.add(Calendar.DAY_OF_MONTH, 1 - cal.get(Calendar.DAY_OF_WEEK));
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(sdf.format(cal.getTime()));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * Epoch seconds, the unit of the server's stamps (AppointmentCourseAdapter compares with 21600 s).
     */
    public static long dateToSeconds(String date, String format) {
        return parse(date, format).getTime() / 1000;
    }
}
