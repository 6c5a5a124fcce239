/*
 * Shows a teacher's course table for one day, along with the store's name and hours, the teacher's
 * avatar and name, and a total course count. Each resume asks for a store id, and the first load
 * starts from that callback. If the server returns an id, it is saved and loaded. Otherwise a
 * saved id is used, or the device is located and a store is looked up by coordinates; after the
 * user refuses, this prompt is held back for 24 hours. getData sends four separate requests keyed
 * on mDate, which the calendar dialog, a ChooseDateEvent or pull-to-refresh reload. Morning,
 * afternoon and night courses are merged into mList, which the adapter shows.
 */
package com.mivavio.peibao.ui.teacher.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseFragment;
import com.mivavio.peibao.commcn.DialogCalendar;
import com.mivavio.peibao.commcn.DialogHint;
import com.mivavio.peibao.event.ChooseDateEvent;
import com.mivavio.peibao.ui.coursetable.activity.MemberInfoActivity;
import com.mivavio.peibao.ui.coursetable.adapter.DateAdapter;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;
import com.mivavio.peibao.ui.coursetable.bean.MemberInfoBean;
import com.mivavio.peibao.ui.coursetable.presenter.CourseTablePresenter;
import com.mivavio.peibao.ui.coursetable.viewer.IMemberInfoViewer;
import com.mivavio.peibao.ui.home.bean.StoreIdBean;
import com.mivavio.peibao.ui.home.bean.StoreInfoBean;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.IFindStoreIdByLocationViewer;
import com.mivavio.peibao.ui.home.viewer.IStoreIdViewer;
import com.mivavio.peibao.ui.home.viewer.IStoreInfoViewer;
import com.mivavio.peibao.ui.teacher.adapter.TeacherCoursetableAdapter;
import com.mivavio.peibao.ui.teacher.bean.CourseNumberBean;
import com.mivavio.peibao.ui.teacher.presenter.TeacherPresenter;
import com.mivavio.peibao.ui.teacher.viewer.ITeacherCoursetableViewer;
import com.mivavio.peibao.ui.teacher.viewer.ITeacherRecordViewer;
import com.mivavio.peibao.utils.AmapLocationUtil;
import com.mivavio.peibao.utils.DateUtil;
import com.mivavio.peibao.utils.GlideUtils;
import com.mivavio.peibao.utils.NoDoubleClickUtil;
import com.mivavio.peibao.utils.SpUtils;
import com.mivavio.peibao.utils.StatusBarUtil;
import com.mivavio.peibao.utils.Utils;
import com.mivavio.peibao.widget.HorizontalItemDecoration;
import com.othershe.calendarview.utils.CalendarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeacherCoursetableFragment extends BaseFragment implements OnRefreshListener, IStoreInfoViewer, ITeacherRecordViewer, ITeacherCoursetableViewer, IMemberInfoViewer, IFindStoreIdByLocationViewer, IStoreIdViewer, AmapLocationUtil.onCallBackListener {
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_teacher_head)
    ImageView ivTeacherHead;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.rl_teacher_info)
    RelativeLayout rlTeacherInfo;
    @BindView(R.id.tv_calendar)
    TextView tvCalendar;
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    @BindView(R.id.rv_teacher_coursetable)
    RecyclerView rvTeacherCoursetable;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private Unbinder unbinder;
    private TeacherCoursetableAdapter mTeacherCoursetableAdapter;

    /**
     * Shared with the course adapter: onGetTeacherCoursetableSuccess clears and refills this same
     * list, then hands it back to the adapter.
     */
    private List<CourseTableInfoBean.CourseTableInfo> mList = new ArrayList<>();
    private DateAdapter mDateAdapter;
    /**
     * Selected day as year, month and day joined by hyphens; getData parses it with the pattern
     * yyyy-MM-dd.
     */
    private String mDate;

    /**
     * Created lazily in onResume, so location can only start after the first resume.
     */
    private AmapLocationUtil mUtil;
    private RxPermissions mRxPermissions;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_teacher_coursetable;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without it, ChooseDateEvent would never reach
        // onChooseDateEvent.
        EventBus.getDefault().register(this);
        // Top padding equals the status bar height, so the header starts below the status bar.
        rlTop.setPadding(Utils.dpToPx(15), StatusBarUtil.statusBarHeight, Utils.dpToPx(15), 0);
        // Only pull-to-refresh is used; load-more is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        // Splits the space left after 60dp of margins and seven 26dp day cells into six equal
        // gaps. For example, at 3 px per dp on a 1080px-wide screen: (1080 - 180 - 546) / 6 =
        // 59px. Integer division drops any remainder.
        int spacing = (StatusBarUtil.getRealWidth() - Utils.dpToPx(60) - Utils.dpToPx(26) * 7) / 6;

        HorizontalItemDecoration decoration = new HorizontalItemDecoration(spacing);
        rvCalendar.addItemDecoration(decoration);
        rvCalendar.setLayoutManager(manager);

        mRxPermissions = new RxPermissions(this);

        // The course list takes no part in nested scrolling, so scroll gestures are handled by its
        // parent.
        rvTeacherCoursetable.setNestedScrollingEnabled(false);
        rvTeacherCoursetable.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTeacherCoursetableAdapter = new TeacherCoursetableAdapter(getActivity());
        rvTeacherCoursetable.setAdapter(mTeacherCoursetableAdapter);

        int[] currentDate = CalendarUtil.getCurrentDate();
        mDateAdapter = new DateAdapter(getActivity());
        // Highlights today's weekday and fills the strip with the days of the week that contains
        // today.
        mDateAdapter.setIndex(DateUtil.getWeek(currentDate[0] + "-" + currentDate[1] + "-" + currentDate[2]));
        rvCalendar.setAdapter(mDateAdapter);
        mDateAdapter.setData(DateUtil.getWeekDayList(currentDate[0] + "-" + currentDate[1] + "-" + currentDate[2], "yyyy-MM-dd"));

        // Only sets today's date; no data is requested here. The first load comes from the
        // store-id chain started in onResume.
        mDate = CalendarUtil.getCurrentDate()[0] + "-" + CalendarUtil.getCurrentDate()[1] + "-" + CalendarUtil.getCurrentDate()[2];


    }

    @Override
    public void onResume() {
        super.onResume();
        // Recreates the permission helper if it is missing when the fragment resumes.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        if (mUtil == null) {
            mUtil = new AmapLocationUtil(getActivity());
            mUtil.setOnCallBackListener(this);
        }
        // Runs on every resume, so returning to this screen re-checks the store id and, through
        // onGetStoreIdSuccess, reloads the data.
        HomePresenter.getInstance().onGetStoreId(this);
    }

    /**
     * Requests both location permissions; RxPermissions emits true only if all are granted.
     * Location results then arrive in onCallBack.
     */
    private void findStoreIdByLocation() {
        mRxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean.booleanValue()) {
                            mUtil.initLocation();
                            mUtil.startLocation();
                        } else {
                            showToast("请允许定位权限以获取您当前的位置");
                        }
                    }
                });
    }


    private void getData() {
        // Converts the selected day from milliseconds to seconds for the course request. For
        // example, a parsed value of 1,700,000,000,000 ms is sent as "1700000000".
        long timeStamp = Utils.getStringToDate(mDate, "yyyy-MM-dd") / 1000;
        // Four independent requests. Each course-data success callback ends the pull-to-refresh, so
        // it stops when the first one returns.
        HomePresenter.getInstance().onGetStoreInfo(PbApplication.getInstance().getSid(), this);
        TeacherPresenter.getInstance().onGetTeacherCoursetable(timeStamp + "", this);
        CourseTablePresenter.getInstance().onGetMemberInfo(this);
        TeacherPresenter.getInstance().onGetTeacherCourseNumber(this);
    }

    @OnClick({R.id.rl_teacher_info, R.id.tv_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_teacher_info:
                // Opens the member info screen with userState set to 2.
                startActivity(new Intent(getActivity(), MemberInfoActivity.class).putExtra("userState", 2));
                break;
            case R.id.tv_calendar:
                // Ignores a repeated tap so that only one calendar dialog opens.
                if (NoDoubleClickUtil.isFastClick()) {
                    return;
                }

                // The dialog opens at the current mDate. On a choice, mDate is updated before
                // getData, because getData reads it; the week strip is moved to the chosen date as
                // well.
                DialogCalendar dialogCalendar = new DialogCalendar(getActivity(), mDate, new DialogCalendar.OnDateChooseListener() {
                    @Override
                    public void onDateChooseListener(String date) {
                        mDate = date;
                        mDateAdapter.setIndex(DateUtil.getWeek(date));
                        mDateAdapter.setData(DateUtil.getWeekDayList(date, "yyyy-MM-dd"));

                        getData();
                    }
                });
                dialogCalendar.show();
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads using the current mDate; the course, member and count callbacks end the refresh
        // animation.
        getData();
    }


    @Override
    public void onGetStoreInfoSuccess(StoreInfoBean bean) {
        // The store fields are used only when both the bean and its store are present. The name
        // and hours are also cached under fixed SpUtils keys for later reads.
        if (bean != null && bean.getStore() != null) {
            StoreInfoBean.StoreBean storeBean = bean.getStore();
            tvStoreName.setText(storeBean.getName());
            tvBusinessHours.setText("周一至周日 " + storeBean.getS_times() + "~" + storeBean.getE_times());

            SpUtils.putString("store_name", storeBean.getName());
            SpUtils.putString("store_start_time", storeBean.getS_times());
            SpUtils.putString("store_end_time", storeBean.getE_times());
        }
    }

    @Override
    public void onGetTeacherRecordSuccess(List<CourseTableInfoBean.CourseTableInfo> list) {

    }

    @Override
    public void onGetTeacherCoursetableSuccess(CourseTableInfoBean bean) {
        // Stops the pull-to-refresh, then rebuilds the list in the order morning, afternoon,
        // night. For example, 2 morning, 0 afternoon and 1 night course give 3 rows, with the
        // night course last.
        refreshLayout.finishRefresh();
        mList.clear();
        mList.addAll(bean.getAm());
        mList.addAll(bean.getPm());
        mList.addAll(bean.getNight());

        mTeacherCoursetableAdapter.setData(mList);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseDateEvent(ChooseDateEvent event) {
        // Unlike the calendar dialog, this path changes only mDate and leaves the week strip in
        // mDateAdapter as it is.
        refreshLayout.finishRefresh();
        mDate = event.date;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetMemberInfoSuccess(MemberInfoBean bean) {
        refreshLayout.finishRefresh();
        // Loads the avatar as a circular image into the header.
        GlideUtils.setImageCircle(bean.getAvatar(), ivTeacherHead);
        tvTeacherName.setText(bean.getRealname());
    }

    @Override
    public void onGetTeacherCourseNumberSuccess(CourseNumberBean bean) {
        refreshLayout.finishRefresh();
        // Shows the count from the server inside a fixed label.
        tvCourseNum.setText("共计上课：" + bean.getCount() + "节");
    }

    @Override
    public void onFindStoreIdByLocationSuccess(StoreIdBean bean) {
        // A missing bean or store id leaves the screen without a load; otherwise the id is saved
        // before getData so the requests can use it.
        if (bean != null && bean.getStore_id() != null) {
            SpUtils.putString("store_id", bean.getStore_id());
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the request code used when opening the location settings screen; on return,
        // permission and location are tried again.
        if (requestCode == 888) {
            findStoreIdByLocation();
        }
    }

    @Override
    public void onGetStoreIdSuccess(String storeId) {
        // If the server has no store id, a saved id is used when one exists. Without one, the user
        // may be prompted for location, unless they refused within the last 24 hours.
        if (TextUtils.isEmpty(storeId)) {
            if (TextUtils.isEmpty(SpUtils.getString("store_id", ""))) {
                // The time is saved only when the user cancels the prompt. The default "0" makes
                // the gap huge, so the check passes. For example, a refusal 10 hours ago gives
                // 36,000,000 ms, which is under 86,400,000, so the method returns and nothing
                // loads.
                String requestTime = SpUtils.getString("request_per_time", "0");
                if (System.currentTimeMillis() - Long.parseLong(requestTime) < 24 * 60 * 60 * 1000)
                    return;
                // If permission is already held, location starts at once; otherwise the user is
                // asked first through a dialog.
                if (Utils.checkLocationRermission(getActivity())) {
                    mUtil.initLocation();
                    mUtil.startLocation();
                } else {
                    DialogHint.Builder builder = new DialogHint.Builder(getActivity());
                    builder.setMessage("请同意定位权限以获取您当前的位置来查找附近门店");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Records the refusal time, which holds back this prompt for the next
                            // 24 hours.
                            SpUtils.putString("request_per_time", System.currentTimeMillis() + "");
                        }
                    });
                    builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Agreeing leads to the system permission request in
                            // findStoreIdByLocation.
                            findStoreIdByLocation();
                        }
                    });
                    builder.create().show();
                }
            } else {
                getData();
            }
        } else {
            // A store id from the server replaces any saved one before the load.
            SpUtils.putString("store_id", storeId);
            getData();
        }
    }

    @Override
    public void onCallBack(double lng, double lat, AMapLocation aMapLocation, boolean success, String errorStr) {
        if (success) {
            // Sends the coordinates as strings, longitude first; the matching store arrives in
            // onFindStoreIdByLocationSuccess.
            HomePresenter.getInstance().onFindStoreIdByLocation(lng + "", lat + "", this);
        } else {
            // A permission-type location error leads to the location settings screen, whose return
            // is handled in onActivityResult; any other error shows the location SDK's own
            // message.
            switch (aMapLocation.getErrorCode()) {
                case AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION:
                    DialogHint.Builder builder = new DialogHint.Builder(getActivity());
                    builder.setMessage("请打开GPS以获取您当前的位置");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(locationIntent, 888);
                            dialogInterface.dismiss();
                        }
                    });
                    builder.create().show();
                    break;
                default:
                    showToast(aMapLocation.getErrorInfo());
                    break;
            }

        }
    }
}
