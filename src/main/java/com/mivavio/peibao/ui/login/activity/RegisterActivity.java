package com.mivavio.peibao.ui.login.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.login.bean.UserBean;
import com.mivavio.peibao.ui.login.presenter.LoginPresenter;
import com.mivavio.peibao.ui.login.viewer.IGetCodeViewer;
import com.mivavio.peibao.ui.login.viewer.IRegisterViewer;
import com.mivavio.peibao.utils.AmapLocationUtil;
import com.mivavio.peibao.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sign-up with phone, SMS code and password; the location goes along as "longitude,latitude", as on
 * the login screen. Success logs the user in and opens UserInfoPerfectActivity.
 */
public class RegisterActivity extends BaseActivity implements TextWatcher, IGetCodeViewer, IRegisterViewer, AmapLocationUtil.onCallBackListener {
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.register_code_et)
    EditText registerCodeEt;
    @BindView(R.id.get_code_tv)
    TextView getCodeTv;
    @BindView(R.id.register_psw_et)
    EditText registerPswEt;
    @BindView(R.id.register_tv)
    TextView registerTv;
    private int time = 60;
    private AmapLocationUtil mUtil;
    private double mLongitude;
    private double mLatitude;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        registerTv.setClickable(false);
        registerPhoneEt.addTextChangedListener(this);
        registerCodeEt.addTextChangedListener(this);
        registerPswEt.addTextChangedListener(this);
        mUtil = new AmapLocationUtil(this);
        mUtil.setOnCallBackListener(this);
        // The login screen has already asked for the permission.
        if (Utils.checkLocationRermission(this)) {
            mUtil.initLocation();
            mUtil.startLocation();
        }
    }

    @OnClick({R.id.tv_left, R.id.get_code_tv, R.id.register_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_tv:
                String phone = registerPhoneEt.getText().toString();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }
                String code = registerCodeEt.getText().toString();
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    showToast("请输入正确的验证码");
                    return;
                }
                String psw = registerPswEt.getText().toString();
                if (TextUtils.isEmpty(psw) || psw.length() < 6) {
                    showToast("请输入正确的密码");
                    return;
                }
                showLoading();
                LoginPresenter.getInstance().goToRegister(phone, code, psw, mLongitude + "," + mLatitude, this);
                break;
            case R.id.get_code_tv:
                if (TextUtils.isEmpty(registerPhoneEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                time = 60;
                showLoading();
                LoginPresenter.getInstance().onGetCode(registerPhoneEt.getText().toString(), this);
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
        boolean ok = registerPhoneEt.getText().length() == 11 && registerCodeEt.getText().length() == 6
                && registerPswEt.getText().length() >= 6;
        registerTv.setClickable(ok);
        registerTv.setBackgroundResource(ok ? R.drawable.shap_login_select_bg : R.drawable.shap_login_no_select_bg);
    }

    @Override
    public void onGetCodeSuccess(String code) {
        hideLoading();
        getCodeTv.setClickable(false);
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
    public void onRegisterSuccess(UserBean bean) {
        hideLoading();
        PbApplication.getInstance().setUserInfo(bean);
        EventBus.getDefault().post(new UserBean());
        startActivity(new Intent(this, UserInfoPerfectActivity.class));
        finish();
    }

    @Override
    public void onRegisterFail(String msg) {
        hideLoading();
        showToast(msg);
        time = -1;
        getCodeTv.setText("获取验证码");
        getCodeTv.setClickable(true);
        registerCodeEt.setText("");
    }

    @Override
    public void onCallBack(double longitude, double latitude, AMapLocation location, boolean isSuccess, String msg) {
        if (isSuccess) {
            mLongitude = longitude;
            mLatitude = latitude;
        }
    }

    @Override
    protected void onDestroy() {
        mUtil.destroyLocation();
        super.onDestroy();
        time = -1;
    }
}
