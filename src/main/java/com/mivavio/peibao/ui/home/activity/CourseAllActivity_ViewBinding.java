/*
 * Binds CourseAllActivity's title bar, tabs and pager, and sends taps on tv_left to the activity's
 * parameterless onViewClicked. The one-argument constructor uses the window's decor view as the
 * root, so it only finds views after the content view is set. unbind clears the fields and the
 * tv_left listener, and calling it twice throws.
 */
package com.mivavio.peibao.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.google.android.material.tabs.TabLayout;

public class CourseAllActivity_ViewBinding implements Unbinder {
  private CourseAllActivity target;

  /**
   * Keeps the tv_left view so unbind can remove its listener after the activity's field is nulled.
   */
  private View view2131231378;

  public CourseAllActivity_ViewBinding(CourseAllActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public CourseAllActivity_ViewBinding(final CourseAllActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131231378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed because the target handler takes no argument.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlPageTitle = Utils.findRequiredViewAsType(source, R.id.rl_page_title, "field 'rlPageTitle'", RelativeLayout.class);
    target.tabCourse = Utils.findRequiredViewAsType(source, R.id.tab_course, "field 'tabCourse'", TabLayout.class);
    target.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CourseAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.rlPageTitle = null;
    target.tabCourse = null;
    target.vpCourse = null;

    view2131231378.setOnClickListener(null);
    view2131231378 = null;
  }
}
