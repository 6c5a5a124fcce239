/* Stand-in for the CalendarView library: a month grid with single choice, written for this project, not the real library. */
package com.othershe.calendarview.bean;

/** A day cell: solar {year, month, day}; type 0 previous month, 1 shown month, 2 next month. */
public class DateBean {
    private final int[] solar;
    private final int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
