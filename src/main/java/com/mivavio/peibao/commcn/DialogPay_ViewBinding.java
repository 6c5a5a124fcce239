/*
 * Binds a DialogPay to its three pay-option views. The constructor finds each required view by id
 * under the source, which defaults to the window's decor view. It stores each view in the dialog's
 * field and routes its clicks to onViewClicked through a debouncing listener. unbind reverses this
 * exactly once, clearing fields and listeners, and a second call throws.
 */
package com.mivavio.peibao.commcn;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class DialogPay_ViewBinding implements Unbinder {
  private DialogPay target;

  private View cancelPayTvView;

  private View wxPayTvView;

  private View zfbPayTvView;

  public DialogPay_ViewBinding(DialogPay target) {
    // Uses the decor view as the root, so the dialog's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogPay_ViewBinding(final DialogPay target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.cancel_pay_tv, "field 'cancelPayTv' and method 'onViewClicked'");
    target.cancelPayTv = Utils.castView(view, R.id.cancel_pay_tv, "field 'cancelPayTv'", TextView.class);
    cancelPayTvView = view;
    // The debouncing listener drops a tap that follows another too closely, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_tv, "field 'wxPayTv' and method 'onViewClicked'");
    target.wxPayTv = Utils.castView(view, R.id.wx_pay_tv, "field 'wxPayTv'", TextView.class);
    wxPayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_pay_tv, "field 'zfbPayTv' and method 'onViewClicked'");
    target.zfbPayTv = Utils.castView(view, R.id.zfb_pay_tv, "field 'zfbPayTv'", TextView.class);
    zfbPayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogPay target = this.target;
    // target is nulled just below, so this guard makes a repeated unbind fail at once instead of
    // acting on cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelPayTv = null;
    target.wxPayTv = null;
    target.zfbPayTv = null;

    // Removing each listener drops the anonymous listener that still refers to the dialog.
    cancelPayTvView.setOnClickListener(null);
    cancelPayTvView = null;
    wxPayTvView.setOnClickListener(null);
    wxPayTvView = null;
    zfbPayTvView.setOnClickListener(null);
    zfbPayTvView = null;
  }
}
