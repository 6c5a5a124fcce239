/*
 * Binds OrderActivity's tab strip and pager to the views under a source view, and makes the back
 * view call onViewClicked. unbind clears the two fields and removes the listener, and a second
 * unbind throws.
 */
package com.mivavio.peibao.ui.my.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.google.android.material.tabs.TabLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View tvLeftView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // The root is the window's decor view, so the ids are looked up in the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view that was clicked is not passed on, because onViewClicked here takes no
        // arguments.
        target.onViewClicked();
      }
    });
    // Throws if tab_order is not a TabLayout or is missing.
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Null marks the bindings as cleared for the check above.
    this.target = null;

    target.tabOrder = null;
    target.vpOrder = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
