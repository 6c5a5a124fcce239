/*
 * Connects ForgetPswActivity's fields to views found in its layout and routes clicks on the three
 * clickable views to onViewClicked. Those three views are kept so that unbind can detach their
 * listeners and clear the activity's fields.
 */
package com.mivavio.peibao.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class ForgetPswActivity_ViewBinding implements Unbinder {
  private ForgetPswActivity target;

  private View tvLeftView;
  private View getCodeTvView;
  private View forgetChengeTvView;

  /**
   * Looks up views under the window's decor view, so the activity's content view must already be
   * set.
   */
  public ForgetPswActivity_ViewBinding(ForgetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing; the view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // All three clickable views call the same handler, which tells them apart by id; the
    // debouncing listener drops repeat clicks that arrive before it resets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.forgetPhoneEt = Utils.findRequiredViewAsType(source, R.id.forget_phone_et, "field 'forgetPhoneEt'", EditText.class);
    target.forgetCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_code_et, "field 'forgetCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    getCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.forgetPswEt = Utils.findRequiredViewAsType(source, R.id.forget_psw_et, "field 'forgetPswEt'", EditText.class);
    target.forgetConfirmPswEt = Utils.findRequiredViewAsType(source, R.id.forget_confirm_psw_et, "field 'forgetConfirmPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_chenge_tv, "field 'forgetChengeTv' and method 'onViewClicked'");
    target.forgetChengeTv = Utils.castView(view, R.id.forget_chenge_tv, "field 'forgetChengeTv'", TextView.class);
    forgetChengeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPswActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.forgetPhoneEt = null;
    target.forgetCodeEt = null;
    target.getCodeTv = null;
    target.forgetPswEt = null;
    target.forgetConfirmPswEt = null;
    target.forgetChengeTv = null;

    // Clearing the listeners releases the anonymous listener objects, each of which holds a
    // reference to the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    forgetChengeTvView.setOnClickListener(null);
    forgetChengeTvView = null;
  }
}
