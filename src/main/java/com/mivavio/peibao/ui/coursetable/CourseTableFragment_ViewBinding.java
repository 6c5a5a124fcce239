/*
 * Connects a CourseTableFragment to its inflated layout. The constructor looks up each required
 * view by id inside the source view and stores it in the fragment's fields. It also sends clicks
 * on the user-info row and the calendar label to the fragment's onViewClicked. unbind reverses
 * this by clearing the fragment fields and the two listeners, and it works only once.
 */
package com.mivavio.peibao.ui.coursetable;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseTableFragment_ViewBinding implements Unbinder {
  private CourseTableFragment target;

  /**
   * Kept here so unbind can remove the listener even after it has nulled the fragment's own field
   * for this view.
   */
  private View rlUserInfoView;

  private View tvCalendarView;

  public CourseTableFragment_ViewBinding(final CourseTableFragment target, View source) {
    this.target = target;

    View view;
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same fragment method, which has to tell the two views apart by
        // the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calendar, "field 'tvCalendar' and method 'onViewClicked'");
    target.tvCalendar = Utils.castView(view, R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
    tvCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
    target.exView = Utils.findRequiredViewAsType(source, R.id.ex_view, "field 'exView'", ExpandableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseTableFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvBusinessHours = null;
    target.rlTop = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvAge = null;
    target.rlUserInfo = null;
    target.tvCalendar = null;
    target.rvCalendar = null;
    target.exView = null;
    target.refreshLayout = null;

    // Each held view has its listener detached and is then dropped, so neither the listener nor
    // the view is kept by this binder.
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    tvCalendarView.setOnClickListener(null);
    tvCalendarView = null;
  }
}
