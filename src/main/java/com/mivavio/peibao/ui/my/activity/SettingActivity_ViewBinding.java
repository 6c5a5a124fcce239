/*
 * Binds SettingActivity's title and destroy fields and three click targets to the views under a
 * source view. Each click forwards the view to onViewClicked, which branches on its id. unbind
 * clears the fields and listeners, and a second call throws.
 */
package com.mivavio.peibao.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind can detect that it was already run.
   */
  private SettingActivity target;

  private View tvLeftView;

  private View tvDestroyView;

  private View tvExitLoginView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_destroy is both a field, whose visibility initView changes, and a click target, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_destroy, "field 'tvDestroy' and method 'onViewClicked'");
    target.tvDestroy = Utils.castView(view, R.id.tv_destroy, "field 'tvDestroy'", TextView.class);
    tvDestroyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "method 'onViewClicked'");
    tvExitLoginView = view;
    // The debounce keeps a double tap on logout from opening the login screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call throws.
    this.target = null;

    target.tvTitle = null;
    target.tvDestroy = null;

    // Removing the listeners drops the anonymous classes' links to the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvDestroyView.setOnClickListener(null);
    tvDestroyView = null;
    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
  }
}
