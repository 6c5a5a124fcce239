/*
 * Shows the signed-in member's profile and a week strip, with the chosen day's timetable split
 * into morning, afternoon and evening groups. Four refresh paths (resume, pull to refresh, a
 * saved-profile event and a course-table event) each reload member info first. Its success
 * callback sets mAge and then loads the timetable for mDate, so those paths hand a fresh age to
 * the timetable adapter. Choosing a date, through the calendar dialog or a ChooseDateEvent,
 * changes mDate and loads the timetable directly. EventBus registration in initView is paired with
 * unregistering in onDestroy.
 */
package com.mivavio.peibao.ui.coursetable;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseFragment;
import com.mivavio.peibao.commcn.DialogCalendar;
import com.mivavio.peibao.event.ChooseDateEvent;
import com.mivavio.peibao.event.CourseTableEvent;
import com.mivavio.peibao.event.SaveMemberInfoEvent;
import com.mivavio.peibao.ui.coursetable.activity.MemberInfoActivity;
import com.mivavio.peibao.ui.coursetable.adapter.CourseTableAdapter;
import com.mivavio.peibao.ui.coursetable.adapter.DateAdapter;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;
import com.mivavio.peibao.ui.coursetable.bean.MemberInfoBean;
import com.mivavio.peibao.ui.coursetable.presenter.CourseTablePresenter;
import com.mivavio.peibao.ui.coursetable.viewer.ICourseTableViewer;
import com.mivavio.peibao.ui.coursetable.viewer.IMemberInfoViewer;
import com.mivavio.peibao.utils.DateUtil;
import com.mivavio.peibao.utils.GlideUtils;
import com.mivavio.peibao.utils.NoDoubleClickUtil;
import com.mivavio.peibao.utils.SpUtils;
import com.mivavio.peibao.utils.StatusBarUtil;
import com.mivavio.peibao.utils.Utils;
import com.mivavio.peibao.widget.HorizontalItemDecoration;
import com.diandong.requestlib.BaseResponse;
import com.othershe.calendarview.utils.CalendarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseTableFragment extends BaseFragment implements OnRefreshListener, ICourseTableViewer, IMemberInfoViewer {


    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_calendar)
    TextView tvCalendar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ex_view)
    ExpandableListView exView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;

    /**
     * Holds three child lists in the order morning, afternoon, evening, rebuilt on every timetable
     * load.
     */
    List<List<CourseTableInfoBean.CourseTableInfo>> mList = new ArrayList<>();
    private CourseTableAdapter mCourseTableAdapter;
    private DateAdapter mDateAdapter;
    /**
     * Whole years taken from the member's age text, passed to the adapter together with the
     * timetable.
     */
    public int mAge;//年龄
    private DialogCalendar mDialofCalendar;
    /**
     * The selected date as year-month-day text, used for timetable requests and as the calendar
     * dialog's starting date.
     */
    private String mDate;//server date

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The top padding equals the status bar height, so the header sits below the status bar.
        rlTop.setPadding(Utils.dpToPx(15), StatusBarUtil.statusBarHeight, Utils.dpToPx(15), 0);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Spacing between seven 26dp day cells, using the screen width minus 60dp of margins,
        // split over six gaps. Example: a 1080px screen at 3px per dp gives (1080 - 180 - 546) / 6
        // = 59px.
        int space = (StatusBarUtil.getRealWidth() - Utils.dpToPx(60) - Utils.dpToPx(26) * 7) / 6;
        HorizontalItemDecoration horizontalItemDecoration = new HorizontalItemDecoration(space);
        rvCalendar.addItemDecoration(horizontalItemDecoration);
        rvCalendar.setLayoutManager(manager);

        tvStoreName.setText(SpUtils.getString("store_name", ""));
        // The business-hours line joins the stored store start and end times; a time that was
        // never saved shows as empty.
        tvBusinessHours.setText("周一至周日 " + SpUtils.getString("store_start_time", "") + "~" + SpUtils.getString("store_end_time", ""));
        // getCurrentDate returns year, month and day as ints, and they are joined with dashes
        // without zero padding, so a single-digit month stays one digit.
        int[] cdate = CalendarUtil.getCurrentDate();
        mDateAdapter = new DateAdapter(getActivity());
        // Sets the strip's selected index to today's weekday number.
        mDateAdapter.setIndex(DateUtil.getWeek(cdate[0] + "-" + cdate[1] + "-" + cdate[2]));
        rvCalendar.setAdapter(mDateAdapter);
        mDateAdapter.setData(DateUtil.getWeekDayList(cdate[0] + "-" + cdate[1] + "-" + cdate[2], "yyyy-MM-dd"));
        // No timetable request is made here; the first one comes from the member-info callback
        // triggered in onResume.
        mDate = CalendarUtil.getCurrentDate()[0] + "-" + CalendarUtil.getCurrentDate()[1] + "-" + CalendarUtil.getCurrentDate()[2];
    }

    private void getData(String date) {
        // The date text is converted to a timestamp and sent with the current store id. The result
        // returns through onGetCourseTableInfoSuccess or onError.
        CourseTablePresenter.getInstance().onGetCourseTableInfo(PbApplication.getInstance().getSid(), CalendarUtil.dateToStamp(date), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        CourseTablePresenter.getInstance().onGetMemberInfo(this);
    }

    @OnClick({R.id.rl_user_info, R.id.tv_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info:
                startActivity(new Intent(getActivity(), MemberInfoActivity.class));

                break;
            case R.id.tv_calendar:
                // Ignores a tap that comes too soon after the previous one, and does nothing until
                // a date has been set.
                if (NoDoubleClickUtil.isFastClick()) return;
                if (TextUtils.isEmpty(mDate)) return;
                DialogCalendar dialogCalendar = new DialogCalendar(getActivity(), mDate, new DialogCalendar.OnDateChooseListener() {
                    @Override
                    public void onDateChooseListener(String serverDate) {
                        // A null choice leaves the current date, strip and timetable unchanged.
                        if (serverDate == null) return;
                        mDate = serverDate;
                        // Moves the week strip to the chosen date's week before reloading, so the
                        // strip and the table show the same day.
                        mDateAdapter.setIndex(DateUtil.getWeek(mDate));
                        mDateAdapter.setData(DateUtil.getWeekDayList(mDate, "yyyy-MM-dd"));
                        getData(mDate);
                    }
                });
                dialogCalendar.show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseDateEvent(ChooseDateEvent event) {
        // Unlike the dialog path, this path changes only the date and the timetable, not the week
        // strip.
        mDate = event.date;
        getData(mDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveMemberInfoEvent(SaveMemberInfoEvent event) {
        CourseTablePresenter.getInstance().onGetMemberInfo(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        CourseTablePresenter.getInstance().onGetMemberInfo(this);
    }

    @Override
    public void onGetCourseTableInfoSuccess(CourseTableInfoBean bean) {
        // Stops the pull-to-refresh spinner, whichever path started the load.
        refreshLayout.finishRefresh();
        mList.clear();
        mList.add(bean.getAm());
        mList.add(bean.getPm());
        mList.add(bean.getNight());
        // A new adapter is created on every load and given the age current at that moment.
        mCourseTableAdapter = new CourseTableAdapter(getActivity());
        exView.setAdapter(mCourseTableAdapter);
        mCourseTableAdapter.setData(mList, mAge);//保存子项的信息
        for (int i = 0; i < mCourseTableAdapter.getGroupCount(); i++) {
            exView.expandGroup(i);//默认都展开
        }
    }

    @Override
    public void onGetMemberInfoSuccess(MemberInfoBean bean) {
        // Sex code "1" picks the boy icon; any other value picks the girl icon.
        if (bean.getSex().equals("1")) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_boy, 0, 0, 0);
        } else {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_girl, 0, 0, 0);
        }
        GlideUtils.setImageCircle(bean.getAvatar(), ivHead);
        tvName.setText(bean.getRealname());
        // An empty age is shown as 0岁; any other server text is shown unchanged.
        if (TextUtils.isEmpty(bean.getAge())) {
            this.tvAge.setText("0岁");
        } else {
            this.tvAge.setText(bean.getAge());
        }
        // Converts age text to years. Empty or "0" gives 0, "3岁" gives 3, and text with no years
        // count before 岁 (such as "5个月", or 岁 alone) gives 1.
        if (TextUtils.isEmpty(bean.getAge()) || bean.getAge().equals("0")) {
            mAge = 0;
        } else {
            // The -1 limit keeps trailing empty parts, so age[0] always exists. For example, "岁"
            // alone splits into two empty strings instead of an empty array, and text with no 岁
            // stays whole, so "7" gives 7.
            String[] age = bean.getAge().split("岁", -1);
            if (!age[0].matches("\\d+")) {
                mAge = 1;
            } else {
                mAge = Integer.parseInt(age[0]);
            }
        }
        // The timetable load comes after member info, so the adapter receives the updated mAge.
        getData(mDate);
    }

    @Override
    public void onError(BaseResponse response) {
        // The refresh spinner is also stopped on failure, after the base class has handled the
        // error.
        super.onError(response);
        refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCourseTableEvent(CourseTableEvent event) {
        // Handled like a pull to refresh: member info is reloaded first, then the timetable.
        onRefresh(refreshLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_course_table;
    }
}
