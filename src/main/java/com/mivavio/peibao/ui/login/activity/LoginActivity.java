/*
 * Runs the login screen: password or SMS-code login through the login presenter, third-party login
 * through JShare, and a best-effort location fix whose longitude and latitude go with each login
 * request. Text watchers gate the login button, and the presenter reports back through the viewer
 * callbacks. A successful login stores the user and opens a screen chosen by the user's type. The
 * location prompt is throttled by a timestamp kept in SpUtils, and an EventBus subscription lets
 * any posted UserBean close this screen.
 */
package com.mivavio.peibao.ui.login.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

import com.amap.api.location.AMapLocation;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.commcn.DialogHint;
import com.mivavio.peibao.ui.MainActivity;
import com.mivavio.peibao.ui.counselor.activity.ContractRecordActivity;
import com.mivavio.peibao.ui.login.bean.UserBean;
import com.mivavio.peibao.ui.login.presenter.LoginPresenter;
import com.mivavio.peibao.ui.login.viewer.IGetCodeViewer;
import com.mivavio.peibao.ui.login.viewer.ILoginViewer;
import com.mivavio.peibao.ui.login.viewer.IThreeLandingViewer;
import com.mivavio.peibao.ui.teacher.TeacherMainActivity;
import com.mivavio.peibao.utils.AmapLocationUtil;
import com.mivavio.peibao.utils.LogUtil;
import com.mivavio.peibao.utils.SpUtils;
import com.mivavio.peibao.utils.Utils;
import com.diandong.requestlib.BaseResponse;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements
  TextWatcher, ILoginViewer, IGetCodeViewer, IThreeLandingViewer, AmapLocationUtil.onCallBackListener {
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.tv_left)
	TextView tvLeft;
	@BindView(R.id.login_phone_et)
	EditText loginPhoneEt;
	@BindView(R.id.login_psw_et)
	EditText loginPswEt;
	@BindView(R.id.tv_code_login)
	TextView tvCodeLogin;
	@BindView(R.id.forget_psw_tv)
	TextView forgetPswTv;
	@BindView(R.id.login_tv)
	TextView loginTv;
	@BindView(R.id.tv_get_code)
	TextView tvGetCode;
	@BindView(R.id.wechat_iv)
	ImageView wechatIv;
	@BindView(R.id.qq_iv)
	ImageView qqIv;
	private BaseResponseInfo mData;
	/**
	 * 1 for WeChat and 2 for QQ; set before the user-info request and read later when logging in
	 * or opening the bind-phone screen.
	 */
	private int mThridType;
	private RxPermissions mRxPermissions;
	/**
	 * Countdown seconds for the code button; -1 makes a pending tick stop.
	 */
	private int time = 60;
	private int mLoginType = 1;//1:密码，2：验证码
	private AmapLocationUtil mUtil;
	/**
	 * Both stay 0.0 until a location fix arrives, so a login before that sends "0.0,0.0".
	 */
	private double mLongitude;
	private double mLatitude;
	
	@Override
	public int getLayoutRes() {
		return R.layout.activity_login;
	}
	
	@Override
	public void initView() {
		tvRight.setText("注册");
		loginTv.setClickable(false);
		loginPhoneEt.addTextChangedListener(this);
		loginPswEt.addTextChangedListener(this);
		// Registered here and unregistered in onDestroy.
		EventBus.getDefault().register(this);
		mRxPermissions = new RxPermissions(this);
		mUtil = new AmapLocationUtil(this);
		mUtil.setOnCallBackListener(this);
		// Skips the location prompt for one day after the user declines: 24*60*60*1000 is
		// 86,400,000 ms, which fits in an int. The "0" default makes the first check fall through
		// to the prompt.
		String strTime = SpUtils.getString("request_per_time", "0");
		if (System.currentTimeMillis() - Long.parseLong(strTime) < 24 * 60 * 60 * 1000) {//一天
			return;
		}
		if (Utils.checkLocationRermission(this)) {
			mUtil.initLocation();
			mUtil.startLocation();
		} else {
			// Without the permission, the dialog asks first; declining stores the current time as
			// the timestamp checked above.
			final DialogHint.Builder builder = new DialogHint.Builder(this);
			builder.setMessage("请同意定位权限以获取您当前的位置来查找附近门店");
			builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					SpUtils.putString("request_per_time", System.currentTimeMillis() + "");
				}
			});
			builder.setPositiveButton("同意", new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					getLocation();
				}
			});
			builder.create().show();
		}
	}
	
	private void getLocation() {
		// Starts locating only when both permissions are granted; a refusal does nothing and
		// stores no timestamp.
		mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
		  .subscribe(new Consumer<Boolean>() {
			  @Override
			  public void accept(Boolean granted) {
				  if (granted) {//同意定位权限
					  mUtil.initLocation();
					  mUtil.startLocation();
				  }
			  }
		  });
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 888 is the request code used when onCallBack opens the location settings, so returning
		// from there requests the permission again and retries.
		if (requestCode == 888) {
			getLocation();
		}
	}
	
	@OnClick({R.id.tv_code_login, R.id.forget_psw_tv, R.id.login_tv, R.id.tv_get_code, R.id.tv_left, R.id.tv_right, R.id.wechat_iv,
	  R.id.qq_iv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_right:
				startActivity(new Intent(this, RegisterActivity.class));
				break;
			case R.id.forget_psw_tv:
				startActivity(new Intent(this, ForgetPswActivity.class));
				break;
			case R.id.qq_iv:
				mThridType = 2;
				JShareInterface.getUserInfo(QQ.Name, authListener);
				break;
			case R.id.wechat_iv:
				mThridType = 1;
				JShareInterface.getUserInfo(Wechat.Name, authListener);
				break;
			case R.id.tv_code_login:
				// Switching to code mode resets the countdown and re-enables the code button;
				// switching back sets time to -1 so a running countdown stops at its next tick.
				if (mLoginType == 1) {//获取验证码登录
					mLoginType = 2;
					tvGetCode.setVisibility(View.VISIBLE);
					tvCodeLogin.setText("验证码登陆");
					loginPswEt.setHint("请输入验证码");
					loginPswEt.setInputType(InputType.TYPE_CLASS_NUMBER);
					time = 60;
					tvGetCode.setClickable(true);
					tvGetCode.setText("获取验证码");
				} else {//密码登录
					tvGetCode.setVisibility(View.GONE);
					tvGetCode.setClickable(true);
					time = -1;
					tvCodeLogin.setText("密码登陆");
					loginPswEt.setHint("请输入密码");
					mLoginType = 1;
					loginPswEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}
				break;
			case R.id.login_tv:
				// These checks match afterTextChanged: a password needs at least 6 characters and
				// a code exactly 6.
				if (TextUtils.isEmpty(loginPhoneEt.getText().toString()) || loginPhoneEt.getText().toString().length() != 11) {
					showToast("请输入正确的手机号");
					return;
				}
				String psw = loginPswEt.getText().toString();
				if (mLoginType == 1) {//密码登陆
					if (TextUtils.isEmpty(psw) || psw.length() < 6) {
						showToast("请输入正确的密码");
						return;
					}
				} else {
					if (TextUtils.isEmpty(psw) || psw.length() != 6) {
						showToast("请输入正确的验证码");
						return;
					}
				}
				showLoading();
				// The input goes in the third argument in password mode and in the second in code
				// mode, with an empty string in the other. The mode is sent as "1" or "2" and the
				// location as "longitude,latitude".
				LoginPresenter.getInstance().onLogin(loginPhoneEt.getText().toString()
				  , mLoginType == 1 ? "" : psw
				  , mLoginType == 1 ? psw : "", mLoginType + "", mLongitude + "," + mLatitude, this);
				break;
			case R.id.tv_get_code:
				if (TextUtils.isEmpty(loginPhoneEt.getText().toString())) {
					showToast("请输入手机号");
					return;
				}
				// The countdown begins only when onGetCodeSuccess fires.
				time = 60;
				showLoading();
				LoginPresenter.getInstance().onGetCode(loginPhoneEt.getText().toString(), this);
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
		String phone = loginPhoneEt.getText().toString();
		String pawd = loginPswEt.getText().toString();
		// Only the phone and password fields are watched, and the length rule depends on
		// mLoginType; for example, a 6-character input passes in both modes, while 7 characters
		// pass only in password mode.
		if (TextUtils.isEmpty(phone) || phone.length() != 11) {
			loginTv.setClickable(false);
			loginTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
			return;
		}
		if (TextUtils.isEmpty(pawd)) {
			loginTv.setClickable(false);
			loginTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
			return;
		}
		if (mLoginType == 1) {//密码
			if (pawd.length() < 6) {
				loginTv.setClickable(false);
				loginTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
				return;
			}
		} else {//验证码
			if (pawd.length() != 6) {
				loginTv.setClickable(false);
				loginTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
				return;
			}
		}
		loginTv.setClickable(true);
		loginTv.setBackgroundResource(R.drawable.shap_login_select_bg);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFinishEvent(UserBean userBean) {
		finish();
	}
	
	@Override
	public void onLoginSuccess(UserBean data) {
		hideLoading();
		PbApplication.getInstance().setUserInfo(data);
		// Types 1, 2 and 3 open different screens; any other type only finishes this activity.
		if (data.getType() == 1) {
			startActivity(new Intent(this, MainActivity.class));
		} else if (data.getType() == 2) {
			startActivity(new Intent(this, TeacherMainActivity.class));
		} else if (data.getType() == 3) {
			startActivity(new Intent(this, ContractRecordActivity.class));
		}
		finish();
	}
	
	@Override
	public void onCodeLoginFail(String msg) {
		hideLoading();
		showToast(msg);
		// Stops the countdown and clears the input so that a new code has to be requested.
		time = -1;
		tvGetCode.setText("获取验证码");
		tvGetCode.setClickable(true);
		loginPswEt.setText("");
	}
	
	@Override
	public void onGetCodeSuccess(String code) {
		hideLoading();
		tvGetCode.setClickable(false);
		// Ticks once a second from 59 down; at 0 it restores the label and the button, and it
		// stops early once time is -1.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (time == -1) {
					return;
				}
				time--;
				tvGetCode.setText("已发送(" + time + "s)");
				if (time == 0) {
					time = 60;
					tvGetCode.setText("获取验证码");
					tvGetCode.setClickable(true);
					return;
				}
				new Handler().postDelayed(this, 1000);
			}
		}, 1000);
	}
	
	@Override
	protected void onDestroy() {
		// Stops location updates before the activity is torn down.
		mUtil.destroyLocation();
		super.onDestroy();
		time = -1;
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	public void onThreeLandingSuccess(UserBean data) {
		hideLoading();
		PbApplication.getInstance().setUserInfo(data);
		if (data.getType() == 1) {
			startActivity(new Intent(this, MainActivity.class));
		} else if (data.getType() == 2) {
			startActivity(new Intent(this, TeacherMainActivity.class));
		} else if (data.getType() == 3) {
			startActivity(new Intent(this, ContractRecordActivity.class));
		}
		finish();
	}
	
	@Override
	public void onThreeLandingFail(BaseResponse baseResponse) {
		hideLoading();
		// A 202 code opens the bind-phone screen with the openid, avatar URL and nickname from
		// mData, which the handler set before sending this request.
		if (baseResponse.getCode() == 202) {//跳转绑定手机页面
			String openId = ((UserInfo) mData).getOpenid();
			String nickname = ((UserInfo) mData).getName();
			startActivity(BindPhoneActivity.GoToIntent(this, openId, ((UserInfo) mData).getImageUrl(), nickname, mThridType));
		} else {
			showToast(baseResponse.getMsg());
		}
	}
	
	@Override
	public void onCallBack(double longitude, double latitude, AMapLocation location, boolean isSuccess, String msg) {
		// On failure, only the location-permission error code prompts for settings; declining
		// stores the same timestamp initView checks, so the prompt is skipped for a day.
		if (isSuccess) {
			mLongitude = longitude;
			mLatitude = latitude;
		} else {
			if (location.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
				final DialogHint.Builder builder = new DialogHint.Builder(this);
				builder.setMessage("请打开GPS以获取您当前的位置来查找附近门店");
				builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						SpUtils.putString("request_per_time", System.currentTimeMillis() + "");
					}
				});
				builder.setPositiveButton("去设置", new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						startActivityForResult(intent, 888);
						dialog.dismiss();
					}
				});
				builder.create().show();
			} else {
				showToast(location.getErrorInfo());
			}
		}
	}
	
	//三方登陆监听
	private Handler handler = new Handler() {
		// Runs on the looper of the thread that created the activity. Message 1 carries the user
		// info from authListener; it is stored in mData for onThreeLandingFail, and its openid is
		// used to log in.
		public void handleMessage(Message message) {
			super.handleMessage(message);
			if (message.what == 1) {
				mData = (BaseResponseInfo) message.obj;
				String openId = ((UserInfo) mData).getOpenid();
				showLoading();
				LoginPresenter.getInstance().onThreeLanding(openId, mThridType
				  , mLongitude + "," + mLatitude, LoginActivity.this);
			}
		}
	};
	
	private AuthListener authListener = new AuthListener() {
		@Override
		public void onComplete(Platform platform, int i, BaseResponseInfo data) {
			// Forwards only UserInfo results of the user-info action from the two supported
			// platforms; other actions and types are ignored.
			switch (i) {
				case Platform.ACTION_USER_INFO:
					if (data instanceof UserInfo) {
						if (platform.getName().equals(Wechat.Name) || platform.getName().equals(QQ.Name)) {
							Message msg = new Message();
							msg.obj = data;
							msg.what = 1;
							handler.sendMessage(msg);
						}
					}
					break;
			}
		}
		
		@Override
		public void onError(Platform platform, int i, int i1, Throwable e) {
			// Errors and cancels are only logged; showLoading runs only after a result reaches the
			// handler, so there is no loading state to clear here.
			LogUtil.d("onError");
		}
		
		@Override
		public void onCancel(Platform platform, int i) {
			LogUtil.d("onCancel");
		}
	};
}
