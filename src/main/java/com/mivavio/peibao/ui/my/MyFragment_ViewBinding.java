package com.mivavio.peibao.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View ivSettingView;

  private View rlUserInfoView;

  private View tvMySurplusHourView;

  private View tvMyIntegralView;

  private View tvMyCollectView;

  private View tvMyAppointmentCourseView;

  private View tvAboutUsView;

  private View tvFeedbackView;

  private View tvKefuView;

  private View tvShareView;

  private View tvMyOrderView;

  private View tvHavePaidView;

  private View tvUnpaidView;

  private View tvDoneView;

  private View view7f0801cc;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivAccountHead = Utils.findRequiredViewAsType(source, R.id.iv_account_head, "field 'ivAccountHead'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_surplus_hour, "field 'tvMySurplusHour' and method 'onViewClicked'");
    target.tvMySurplusHour = Utils.castView(view, R.id.tv_my_surplus_hour, "field 'tvMySurplusHour'", TextView.class);
    tvMySurplusHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_integral, "field 'tvMyIntegral' and method 'onViewClicked'");
    target.tvMyIntegral = Utils.castView(view, R.id.tv_my_integral, "field 'tvMyIntegral'", TextView.class);
    tvMyIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_collect, "field 'tvMyCollect' and method 'onViewClicked'");
    target.tvMyCollect = Utils.castView(view, R.id.tv_my_collect, "field 'tvMyCollect'", TextView.class);
    tvMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_appointment_course, "field 'tvMyAppointmentCourse' and method 'onViewClicked'");
    target.tvMyAppointmentCourse = Utils.castView(view, R.id.tv_my_appointment_course, "field 'tvMyAppointmentCourse'", TextView.class);
    tvMyAppointmentCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder' and method 'onViewClicked'");
    target.tvMyOrder = Utils.castView(view, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    tvMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_paid, "field 'tvHavePaid' and method 'onViewClicked'");
    target.tvHavePaid = Utils.castView(view, R.id.tv_have_paid, "field 'tvHavePaid'", TextView.class);
    tvHavePaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unpaid, "field 'tvUnpaid' and method 'onViewClicked'");
    target.tvUnpaid = Utils.castView(view, R.id.tv_unpaid, "field 'tvUnpaid'", TextView.class);
    tvUnpaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUnpaidNum = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_num, "field 'tvUnpaidNum'", TextView.class);
    view = Utils.findRequiredView(source, 2131231180, "method 'onViewClicked'");
    view7f0801cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetting = null;
    target.rlTop = null;
    target.ivAccountHead = null;
    target.tvAccountName = null;
    target.rlUserInfo = null;
    target.tvMySurplusHour = null;
    target.tvMyIntegral = null;
    target.tvMyCollect = null;
    target.tvMyAppointmentCourse = null;
    target.refreshLayout = null;
    target.tvAboutUs = null;
    target.tvFeedback = null;
    target.tvKefu = null;
    target.tvShare = null;
    target.tvMyOrder = null;
    target.tvHavePaid = null;
    target.tvUnpaid = null;
    target.tvDone = null;
    target.tvUnpaidNum = null;

    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    tvMySurplusHourView.setOnClickListener(null);
    tvMySurplusHourView = null;
    tvMyIntegralView.setOnClickListener(null);
    tvMyIntegralView = null;
    tvMyCollectView.setOnClickListener(null);
    tvMyCollectView = null;
    tvMyAppointmentCourseView.setOnClickListener(null);
    tvMyAppointmentCourseView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvMyOrderView.setOnClickListener(null);
    tvMyOrderView = null;
    tvHavePaidView.setOnClickListener(null);
    tvHavePaidView = null;
    tvUnpaidView.setOnClickListener(null);
    tvUnpaidView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    view7f0801cc.setOnClickListener(null);
    view7f0801cc = null;
  }
}
