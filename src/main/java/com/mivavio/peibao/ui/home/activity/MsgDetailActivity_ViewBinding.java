/*
 * Connects a MsgDetailActivity to its layout. The title and content TextViews are stored in the
 * activity's fields, and tv_left taps go to onViewClicked. unbind clears the fields and the
 * listener exactly once.
 */
package com.mivavio.peibao.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  private MsgDetailActivity target;

  /**
   * Held so unbind can detach the listener, which captures target and would otherwise keep the
   * activity reachable from the view.
   */
  private View tvLeftView;

  /**
   * Uses the decor view as the lookup root, so the content view must already be set or the
   * required lookups throw.
   */
  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MsgDetailActivity target = this.target;
    // Throws on a repeated unbind because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    // Detached after the fields are cleared, so the back view no longer calls into the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
