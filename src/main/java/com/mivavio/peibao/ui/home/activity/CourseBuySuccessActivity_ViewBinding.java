/*
 * Binds CourseBuySuccessActivity's five text views by id. It routes the back view's clicks,
 * debounced, to onViewClicked() with no argument. tv_left has no field on the activity and is kept
 * only in tvLeftView. unbind clears everything once and throws if called again.
 */
package com.mivavio.peibao.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class CourseBuySuccessActivity_ViewBinding implements Unbinder {
  private CourseBuySuccessActivity target;

  private View tvLeftView;

  public CourseBuySuccessActivity_ViewBinding(CourseBuySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseBuySuccessActivity_ViewBinding(final CourseBuySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    // tv_left has only a click method on the activity, so it is kept here solely to remove its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed on, to match the activity's no-argument handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseBuySuccessActivity target = this.target;
    // target is nulled next, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCourseName = null;
    target.tvOrderNum = null;
    target.tvPrice = null;
    target.tvPayTime = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
