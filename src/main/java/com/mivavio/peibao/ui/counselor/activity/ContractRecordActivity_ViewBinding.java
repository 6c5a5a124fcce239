/*
 * Connects ContractRecordActivity's annotated view fields to views looked up by id in a source
 * view, and sends clicks on tv_left and iv_add_contract to onViewClicked through debouncing
 * listeners. The constructor fills the fields; unbind clears them and removes both click
 * listeners. view7f080292 and view7f080139 are kept only so unbind can detach those listeners.
 * unbind works once per instance.
 */
package com.mivavio.peibao.ui.counselor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContractRecordActivity_ViewBinding implements Unbinder {
  private ContractRecordActivity target;

  private View view7f080292;

  private View view7f080139;

  public ContractRecordActivity_ViewBinding(ContractRecordActivity target) {
    // With no source given, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ContractRecordActivity_ViewBinding(final ContractRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or the view has another type,
    // instead of leaving a null field.
    target.dlDrawer = Utils.findRequiredViewAsType(source, R.id.dl_drawer, "field 'dlDrawer'", DrawerLayout.class);
    target.flCounselorInfo = Utils.findRequiredViewAsType(source, R.id.fl_counselor_info, "field 'flCounselorInfo'", FrameLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f080292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_contract, "field 'ivAddContract' and method 'onViewClicked'");
    target.ivAddContract = Utils.castView(view, R.id.iv_add_contract, "field 'ivAddContract'", ImageView.class);
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContractRecordActivity target = this.target;
    // Clearing target makes a second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dlDrawer = null;
    target.flCounselorInfo = null;
    target.rlTop = null;
    target.tvLeft = null;
    target.ivAddContract = null;
    target.rvRecord = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding lambdas that reference the activity.
    view7f080292.setOnClickListener(null);
    view7f080292 = null;
    view7f080139.setOnClickListener(null);
    view7f080139 = null;
  }
}
