/*
 * Drives the password-reset screen. Four text fields share one watcher, which enables the submit
 * button only when every field passes its check. The click handler checks the fields again before
 * asking the login presenter to send a code or to reset the password, and the presenter answers
 * through the viewer callbacks. The time field is shared by the code-button countdown, the failure
 * callback and onDestroy, which set it to -1 to tell a pending countdown tick to stop.
 */
package com.mivavio.peibao.ui.login.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.login.presenter.LoginPresenter;
import com.mivavio.peibao.ui.login.viewer.IGetCodeViewer;
import com.mivavio.peibao.ui.login.viewer.IResetPswViewer;

public class ForgetPswActivity extends BaseActivity implements TextWatcher, IGetCodeViewer, IResetPswViewer {
	@BindView(R.id.tv_left)
	TextView tvLeft;
	@BindView(R.id.forget_phone_et)
	EditText forgetPhoneEt;
	@BindView(R.id.forget_code_et)
	EditText forgetCodeEt;
	@BindView(R.id.get_code_tv)
	TextView getCodeTv;
	@BindView(R.id.forget_psw_et)
	EditText forgetPswEt;
	@BindView(R.id.forget_confirm_psw_et)
	EditText forgetConfirmPswEt;
	@BindView(R.id.forget_chenge_tv)
	TextView forgetChengeTv;
	/**
	 * Seconds left on the code-button countdown: it starts at 60, and -1 is a stop flag that each
	 * pending tick checks.
	 */
	private int time = 60;
	
	@Override
	public int getLayoutRes() {
		return R.layout.activity_forget_psw;
	}
	
	@Override
	public void initView() {
		// Starts disabled; afterTextChanged enables it once every field passes.
		forgetChengeTv.setClickable(false);
		forgetPhoneEt.addTextChangedListener(this);
		forgetCodeEt.addTextChangedListener(this);
		forgetPswEt.addTextChangedListener(this);
		forgetConfirmPswEt.addTextChangedListener(this);
	}
	
	@OnClick({R.id.forget_chenge_tv, R.id.get_code_tv, R.id.tv_left})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			// The checks run in field order and stop at the first failure with one toast; here the
			// code only needs to be non-empty, while the watcher requires exactly 6 characters.
			case R.id.forget_chenge_tv:
				String phone = forgetPhoneEt.getText().toString();
				if (TextUtils.isEmpty(phone) || phone.length() != 11) {
					showToast("请输入正确的格式手机号");
					return;
				}
				String code = forgetCodeEt.getText().toString();
				if (TextUtils.isEmpty(code)) {
					showToast("请输入正确格式的验证码");
					return;
				}
				String psw = forgetPswEt.getText().toString();
				if (TextUtils.isEmpty(psw) || psw.length() < 6) {
					showToast("请输入密码");
					return;
				}
				String confirmPsw = forgetConfirmPswEt.getText().toString();
				if (TextUtils.isEmpty(confirmPsw)) {
					showToast("请再次输入密码");
					return;
				}
				if (!psw.equals(confirmPsw)) {
					showToast("两次密码输入不一致");
					return;
				}
				// hideLoading runs in either result callback; confirmPsw is sent, and it equals
				// psw after the check above.
				showLoading();
				LoginPresenter.getInstance().onResetPsw(phone, code, confirmPsw, 1, this);
				break;
			case R.id.get_code_tv:
				if (TextUtils.isEmpty(forgetPhoneEt.getText().toString())) {
					showToast("请输入手机号");
					return;
				}
				// Reset before the request so the countdown started by onGetCodeSuccess begins
				// from 60; the countdown waits for that success callback.
				time = 60;
				showLoading();
				LoginPresenter.getInstance().onGetCode(forgetPhoneEt.getText().toString(), this);
				break;
			case R.id.tv_left:
				finish();
				break;
		}
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		// Runs for a change in any of the four fields, so it re-reads all of them instead of using
		// s. Each failed rule greys out and disables the button and returns; for example, an
		// 11-digit phone with a 5-digit code stops at the code-length check.
		String phone = forgetPhoneEt.getText().toString();
		String code = forgetCodeEt.getText().toString();
		String psw = forgetPswEt.getText().toString();
		String confirmPsw = forgetConfirmPswEt.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			forgetChengeTv.setClickable(false);
			forgetChengeTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
			return;
		}
		if (phone.length() != 11) {
			forgetChengeTv.setClickable(false);
			forgetChengeTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
			return;
		}
		if (TextUtils.isEmpty(code)) {
			forgetChengeTv.setClickable(false);
			forgetChengeTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
			return;
		}
		if (code.length() != 6) {
			forgetChengeTv.setClickable(false);
			forgetChengeTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
			return;
		}
		if (TextUtils.isEmpty(psw)) {
			forgetChengeTv.setClickable(false);
			forgetChengeTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
			return;
		}
		if (psw.length() < 6) {
			forgetChengeTv.setClickable(false);
			forgetChengeTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
			return;
		}
		if (TextUtils.isEmpty(confirmPsw)) {
			forgetChengeTv.setClickable(false);
			forgetChengeTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
			return;
		}
		if (!psw.equals(confirmPsw)) {
			forgetChengeTv.setClickable(false);
			forgetChengeTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
			return;
		}
		forgetChengeTv.setClickable(true);
		forgetChengeTv.setBackgroundResource(R.drawable.shap_login_select_bg);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Makes any tick still posted return without touching the views.
		time = -1;
	}
	
	@Override
	public void onGetCodeSuccess(String code) {
		hideLoading();
		getCodeTv.setClickable(false);
		// Each tick decrements first, so after one second the label reads 59s. On the 60th tick
		// time reaches 0, is reset to 60 and the button is enabled again; otherwise the tick
		// reposts itself one second later.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (time == -1) {
					return;
				}
				time--;
				getCodeTv.setText("已发送(" + time + "s)");
				if (time == 0) {
					time = 60;
					getCodeTv.setText("获取验证码");
					getCodeTv.setClickable(true);
					return;
				}
				new Handler().postDelayed(this, 1000);
			}
		}, 1000);
	}
	
	@Override
	public void onResetPswSuccess() {
		hideLoading();
		finish();
	}
	
	@Override
	public void onResetPswFail(String msg) {
		hideLoading();
		showToast(msg);
		// stop the running countdown
		time = -1;
		// Re-enables the code button and clears the code field so that a new code has to be
		// requested.
		getCodeTv.setClickable(true);
		getCodeTv.setText("获取验证码");
		forgetCodeEt.setText("");
	}
}
