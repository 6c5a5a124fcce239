/*
 * Binds SurplusHourActivity's title and list views to the views under a source view, and makes
 * tv_left call onViewClicked. unbind clears both fields and the listener, and a second call
 * throws.
 */
package com.mivavio.peibao.ui.my.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class SurplusHourActivity_ViewBinding implements Unbinder {
  private SurplusHourActivity target;

  private View tvLeftView;

  public SurplusHourActivity_ViewBinding(SurplusHourActivity target) {
    // The root is the window's decor view, so the ids are searched in the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public SurplusHourActivity_ViewBinding(final SurplusHourActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not used, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws if lv_hour is missing or is not a ListView.
    target.lvHour = Utils.findRequiredViewAsType(source, R.id.lv_hour, "field 'lvHour'", ListView.class);
  }

  @Override
  public void unbind() {
    SurplusHourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target lets the check above catch a second unbind.
    this.target = null;

    target.tvTitle = null;
    target.lvHour = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
