/*
 * Binds a HomeFragment's view fields to the children of a given root view and sends taps on nine
 * of them to the fragment's single onViewClicked(View) handler. The constructor looks up each view
 * by resource id, checks its type and stores it in the fragment. Each clickable view is also kept
 * in one of the view2131... fields, so unbind can detach its listener after the fragment's own
 * fields are gone. unbind runs once after construction: it clears the fragment's fields and
 * listeners, and a second call throws.
 */
package com.mivavio.peibao.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.mivavio.peibao.widget.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is also what marks the
   * binding as already cleared.
   */
  private HomeFragment target;

  /**
   * Each view2131... field keeps one clickable view so unbind can still reach it after target's
   * matching field has been nulled.
   */
  private View view2131231383;

  private View view2131231407;

  private View view2131231381;

  private View view2131231382;

  private View view2131231193;

  private View view2131231194;

  private View view2131231195;

  private View view2131231196;

  private View view2131231197;

  /**
   * Every id looked up here must exist in source with the stated type, or the lookup throws; the
   * quoted description only goes into that error message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same instance gets both the typed
    // field and the listener.
    View view;
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'tvBusinessHours'", TextView.class);
    // Clickable views are found as plain View first and cast separately, so one lookup serves the
    // field, the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view2131231383 = view;
    // The debouncing listener ignores a second tap that lands before the first one has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view so the fragment can tell which of its nine clickable views fired
        // by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131231407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast checks against the app's own Banner widget type, not a platform class.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_more_course, "field 'tvMoreCourse' and method 'onViewClicked'");
    target.tvMoreCourse = Utils.castView(view, R.id.tv_more_course, "field 'tvMoreCourse'", TextView.class);
    view2131231381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Course images get no listener; taps on a course are caught by its rl_course row further
    // down.
    target.ivCourse1 = Utils.findRequiredViewAsType(source, R.id.iv_course1, "field 'ivCourse1'", ImageView.class);
    target.ivCourse2 = Utils.findRequiredViewAsType(source, R.id.iv_course2, "field 'ivCourse2'", ImageView.class);
    target.ivCourse3 = Utils.findRequiredViewAsType(source, R.id.iv_course3, "field 'ivCourse3'", ImageView.class);
    target.ivCourse4 = Utils.findRequiredViewAsType(source, R.id.iv_course4, "field 'ivCourse4'", ImageView.class);
    target.ivCourse5 = Utils.findRequiredViewAsType(source, R.id.iv_course5, "field 'ivCourse5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_news, "field 'tvMoreNews' and method 'onViewClicked'");
    target.tvMoreNews = Utils.castView(view, R.id.tv_more_news, "field 'tvMoreNews'", TextView.class);
    view2131231382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvCourse1Name = Utils.findRequiredViewAsType(source, R.id.tv_course1_name, "field 'tvCourse1Name'", TextView.class);
    target.tvCourse1Title = Utils.findRequiredViewAsType(source, R.id.tv_course1_title, "field 'tvCourse1Title'", TextView.class);
    // Only the row container of each course is clickable; the name and title text views inside it
    // are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.rl_course1, "field 'rlCourse1' and method 'onViewClicked'");
    target.rlCourse1 = Utils.castView(view, R.id.rl_course1, "field 'rlCourse1'", RelativeLayout.class);
    view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCourse2Name = Utils.findRequiredViewAsType(source, R.id.tv_course2_name, "field 'tvCourse2Name'", TextView.class);
    target.tvCourse2Title = Utils.findRequiredViewAsType(source, R.id.tv_course2_title, "field 'tvCourse2Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_course2, "field 'rlCourse2' and method 'onViewClicked'");
    target.rlCourse2 = Utils.castView(view, R.id.rl_course2, "field 'rlCourse2'", RelativeLayout.class);
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCourse3Name = Utils.findRequiredViewAsType(source, R.id.tv_course3_name, "field 'tvCourse3Name'", TextView.class);
    target.tvCourse3Title = Utils.findRequiredViewAsType(source, R.id.tv_course3_title, "field 'tvCourse3Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_course3, "field 'rlCourse3' and method 'onViewClicked'");
    target.rlCourse3 = Utils.castView(view, R.id.rl_course3, "field 'rlCourse3'", RelativeLayout.class);
    view2131231195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCourse4Name = Utils.findRequiredViewAsType(source, R.id.tv_course4_name, "field 'tvCourse4Name'", TextView.class);
    target.tvCourse4Title = Utils.findRequiredViewAsType(source, R.id.tv_course4_title, "field 'tvCourse4Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_course4, "field 'rlCourse4' and method 'onViewClicked'");
    target.rlCourse4 = Utils.castView(view, R.id.rl_course4, "field 'rlCourse4'", RelativeLayout.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCourse5Name = Utils.findRequiredViewAsType(source, R.id.tv_course5_name, "field 'tvCourse5Name'", TextView.class);
    target.tvCourse5Title = Utils.findRequiredViewAsType(source, R.id.tv_course5_title, "field 'tvCourse5Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_course5, "field 'rlCourse5' and method 'onViewClicked'");
    target.rlCourse5 = Utils.castView(view, R.id.rl_course5, "field 'rlCourse5'", RelativeLayout.class);
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the views and listeners bound in the constructor, so the fragment holds no views
   * after they are destroyed.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so any later call sees the binding as released even if a step
    // below fails.
    this.target = null;

    // Nulling the fragment's fields drops its hold on the view tree.
    target.tvStoreName = null;
    target.tvBusinessHours = null;
    target.tvMsg = null;
    target.tvSearch = null;
    target.homeBanner = null;
    target.tvMoreCourse = null;
    target.ivCourse1 = null;
    target.ivCourse2 = null;
    target.ivCourse3 = null;
    target.ivCourse4 = null;
    target.ivCourse5 = null;
    target.tvMoreNews = null;
    target.rvNews = null;
    target.refreshLayout = null;
    target.rlTop = null;
    target.tvCourse1Name = null;
    target.tvCourse1Title = null;
    target.rlCourse1 = null;
    target.tvCourse2Name = null;
    target.tvCourse2Title = null;
    target.rlCourse2 = null;
    target.tvCourse3Name = null;
    target.tvCourse3Title = null;
    target.rlCourse3 = null;
    target.tvCourse4Name = null;
    target.tvCourse4Title = null;
    target.rlCourse4 = null;
    target.tvCourse5Name = null;
    target.tvCourse5Title = null;
    target.rlCourse5 = null;

    // Removing each listener drops the anonymous listener's reference back to the fragment, then
    // the saved view itself is released.
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
    view2131231407.setOnClickListener(null);
    view2131231407 = null;
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
    view2131231193.setOnClickListener(null);
    view2131231193 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
  }
}
