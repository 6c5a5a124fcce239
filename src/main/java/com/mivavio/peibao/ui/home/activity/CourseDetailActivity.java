/*
 * Shows one course and lets the user share, collect or buy it. initView reads the course id, hides
 * buying when "display" is 1, and requests details with the stored store id.
 * onGetCourseDetailSuccess keeps the bean, which gates every click except back, and renders cover,
 * name, price, hours, validity, HTML content and collected state. Collect and cancel callbacks
 * update mCollected through showCollect, and the collect button reads mCollected to choose which
 * request to send.
 */
package com.mivavio.peibao.ui.home.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.commcn.DialogShare;
import com.mivavio.peibao.config.UrlConfig;
import com.mivavio.peibao.ui.home.bean.CourseDetailBean;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.ICourseCollectCancelViewer;
import com.mivavio.peibao.ui.home.viewer.ICourseDetailViewer;
import com.mivavio.peibao.utils.GlideUtils;

/**
 * 课程详情: extras "id" (course id) and "display" (1 from an appointment: no buying).
 */
public class CourseDetailActivity extends BaseActivity implements ICourseDetailViewer, ICourseCollectCancelViewer {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_course_cover)
    ImageView ivCourseCover;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_money)
    TextView tvCourseMoney;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.tv_course_content)
    TextView tvCourseContent;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    /**
     * Course id from the intent, used for the detail request, the share url and the collect
     * requests.
     */
    private String mId;
    /**
     * Null until details arrive, and while it is null every click except back is ignored.
     */
    private CourseDetailBean mBean;
    /**
     * Tracks the label on tvCollect and changes only through showCollect, so the flag and the text
     * stay in step.
     */
    private boolean mCollected;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("课程详情");
        mId = getIntent().getStringExtra("id");
        // A missing extra defaults to 0, so the buy button stays visible.
        if (getIntent().getIntExtra("display", 0) == 1) {
            tvBuy.setVisibility(View.GONE);
        }
        showLoading();
        // getSid returns "" when no user is stored, and that value is sent as is.
        HomePresenter.getInstance().onGetCourseDetail(mId, PbApplication.getInstance().getSid(), this);
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.tv_collect, R.id.tv_buy})
    public void onViewClicked(View view) {
        // Back is checked before the mBean test so it still works while loading or after a failed
        // load.
        if (view.getId() == R.id.tv_left) {
            finish();
            return;
        }
        if (mBean == null) {//详情未加载
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                // String.format fills the template's placeholders with the course id, user id and
                // store id, in that order.
                String url = String.format(UrlConfig.COURSE_DETAIL_H5, mId, PbApplication.getInstance().getUid(),
                        PbApplication.getInstance().getSid());
                // The share text is the class hours followed by "课时"; for example, class_hour "12"
                // gives "12课时".
                new DialogShare(this, url, mBean.getName(), mBean.getClass_hour() + "课时", mBean.getImage(),
                        () -> showToast("分享成功")).show();
                break;
            case R.id.tv_collect:
                if (mCollected) {
                    // The cancel call gets null as its first argument and the course id as its
                    // second.
                    HomePresenter.getInstance().onCourseCollectCancel(null, mId, this);
                } else {
                    HomePresenter.getInstance().onCourseCollect(mId, this);
                }
                break;
            case R.id.tv_buy:
                // Passes the whole loaded bean as an extra so CourseBuyActivity can show the same
                // details.
                startActivity(new Intent(this, CourseBuyActivity.class).putExtra("bean", mBean));
                break;
        }
    }

    @Override
    public void onGetCourseDetailSuccess(CourseDetailBean bean) {
        hideLoading();
        mBean = bean;
        GlideUtils.setImageFillet(5, bean.getImage(), ivCourseCover);
        tvCourseTitle.setText(bean.getName());
        tvCourseMoney.setText("￥" + bean.getPrice());
        // For example, class_hour "10" and youxiao_times "30" give "10课时 · 有效期30天".
        tvCourseTime.setText(bean.getClass_hour() + "课时 · 有效期" + bean.getYouxiao_times() + "天");
        // Html.fromHtml turns markup in content into styled text instead of showing raw tags.
        tvCourseContent.setText(Html.fromHtml(bean.getContent()));
        // Only is_soucang equal to 1 shows the collected label; any other value shows "收藏".
        showCollect(bean.getIs_soucang() == 1);
    }

    @Override
    public void onCouorseCollectSuccess() {
        showToast("收藏成功");
        showCollect(true);
    }

    @Override
    public void onCourseCollectCancelSuccess() {
        showToast("已取消收藏");
        showCollect(false);
    }

    /**
     * The one place that sets mCollected, so the flag and the label never disagree.
     */
    private void showCollect(boolean collected) {
        mCollected = collected;
        tvCollect.setText(collected ? "已收藏" : "收藏");
    }
}
