/*
 * Binds MainActivity's container and three tab labels by id, and routes clicks on each label to
 * onViewClicked through a debouncing listener. The constructor fills the activity's fields and
 * keeps each clickable view; unbind clears the fields and detaches the listeners, and may run only
 * once.
 */
package com.mivavio.peibao.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can detach the home label's listener; the two fields below do the same for
   * the course and my labels.
   */
  private View view7f0800f3;

  private View view7f08008b;

  private View view7f080188;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or wrong type fails at bind time with an error naming the given field.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.home_tv, "field 'homeTv' and method 'onViewClicked'");
    target.homeTv = Utils.castView(view, R.id.home_tv, "field 'homeTv'", TextView.class);
    view7f0800f3 = view;
    // Debouncing drops a rapid repeat click, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.coures_tv, "field 'couresTv' and method 'onViewClicked'");
    target.couresTv = Utils.castView(view, R.id.coures_tv, "field 'couresTv'", TextView.class);
    view7f08008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tv, "field 'myTv' and method 'onViewClicked'");
    target.myTv = Utils.castView(view, R.id.my_tv, "field 'myTv'", TextView.class);
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws rather than touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.homeTv = null;
    target.couresTv = null;
    target.myTv = null;

    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
    view7f080188.setOnClickListener(null);
    view7f080188 = null;
  }
}
