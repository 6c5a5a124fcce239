/*
 * Profile tab fragment that loads member info and an order list, shows them in its header and in
 * an unpaid badge, and sends taps on to other screens. initView has to run before any refresh or
 * share tap, because it registers the refresh listener and creates the RxPermissions instance used
 * by requestPermission. onResume and pull-to-refresh both call getData, which fires two presenter
 * requests. Their results come back separately through onGetMemberInfoSuccess and
 * onGetOrderSuccess. The share entry asks for storage permissions first and opens DialogShare only
 * when they are granted.
 */
package com.mivavio.peibao.ui.my;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseFragment;
import com.mivavio.peibao.commcn.DialogHint;
import com.mivavio.peibao.commcn.DialogShare;
import com.mivavio.peibao.ui.coursetable.bean.MemberInfoBean;
import com.mivavio.peibao.ui.coursetable.presenter.CourseTablePresenter;
import com.mivavio.peibao.ui.coursetable.viewer.IMemberInfoViewer;
import com.mivavio.peibao.ui.my.activity.AboutUsActivity;
import com.mivavio.peibao.ui.my.activity.AppointmentCourseActivity;
import com.mivavio.peibao.ui.my.activity.CollectActivity;
import com.mivavio.peibao.ui.my.activity.FeedbackActivity;
import com.mivavio.peibao.ui.my.activity.IntegralActivity;
import com.mivavio.peibao.ui.my.activity.OrderActivity;
import com.mivavio.peibao.ui.my.activity.SettingActivity;
import com.mivavio.peibao.ui.my.activity.SurplusHourActivity;
import com.mivavio.peibao.ui.coursetable.activity.MemberInfoActivity;
import com.mivavio.peibao.ui.my.bean.OrderBean;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.IOrderViewer;
import com.mivavio.peibao.utils.GlideUtils;
import com.mivavio.peibao.utils.SpUtils;
import com.mivavio.peibao.utils.StatusBarUtil;
import com.mivavio.peibao.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class MyFragment extends BaseFragment implements OnRefreshListener, IMemberInfoViewer, IOrderViewer {
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_account_head)
    ImageView ivAccountHead;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_my_surplus_hour)
    TextView tvMySurplusHour;
    @BindView(R.id.tv_my_integral)
    TextView tvMyIntegral;
    @BindView(R.id.tv_my_collect)
    TextView tvMyCollect;
    @BindView(R.id.tv_my_appointment_course)
    TextView tvMyAppointmentCourse;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;
    @BindView(R.id.tv_have_paid)
    TextView tvHavePaid;
    @BindView(R.id.tv_unpaid)
    TextView tvUnpaid;
    @BindView(R.id.tv_done)
    TextView tvDone;
    /**
     * Badge whose text is the size of the list from the last order reply; it is hidden when that
     * list is null or empty.
     */
    @BindView(R.id.tv_unpaid_num)
    TextView tvUnpaidNum;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my;
    }

    /**
     * Set in initView and dereferenced by requestPermission, so initView must have run before the
     * share entry is tapped.
     */
    private RxPermissions mRxPermissions;
    @Override
    public void initView() {

        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        rlTop.setPadding(0, StatusBarUtil.statusBarHeight,0,0);
        // Only pull-to-refresh is wanted; this fragment implements no load-more callback, and
        // refresh gestures call back into onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        mRxPermissions = new RxPermissions(this);
    }

    /**
     * Fires the member-info and order-list requests together, and they complete independently.
     * Only onGetMemberInfoSuccess calls finishRefresh, so the spinner stops when member info
     * arrives, whatever the order reply does.
     */
    private void getData(){
        CourseTablePresenter.getInstance().onGetMemberInfo(this);
        MyPresenter.getInstance().onGetOrderList(1,1,10000000, this);

    }


    /**
     * One handler serves every listed view and dispatches on the view id. An id with no matching
     * case falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_setting, R.id.rl_user_info, R.id.tv_my_surplus_hour, R.id.tv_my_integral, R.id.tv_my_collect, R.id.tv_my_order, R.id.tv_my_appointment_course, R.id.tv_about_us, R.id.tv_feedback, R.id.tv_kefu, R.id.tv_share, R.id.tv_unpaid, R.id.tv_have_paid, R.id.tv_done, 2131231180})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // The index extra picks the starting tab of OrderActivity: 2 here, 1 for the paid
            // entry and 0 for the unpaid entry.
            case R.id.tv_done:  //已完成
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
                break;
            case R.id.tv_have_paid:  // 已付款
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
                break;
            case R.id.tv_unpaid:  //待付款
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
            case R.id.tv_share:   //活动分享
                requestPermission();
                break;
            case R.id.tv_kefu:  //客服
                // With no stored store_phone the tap is ignored and no dialog is shown. The number
                // is read again when the positive button is pressed, so the dial uses whatever
                // value is stored at that moment.
                if (TextUtils.isEmpty(SpUtils.getString("store_phone",""))){ return; }
                DialogHint.Builder builder = new DialogHint.Builder(getActivity());
                builder.setMessage("确认拨打咨询电话?");
                builder.setPositiveButton("去拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Utils.callPhone(getActivity(), SpUtils.getString("store_phone",""));
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.tv_feedback:  //意见反馈
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_about_us:  //关于我们
                intent = new Intent(getActivity(), AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_appointment_course:
                intent = new Intent(getActivity(), AppointmentCourseActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_collect:
                intent = new Intent(getActivity(), CollectActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_integral:
                intent = new Intent(getActivity(), IntegralActivity.class);
                startActivity(intent);
                break;
            // Opens the same destination with the same index 0 as the unpaid entry.
            case R.id.tv_my_order:
                intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
            case R.id.tv_my_surplus_hour:
                intent = new Intent(getActivity(), SurplusHourActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_user_info:
                intent = new Intent(getActivity(), MemberInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_setting:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Asks for both storage permissions at once. RxPermissions emits a single Boolean that is true
     * only if every requested permission is granted, so one denial shows the toast instead of the
     * share dialog.
     */
    public void requestPermission(){

        mRxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            new DialogShare(getActivity(), "http://test.example/share/enjoy.html",
                                    getString(R.string.app_name),
                                    getString(R.string.app_name),"",
                                    new DialogShare.OnShareSuccessListener() {
                                        // Nothing further happens after a successful share.
                                        @Override
                                        public void onShareSuccessListener() {
                                        }
                                    }
                            ).show();
                        } else {
                            showToast("请同意权限后分享");
                        }
                    }
                });
    }




    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the header and badge current after returning from any
        // screen opened in onViewClicked.
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the same two requests that onResume sends.
        getData();
    }

    @Override
    public void onGetMemberInfoSuccess(MemberInfoBean bean) {
        // Ends the pull-to-refresh animation. onGetOrderSuccess never does this, so the spinner's
        // end depends on this reply alone.
        refreshLayout.finishRefresh();
        GlideUtils.setImageCircle(bean.getAvatar(), ivAccountHead);
        tvAccountName.setText(bean.getRealname());
        // A positive end_time places the rz drawable in the bottom slot (the fourth argument),
        // below the name. Otherwise every slot is cleared, which matters because the same TextView
        // is reused across refreshes.
        if (bean.getEnd_time() > 0){
            tvAccountName.setCompoundDrawablesWithIntrinsicBounds(0,0, 0,R.drawable.rz);
        }else {
            tvAccountName.setCompoundDrawablesWithIntrinsicBounds(0,0, 0,0);
        }
        // String concatenation turns is_shenheqi into text before it is saved under the destroy
        // key.
        SpUtils.putString("destroy", bean.getIs_shenheqi() + "");
    }

    @Override
    public void onGetOrderSuccess(List<OrderBean> list) {
        // For example, three returned orders make the badge visible with the text 3. A null or
        // empty list sets it to GONE, so it takes no layout space.
        if (list != null && list.size() > 0){
            tvUnpaidNum.setVisibility(View.VISIBLE);
            tvUnpaidNum.setText(list.size() + "");
        }else {
            tvUnpaidNum.setVisibility(View.GONE);
        }

    }
}
