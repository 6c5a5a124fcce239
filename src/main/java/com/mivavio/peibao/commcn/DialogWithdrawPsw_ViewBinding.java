/*
 * Connects DialogWithdrawPsw's close icon, amount text and code field to views found by id under a
 * root view. It routes the icon's clicks to onViewClicked through a DebouncingOnClickListener.
 * unbind reverses this by nulling the fields and removing the click listener. It can be called
 * only once.
 */
package com.mivavio.peibao.commcn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.mivavio.peibao.widget.CodeEditText;

public class DialogWithdrawPsw_ViewBinding implements Unbinder {
  private DialogWithdrawPsw target;

  private View view7f0800a2;

  public DialogWithdrawPsw_ViewBinding(DialogWithdrawPsw target) {
    // Uses the dialog's decor view as the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogWithdrawPsw_ViewBinding(final DialogWithdrawPsw target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the message names both the field and the click method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.dialog_dismiss, "field 'dialogDismiss' and method 'onViewClicked'");
    target.dialogDismiss = Utils.castView(view, R.id.dialog_dismiss, "field 'dialogDismiss'", ImageView.class);
    // The clicked view is kept only so unbind can remove its listener later.
    view7f0800a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dialogWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.dialog_withdraw_money, "field 'dialogWithdrawMoney'", TextView.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", CodeEditText.class);
  }

  @Override
  public void unbind() {
    DialogWithdrawPsw target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogDismiss = null;
    target.dialogWithdrawMoney = null;
    target.etPsw = null;

    // Removing the listener stops clicks from reaching a dialog whose fields are now null.
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
  }
}
