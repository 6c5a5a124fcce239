/* Stand-in for the CalendarView library: a month grid with single choice, written for this project, not the real library. */
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /** date is {year, month}. */
    void onPagerChanged(int[] date);
}
