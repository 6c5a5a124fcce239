/*
 * Connects a LoginActivity to its layout. Ten views are stored in the activity's fields, and eight
 * of them (tv_right, tv_left, tv_code_login, forget_psw_tv, login_tv, tv_get_code, wechat_iv and
 * qq_iv) send taps, with the tapped view, to the single onViewClicked method, which must tell them
 * apart by id. The phone and password inputs get no listener. unbind clears the fields and removes
 * the eight listeners, once.
 */
package com.mivavio.peibao.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each click view is kept here only so unbind can remove its listener. The listener captures
   * target, so a view left holding one would still call into the activity.
   */
  private View tvRightView;

  private View tvLeftView;

  private View tvCodeLoginView;

  private View forgetPswTvView;

  private View loginTvView;

  private View tvGetCodeView;

  private View wechatIvView;

  private View qqIvView;

  /**
   * Uses the decor view as the lookup root, so the activity must have set its content view first
   * or the required lookups throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found once. castView then checks the type
    // (TextView here, ImageView for wechat_iv and qq_iv) before the field is set; a missing id or
    // a wrong type throws with the description string in the message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier tap on a debounced
    // view is still being handled. Rapid taps on login_tv or the other seven views therefore reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two inputs are only stored, with no listener, so their text is read by the activity when
    // it needs it.
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
    target.loginPswEt = Utils.findRequiredViewAsType(source, R.id.login_psw_et, "field 'loginPswEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    tvCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_psw_tv, "field 'forgetPswTv' and method 'onViewClicked'");
    target.forgetPswTv = Utils.castView(view, R.id.forget_psw_tv, "field 'forgetPswTv'", TextView.class);
    forgetPswTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_iv, "field 'wechatIv' and method 'onViewClicked'");
    target.wechatIv = Utils.castView(view, R.id.wechat_iv, "field 'wechatIv'", ImageView.class);
    wechatIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_iv, "field 'qqIv' and method 'onViewClicked'");
    target.qqIv = Utils.castView(view, R.id.qq_iv, "field 'qqIv'", ImageView.class);
    qqIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target is nulled first; the local copy is then used to clear
    // the ten fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvLeft = null;
    target.loginPhoneEt = null;
    target.loginPswEt = null;
    target.tvCodeLogin = null;
    target.forgetPswTv = null;
    target.loginTv = null;
    target.tvGetCode = null;
    target.wechatIv = null;
    target.qqIv = null;

    // Listeners are removed after the fields are cleared, in the order the views were bound, and
    // each view is then released. Adding a click view means adding its removal here too.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvCodeLoginView.setOnClickListener(null);
    tvCodeLoginView = null;
    forgetPswTvView.setOnClickListener(null);
    forgetPswTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    wechatIvView.setOnClickListener(null);
    wechatIvView = null;
    qqIvView.setOnClickListener(null);
    qqIvView = null;
  }
}
