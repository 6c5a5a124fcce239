/*
 * Wires DialogAppointment's four text views to its fields and routes clicks on cancel and confirm
 * to onViewClicked. Clicks go through DebouncingOnClickListener, which filters rapid repeat taps.
 * unbind clears both the dialog's fields and the listeners, and may run only once.
 */
package com.mivavio.peibao.commcn;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class DialogAppointment_ViewBinding implements Unbinder {
  private DialogAppointment target;

  private View view7f0800a6;

  private View view7f0800a8;

  /**
   * Looks the views up in the window's decor view, so the dialog's content view must already be
   * set.
   */
  public DialogAppointment_ViewBinding(DialogAppointment target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogAppointment_ViewBinding(final DialogAppointment target, View source) {
    this.target = target;

    View view;
    target.dialogTvTime = Utils.findRequiredViewAsType(source, R.id.dialog_tv_time, "field 'dialogTvTime'", TextView.class);
    target.dialogTvName = Utils.findRequiredViewAsType(source, R.id.dialog_tv_name, "field 'dialogTvName'", TextView.class);
    // findRequiredView throws if the id is absent from the layout, and the message names both the
    // field and the handler method.
    view = Utils.findRequiredView(source, R.id.dialog_tv_cancel, "field 'dialogTvCancel' and method 'onViewClicked'");
    target.dialogTvCancel = Utils.castView(view, R.id.dialog_tv_cancel, "field 'dialogTvCancel'", TextView.class);
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_confirm, "field 'dialogTvConfirm' and method 'onViewClicked'");
    target.dialogTvConfirm = Utils.castView(view, R.id.dialog_tv_confirm, "field 'dialogTvConfirm'", TextView.class);
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogAppointment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTvTime = null;
    target.dialogTvName = null;
    target.dialogTvCancel = null;
    target.dialogTvConfirm = null;

    // Removing the listeners stops the views from calling back into the dialog after unbinding.
    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
  }
}
