/* Stand-in for the CalendarView library: a month grid with single choice, written for this project, not the real library. */
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;

/**
 * Shows one month as 6 rows of 7 days (Sunday first). Pages stay within the start/end months; days
 * outside the enabled range are grey and cannot be chosen. Dates are "y.M" and "y.M.d".
 */
public class CalendarView extends LinearLayout {
    private int[] start, end, disStart, disEnd, chosen;
    private int year, month;
    private OnPagerChangeListener pagerListener;
    private OnSingleChooseListener chooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        start = parse(startDate);
        end = parse(endDate);
        return this;
    }

    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        disStart = parse(startDate);
        disEnd = parse(endDate);
        return this;
    }

    public CalendarView setInitDate(String date) {
        int[] d = parse(date);
        year = d[0];
        month = d[1];
        return this;
    }

    public CalendarView setSingleDate(String date) {
        chosen = parse(date);
        return this;
    }

    public void init() {
        show();
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        chooseListener = listener;
    }

    public void lastYear() {
        move(-12);
    }

    public void lastMonth() {
        move(-1);
    }

    public void nextMonth() {
        move(1);
    }

    public void nextYear() {
        move(12);
    }

    private void move(int months) {
        int cur = year * 12 + month - 1;
        int m = Math.max(start[0] * 12 + start[1] - 1, Math.min(end[0] * 12 + end[1] - 1, cur + months));
        if (m == cur) {
            return;
        }
        year = m / 12;
        month = m % 12 + 1;
        show();
        if (pagerListener != null) {
            pagerListener.onPagerChanged(new int[]{year, month});
        }
    }

    /**
     * Unlike the library, whose months are pages the user can swipe, this stub rebuilds a single
     * month grid in place, so the month changes only through lastMonth, nextMonth, lastYear and
     * nextYear.
     */
    private void show() {
        removeAllViews();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.DAY_OF_MONTH, 1 - c.get(Calendar.DAY_OF_WEEK));
        int h = (int) (40 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(getContext());
            addView(line, LayoutParams.MATCH_PARENT, h);
            for (int col = 0; col < 7; col++) {
                int[] d = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
                int diff = d[0] * 12 + d[1] - (year * 12 + month);
                DateBean bean = new DateBean(d, diff < 0 ? 0 : diff == 0 ? 1 : 2);
                boolean enabled = key(d) >= key(disStart) && key(d) <= key(disEnd);
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setText(String.valueOf(d[2]));
                if (chosen != null && key(d) == key(chosen)) {
                    tv.setBackgroundColor(Color.parseColor("#EA5514"));
                    tv.setTextColor(Color.WHITE);
                } else {
                    tv.setTextColor(enabled && diff == 0 ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
                }
                if (enabled) {
                    tv.setOnClickListener(v -> {
                        chosen = d;
                        show();
                        if (chooseListener != null) {
                            chooseListener.onSingleChoose(v, bean);
                        }
                    });
                }
                line.addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private static int key(int[] d) {
        return d[0] * 10000 + d[1] * 100 + d[2];
    }

    private static int[] parse(String date) {
        String[] p = date.split("\\.");
        int[] d = new int[p.length];
        for (int i = 0; i < p.length; i++) {
            d[i] = Integer.parseInt(p[i]);
        }
        return d;
    }
}
