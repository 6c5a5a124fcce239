/*
 * Home screen that finds the user's store, then shows its banner, name and hours, up to five
 * course categories and a news list. Each onResume asks HomePresenter for a store id.
 * onGetStoreIdSuccess saves it under "store_id" and calls getData; when neither the server nor
 * SpUtils has one, it falls back to locating the device through AmapLocationUtil. onCallBack sends
 * the coordinates to onFindStoreIdByLocation, and its success again saves the id and calls
 * getData. getData fires three independent presenter calls whose success callbacks fill the views
 * and stop the pull-to-refresh indicator. A declined prompt is stored as a timestamp under
 * "request_per_time" and suppresses prompts for a day.
 */
package com.mivavio.peibao.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseFragment;
import com.mivavio.peibao.commcn.DialogHint;
import com.mivavio.peibao.commcn.GlideImageLoader;
import com.mivavio.peibao.ui.home.activity.CourseAllActivity;
import com.mivavio.peibao.ui.home.activity.MsgActivity;
import com.mivavio.peibao.ui.home.activity.NewsAllActivity;
import com.mivavio.peibao.ui.home.activity.SearchActivity;
import com.mivavio.peibao.ui.home.adapter.HomeNewsAdapter;
import com.mivavio.peibao.ui.home.bean.CourseClassifyBean;
import com.mivavio.peibao.ui.home.bean.NewsBean;
import com.mivavio.peibao.ui.home.bean.StoreIdBean;
import com.mivavio.peibao.ui.home.bean.StoreInfoBean;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.ICourseClassifyViewer;
import com.mivavio.peibao.ui.home.viewer.IFindStoreIdByLocationViewer;
import com.mivavio.peibao.ui.home.viewer.IHomeViewer;
import com.mivavio.peibao.ui.home.viewer.IStoreIdViewer;
import com.mivavio.peibao.ui.home.viewer.IStoreInfoViewer;
import com.mivavio.peibao.utils.AmapLocationUtil;
import com.mivavio.peibao.utils.GlideUtils;
import com.mivavio.peibao.utils.SpUtils;
import com.mivavio.peibao.utils.StatusBarUtil;
import com.mivavio.peibao.utils.Utils;
import com.mivavio.peibao.widget.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.youth.banner.Transformer;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements OnRefreshListener, IHomeViewer, ICourseClassifyViewer, IStoreInfoViewer, IFindStoreIdByLocationViewer, IStoreIdViewer, AmapLocationUtil.onCallBackListener {


    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.rl_course1)
    RelativeLayout rlCourse1;
    @BindView(R.id.rl_course2)
    RelativeLayout rlCourse2;
    @BindView(R.id.rl_course3)
    RelativeLayout rlCourse3;
    @BindView(R.id.rl_course4)
    RelativeLayout rlCourse4;
    @BindView(R.id.rl_course5)
    RelativeLayout rlCourse5;
    @BindView(R.id.iv_course1)
    ImageView ivCourse1;
    @BindView(R.id.tv_course1_name)
    TextView tvCourse1Name;
    @BindView(R.id.tv_course1_title)
    TextView tvCourse1Title;
    @BindView(R.id.iv_course2)
    ImageView ivCourse2;
    @BindView(R.id.tv_course2_name)
    TextView tvCourse2Name;
    @BindView(R.id.tv_course2_title)
    TextView tvCourse2Title;
    @BindView(R.id.iv_course3)
    ImageView ivCourse3;
    @BindView(R.id.tv_course3_name)
    TextView tvCourse3Name;
    @BindView(R.id.tv_course3_title)
    TextView tvCourse3Title;
    @BindView(R.id.iv_course4)
    ImageView ivCourse4;
    @BindView(R.id.tv_course4_name)
    TextView tvCourse4Name;
    @BindView(R.id.tv_course4_title)
    TextView tvCourse4Title;
    @BindView(R.id.iv_course5)
    ImageView ivCourse5;
    @BindView(R.id.tv_course5_name)
    TextView tvCourse5Name;
    @BindView(R.id.tv_course5_title)
    TextView tvCourse5Title;
    @BindView(R.id.tv_more_course)
    TextView tvMoreCourse;
    @BindView(R.id.tv_more_news)
    TextView tvMoreNews;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    /**
     * Image values taken from the latest store info and handed to the banner; cleared and refilled
     * on each store-info success.
     */
    private List<String> mBanners = new ArrayList<>();
    /**
     * Both helpers are created lazily in onResume; findStoreIdByLocation and onDestroy rely on
     * that having happened.
     */
    private RxPermissions mRxPermissions;
    private AmapLocationUtil mUtil;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // Top padding equals the status bar height so the header sits below it, with 15dp on each
        // side.
        rlTop.setPadding(Utils.dpToPx(15), StatusBarUtil.statusBarHeight, Utils.dpToPx(15), 0);
        // Only pull-to-refresh is used; there is no load-more paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);

        // The news list is laid out inside the refreshable content, so its own nested scrolling is
        // turned off and it moves with the page.
        rvNews.setNestedScrollingEnabled(false);
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment. The null checks keep one permission
        // helper and one location client with a single listener registration.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }

        if (mUtil == null) {
            mUtil = new AmapLocationUtil(getActivity());
            mUtil.setOnCallBackListener(this);
        }
        // Every resume re-queries the store id, so coming back to this screen reloads all home
        // data through onGetStoreIdSuccess.
        HomePresenter.getInstance().onGetStoreId(this);
    }

    /**
     * Asks for coarse and fine location together. Location starts only when the subscriber gets
     * true; on false nothing happens and no store data loads.
     */
    private void findStoreIdByLocation() {
        mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            mUtil.initLocation();
                            mUtil.startLocation();
                        }
                    }
                });
    }


    /**
     * All three calls use the same current store id and run independently. Each success callback
     * calls finishRefresh, so the refresh indicator stops on the first reply.
     */
    private void getData() {
        HomePresenter.getInstance().onGetStoreInfo(PbApplication.getInstance().getSid(), this);
        HomePresenter.getInstance().onGetCourseClassify(PbApplication.getInstance().getSid(), this);
        HomePresenter.getInstance().onGetHomeNews(PbApplication.getInstance().getSid(), this);
    }

    @OnClick({R.id.tv_search, R.id.tv_msg, R.id.rl_course1, R.id.rl_course2, R.id.rl_course3, R.id.rl_course4, R.id.rl_course5, R.id.tv_more_course, R.id.tv_more_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_msg:
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            // All five course tiles and the "more" link open the same CourseAllActivity with no
            // extras, so the tapped tile is not passed on.
            case R.id.rl_course1:
                startActivity(new Intent(getActivity(), CourseAllActivity.class));
                break;
            case R.id.rl_course2:
                startActivity(new Intent(getActivity(), CourseAllActivity.class));
                break;
            case R.id.rl_course3:
                startActivity(new Intent(getActivity(), CourseAllActivity.class));
                break;
            case R.id.rl_course4:
                startActivity(new Intent(getActivity(), CourseAllActivity.class));
                break;
            case R.id.rl_course5:
                startActivity(new Intent(getActivity(), CourseAllActivity.class));
                break;
            case R.id.tv_more_course:
                startActivity(new Intent(getActivity(), CourseAllActivity.class));
                break;
            case R.id.tv_more_news:
                startActivity(new Intent(getActivity(), NewsAllActivity.class));
                break;
        }
    }

    @Override
    public void onGetStoreInfoSuccess(StoreInfoBean bean) {
        // Stopped before the null check so a null reply still ends the refresh indicator.
        refreshLayout.finishRefresh();
        if (bean == null) {
            return;
        }
        // Cleared before refilling so repeated refreshes do not append duplicate images. When the
        // banner list is null the list is emptied but setBanner is not called.
        mBanners.clear();
        if (bean.getBanner() != null) {
            for (int i = 0; i < bean.getBanner().size(); i++) {
                mBanners.add(bean.getBanner().get(i).getImage());
            }
            setBanner();
        }
        StoreInfoBean.StoreBean storeBean = bean.getStore();
        if (storeBean == null) {
            return;
        }
        tvStoreName.setText(storeBean.getName());
        // Shows a fixed all-week label followed by the range; for example "09:00" and "21:00"
        // produce the label then "09:00~21:00".
        tvBusinessHours.setText("周一至周日 " + storeBean.getS_times() + "~" + storeBean.getE_times());

        // Store name, hours and phone are persisted under these keys so they outlive this
        // fragment.
        SpUtils.putString("store_name", storeBean.getName());
        SpUtils.putString("store_start_time", storeBean.getS_times());
        SpUtils.putString("store_end_time", storeBean.getE_times());
        SpUtils.putString("store_phone", storeBean.getPhone());
    }


    @Override
    public void onGetCourseClassifySuccess(List<CourseClassifyBean> beans) {
        refreshLayout.finishRefresh();
        if (beans == null) {
            return;
        }
        // Tiles are filled by index, up to five. Beans past the fifth are ignored, and tiles with
        // no matching bean keep whatever they showed before. Only the first image gets the
        // rounded-corner loader with radius 10.
        if (beans.size() > 0) {
            GlideUtils.setImageFillet(10, beans.get(0).getImage(), ivCourse1);
            tvCourse1Name.setText(beans.get(0).getName());
            tvCourse1Title.setText(beans.get(0).getTitle());
        }
        if (beans.size() > 1) {
            GlideUtils.setImages(beans.get(1).getImage(), ivCourse2);
            tvCourse2Name.setText(beans.get(1).getName());
            tvCourse2Title.setText(beans.get(1).getTitle());
        }
        if (beans.size() > 2) {
            GlideUtils.setImages(beans.get(2).getImage(), ivCourse3);
            tvCourse3Name.setText(beans.get(2).getName());
            tvCourse3Title.setText(beans.get(2).getTitle());
        }
        if (beans.size() > 3) {
            GlideUtils.setImages(beans.get(3).getImage(), ivCourse4);
            tvCourse4Name.setText(beans.get(3).getName());
            tvCourse4Title.setText(beans.get(3).getTitle());
        }
        if (beans.size() > 4) {
            GlideUtils.setImages(beans.get(4).getImage(), ivCourse5);
            tvCourse5Name.setText(beans.get(4).getName());
            tvCourse5Title.setText(beans.get(4).getTitle());
        }
    }

    @Override
    public void onGetHomeNewsSuccess(List<NewsBean> datas) {
        refreshLayout.finishRefresh();
        // A new adapter is built on each reply, replacing the previous list wholesale.
        rvNews.setAdapter(new HomeNewsAdapter(getActivity(), datas));
    }


    private void setBanner() {
        homeBanner.setBannerStyle(1);
        //设置图片加载器
        homeBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        homeBanner.setImages(mBanners);
        //设置banner动画效果
        homeBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        homeBanner.isAutoPlay(true);
        //设置轮播时间
        homeBanner.setDelayTime(2500);
        //设置指示器位置（当banner模式中有指示器时）
        homeBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        homeBanner.start();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }


    @Override
    public void onFindStoreIdByLocationSuccess(StoreIdBean bean) {
        // A null bean or id leaves the saved store and the screen unchanged.
        if (bean != null && bean.getStore_id() != null) {
            SpUtils.putString("store_id", bean.getStore_id());
            getData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 is the request code used when opening the location settings screen in onCallBack. On
        // return the permission and location flow runs again, and resultCode is not checked.
        if (requestCode == 888) {
            findStoreIdByLocation();
        }
    }


    @Override
    public void onGetStoreIdSuccess(String storeId) {
        // Three cases: the server returned an id, so save and load; none from the server but one
        // saved earlier, so load with that; neither, so try to locate the device.
        if (TextUtils.isEmpty(storeId)) {
            if (TextUtils.isEmpty(SpUtils.getString("store_id", ""))) {
                // With no stored time the default "0" makes the difference the whole current epoch
                // time, far above a day, so the prompt goes ahead. Each value written here is
                // System.currentTimeMillis() as a string, so parseLong reads it back.
                String timeStr = SpUtils.getString("request_per_time", "0");
                // Don't ask again within a day after the user declined
                if (System.currentTimeMillis() - Long.parseLong(timeStr) < 24 * 60 * 60 * 1000) {
                    return;
                }

                // With permission already granted, location starts at once with no dialog.
                if (Utils.checkLocationRermission(getActivity())) {
                    mUtil.initLocation();
                    mUtil.startLocation();
                } else {
                    DialogHint.Builder builder = new DialogHint.Builder(getActivity());
                    builder.setMessage("请同意定位权限以获取您当前的位置来查找附近门店");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Records the decline time read above, which suppresses the prompt for
                            // the next day.
                            SpUtils.putString("request_per_time", System.currentTimeMillis() + "");
                        }
                    });
                    builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Goes through RxPermissions, so the system permission request is
                            // shown before location starts.
                            findStoreIdByLocation();
                        }
                    });
                    builder.create().show();
                }
            } else {
                getData();
            }
        } else {
            SpUtils.putString("store_id", storeId);
            getData();
        }
    }

    @Override
    public void onCallBack(double lng, double lat, AMapLocation aMapLocation, boolean isSucceed, String message) {
        if (isSucceed) {
            // Coordinates are turned into strings by concatenation, longitude first; for example
            // 116.4 becomes "116.4".
            HomePresenter.getInstance().onFindStoreIdByLocation(lng + "", lat + "", this);
        } else {
            // For a missing location permission (error code 12) the user is offered the location
            // settings screen. Any other error only shows its message as a toast.
            if (aMapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                DialogHint.Builder builder = new DialogHint.Builder(getActivity());
                builder.setMessage("请打开GPS以获取您当前的位置来查找附近门店");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Declining here writes the same timestamp as the permission dialog, so
                        // either refusal silences both prompts for a day.
                        SpUtils.putString("request_per_time", System.currentTimeMillis() + "");
                    }
                });
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The result comes back through onActivityResult, which retries the
                        // location flow.
                        startActivityForResult(intent, 888);
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else {
                showToast(aMapLocation.getErrorInfo());
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client created in onResume.
        mUtil.destroyLocation();
    }
}
