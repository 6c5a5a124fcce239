/*
 * Binds CourseBuyActivity's views. Title, cover, course title, time and money are only looked up
 * and assigned. tvLeft, tvWx, tvZfb and tvIntegral also forward clicks through debouncing
 * listeners to onViewClicked(View), which tells them apart by the view's id. When only the
 * activity is given, lookups start at its decor view. unbind clears every field and listener once
 * and throws if called again.
 */
package com.mivavio.peibao.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class CourseBuyActivity_ViewBinding implements Unbinder {
  private CourseBuyActivity target;

  private View tvLeftView;

  private View tvWxView;

  private View tvZfbView;

  private View tvIntegralView;

  public CourseBuyActivity_ViewBinding(CourseBuyActivity target) {
    // The decor view root needs the content view already set, which BaseActivity ensures by
    // calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CourseBuyActivity_ViewBinding(final CourseBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A clickable view is first found as a plain View and kept here for unbind, then cast for the
    // activity's field.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Each click passes the tapped view on, and a quick repeat tap is dropped by the debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb' and method 'onViewClicked'");
    target.tvZfb = Utils.castView(view, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    tvZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cover and course title are display-only, so they get no listener.
    target.ivCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'ivCourseCover'", ImageView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
    target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    tvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    target.tvCourseMoney = Utils.findRequiredViewAsType(source, R.id.tv_course_money, "field 'tvCourseMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseBuyActivity target = this.target;
    // target is nulled next, so a second unbind fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it holding views after unbinding.
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvWx = null;
    target.tvZfb = null;
    target.ivCourseCover = null;
    target.tvCourseTitle = null;
    target.tvIntegral = null;
    target.tvCourseTime = null;
    target.tvCourseMoney = null;

    // Each anonymous listener refers to the activity, so removing the listeners breaks that link
    // from the views.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvZfbView.setOnClickListener(null);
    tvZfbView = null;
    tvIntegralView.setOnClickListener(null);
    tvIntegralView = null;
  }
}
