/*
 * Connects the fragment's annotated fields to views in its inflated layout and sends two views'
 * clicks to onViewClicked. The constructor looks up each view by id and fails, naming the field,
 * if a view is missing or of the wrong type. unbind reverses this: it drops the target, nulls
 * every bound field and removes both click listeners. A second call to unbind throws.
 */
package com.mivavio.peibao.ui.teacher.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherCoursetableFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private TeacherCoursetableFragment target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View rlTeacherInfoView;

  private View tvCalendarView;

  @UiThread
  public TeacherCoursetableFragment_ViewBinding(final TeacherCoursetableFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivTeacherHead = Utils.findRequiredViewAsType(source, R.id.iv_teacher_head, "field 'ivTeacherHead'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    // Found as a plain View first and then cast, because the same view needs both the field
    // assignment and a click listener.
    view = Utils.findRequiredView(source, R.id.rl_teacher_info, "field 'rlTeacherInfo' and method 'onViewClicked'");
    target.rlTeacherInfo = Utils.castView(view, R.id.rl_teacher_info, "field 'rlTeacherInfo'", RelativeLayout.class);
    rlTeacherInfoView = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    target.rvTeacherCoursetable = Utils.findRequiredViewAsType(source, R.id.rv_teacher_coursetable, "field 'rvTeacherCoursetable'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherCoursetableFragment target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvBusinessHours = null;
    target.rlTop = null;
    target.ivTeacherHead = null;
    target.tvTeacherName = null;
    target.tvCourseNum = null;
    target.rlTeacherInfo = null;
    target.tvCalendar = null;
    target.rvCalendar = null;
    target.rvTeacherCoursetable = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listener classes.
    rlTeacherInfoView.setOnClickListener(null);
    rlTeacherInfoView = null;
    tvCalendarView.setOnClickListener(null);
    tvCalendarView = null;
  }
}
