/*
 * Lets the user pick one day in a month calendar, starting from a preselected date or from today,
 * and returns the chosen day as a dashed year-month-day string. The constructor fixes the starting
 * choice. onCreate sets the calendar's range and preselection and keeps the month header in step
 * with paging and taps. The arrow buttons move by one month or one year, and confirm passes the
 * result to the listener and closes the dialog.
 */
package com.mivavio.peibao.commcn;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;
import com.othershe.calendarview.weiget.CalendarView;

/**
 * 日期选择对话框
 */
public class DialogCalendar extends Dialog {


    @BindView(R.id.tv_previous_year)
    ImageView tvPreviousYear;
    @BindView(R.id.tv_previous_month)
    ImageView tvPreviousMonth;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_next_month)
    ImageView tvNextMonth;
    @BindView(R.id.tv_next_year)
    ImageView tvNextYear;
    @BindView(R.id.calendar)
    CalendarView calendar;
    @BindView(R.id.dialog_tv_confirm)
    TextView dialogTvConfirm;

    private OnDateChooseListener mListener;
    /**
     * Holds the dotted form of the caller's date, or null when none was given. It decides both the
     * preselected cell and the fallback result.
     */
    private String mSelectDate = null;
    /**
     * Today as year, month and day numbers, read once when the dialog object is created.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * The string sent on confirm, always in dashed form.
     */
    private String mChooseDate;

    /**
     * A dashed date is turned into the dotted form the calendar uses. For example, "2021-5-3"
     * becomes "2021.5.3". A null or empty date leaves today preselected. The preselected date is
     * also the choice until another day is tapped.
     */
    public DialogCalendar(Context context, String selectDate, OnDateChooseListener listener) {
        super(context, R.style.share_dialog_sty);
        mListener = listener;
        if (!TextUtils.isEmpty(selectDate)) {
            mSelectDate = selectDate.replace("-", ".");
        }
        // In the today case months and days are not zero-padded: 3 March 2021 gives "2021-3-3". A
        // given date is kept exactly as it was passed.
        mChooseDate = mSelectDate == null ? cDate[0] + "-" + cDate[1] + "-" + cDate[2] : selectDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // With bottom gravity, a y offset of 0 keeps the window flush with the bottom edge.
        lp.y = 0;
        window.setAttributes(lp);

        // Paging is limited to January 2020 through December 2028. The calendar opens on the
        // current month even when the preselected date lies in another month.
        calendar.setStartEndDate("2020.1", "2028.12")
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(mSelectDate == null ? cDate[0] + "." + cDate[1] + "." + cDate[2] : mSelectDate)
                .init();
        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            public void onPagerChanged(int[] date) {
                tvDate.setText(date[0] + "年" + date[1] + "月");
            }
        });
        // The pager listener fires only on page changes, so the header for the first page is
        // filled in here.
        tvDate.setText(cDate[0] + "年" + cDate[1] + "月");
        calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                tvDate.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
                // Only a tapped date whose type is 1 replaces the choice. Taps on other types
                // update the header but keep the previous choice.
                if (date.getType() == 1) {
                    mChooseDate = date.getSolar()[0]+"-"+date.getSolar()[1]+"-"+date.getSolar()[2];
                }
            }
        });
    }

    @OnClick({R.id.tv_previous_year, R.id.tv_previous_month, R.id.tv_next_month, R.id.tv_next_year, R.id.dialog_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_previous_year:
                calendar.lastYear();
                break;
            case R.id.tv_previous_month:
                calendar.lastMonth();
                break;
            case R.id.tv_next_month:
                calendar.nextMonth();
                break;
            case R.id.tv_next_year:
                calendar.nextYear();
                break;
            case R.id.dialog_tv_confirm:
                // Without a tap, mChooseDate is the preselected date. mListener must be non-null.
                mListener.onDateChooseListener(mChooseDate);
                dismiss();
                break;
        }
    }

    /**
     * 日期选择回调
     */
    public interface OnDateChooseListener {
        void onDateChooseListener(String date);
    }
}
