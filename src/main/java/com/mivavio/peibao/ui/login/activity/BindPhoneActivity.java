/*
 * Binds a phone number to an account signed in through a third party, whose openId, imageUrl, name
 * and thridType arrive as extras built by GoToIntent. The user requests a code, which starts a
 * 60-second resend countdown, then confirms; LoginPresenter calls back onGetCodeSuccess or
 * onThreeLandingBindPhoneSuccess on this activity. On startup it may also fetch the device
 * location so the coordinates can be sent with the bind request; if no fix arrives they stay 0.0.
 * A successful bind stores the user, broadcasts an event, opens UserInfoPerfectActivity and closes
 * this screen.
 */
package com.mivavio.peibao.ui.login.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.commcn.DialogHint;
import com.mivavio.peibao.ui.login.bean.UserBean;
import com.mivavio.peibao.ui.login.presenter.LoginPresenter;
import com.mivavio.peibao.ui.login.viewer.IGetCodeViewer;
import com.mivavio.peibao.ui.login.viewer.IThreeLandingBindPhoneViewer;
import com.mivavio.peibao.utils.AmapLocationUtil;
import com.mivavio.peibao.utils.SpUtils;
import com.mivavio.peibao.utils.Utils;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 三方登录 绑定手机
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, TextWatcher, IGetCodeViewer, IThreeLandingBindPhoneViewer, AmapLocationUtil.onCallBackListener {

    private EditText bindPhoneEt;
    private EditText bindCodeEt;
    private TextView bindCinfirmTv;
    private TextView getCodeTv;
    /**
     * Seconds left on the resend countdown; -1 is a stop marker set in onDestroy that makes the
     * pending tick return early.
     */
    private int time = 60;
    private String mName;
    private String mOpenId;
    private String mImageUrl;
    private int mThridType;
    private AmapLocationUtil mUtil;
    private RxPermissions mRxPermissions;
    /**
     * Stay 0.0 until onCallBack reports success, so a bind without a fix sends "0.0,0.0".
     */
    private double mLongitude,mLatitude;

    /**
     * The extra keys here must match the ones read in initView, including the "thridType"
     * spelling.
     */
    public static Intent GoToIntent(Context context, String openId, String imageUrl , String name , int thridType) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("openId",openId);
        intent.putExtra("imageUrl",imageUrl);
        intent.putExtra("name",name);
        intent.putExtra("thridType",thridType);
        return intent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        // A missing int extra becomes 0; missing string extras become null and are sent to the
        // presenter as null.
        mThridType = getIntent().getIntExtra("thridType",0);
        mOpenId = getIntent().getStringExtra("openId");
        mName = getIntent().getStringExtra("name");
        mImageUrl = getIntent().getStringExtra("imageUrl");
        bindPhoneEt = findViewById(R.id.bind_phone_et);
        bindPhoneEt.addTextChangedListener(this);
        bindCodeEt = findViewById(R.id.bind_code_et);
        bindCodeEt.addTextChangedListener(this);
        getCodeTv = findViewById(R.id.get_code_tv);
        getCodeTv.setOnClickListener(this);
        bindCinfirmTv = findViewById(R.id.bind_cinfirm_tv);
        bindCinfirmTv.setOnClickListener(this);
        // setOnClickListener makes it clickable; it waits for a phone and a code.
        bindCinfirmTv.setClickable(false);
        mRxPermissions = new RxPermissions(this);
        mUtil = new AmapLocationUtil(this);
        mUtil.setOnCallBackListener(this);
        // The default "0" makes the elapsed time huge on first run, so the prompt is shown; the
        // stored value is only ever written from currentTimeMillis.
        String lastRequestPermissioTime = SpUtils.getString("request_per_time", "0");
        // The window is 86,400,000 ms; e.g. cancelling at T and reopening at T+3h skips location,
        // while reopening at T+25h asks again.
        boolean b = System.currentTimeMillis() - Long.parseLong(lastRequestPermissioTime) < 24 * 60 * 60 * 1000;
        //一天内已拒绝过定位请求则不再询问
        if (b) {
            // Returning here skips location entirely, so the coordinates stay at 0.0.
            return;
        }

        // If permission is already granted, location starts right away without showing the dialog.
        if(Utils.checkLocationRermission(this)){
            mUtil.initLocation();
            mUtil.startLocation();
        } else {
            DialogHint.Builder builder = new DialogHint.Builder(this);
            builder.setMessage("请同意定位权限以获取您当前的位置来查找附近门店");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Only the cancel button records the time; agreeing and then denying the
                    // system prompt leaves no record, so the dialog returns next launch.
                    SpUtils.putString("request_per_time", System.currentTimeMillis()+"");
                }
            });
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getLocation();
                }
            });
            builder.create().show();
        }
    }

    private void getLocation(){
        // RxPermissions emits a single true only when both location permissions are granted;
        // otherwise nothing starts.
        mRxPermissions.request("android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION").subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean b) {
                if(b){
                    mUtil.initLocation();
                    mUtil.startLocation();
                }
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 888 matches the request code used to open location settings in onCallBack; the result
        // code is ignored, so returning from settings always re-requests permission.
        if (requestCode == 888) {
            getLocation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_code_tv:
                //获取验证码
                if(TextUtils.isEmpty(bindPhoneEt.getText().toString())){
                    showToast("请输入手机号");
                    return;
                }
                // Resets the countdown before each request so a resend starts again from 60.
                time = 60;
                showLoading();
                LoginPresenter.getInstance().onGetCode(bindPhoneEt.getText().toString(),BindPhoneActivity.this);
                break;
            case R.id.bind_cinfirm_tv:
                //绑定手机号
                showLoading();
                // Coordinates are joined as "longitude,latitude"; e.g. 113.3 and 23.1 give
                // "113.3,23.1".
                LoginPresenter.getInstance().onThreeLandingBindPhone(bindPhoneEt.getText().toString(),bindCodeEt.getText().toString(),mName,mImageUrl,mOpenId,mThridType,mLongitude+","+mLatitude,BindPhoneActivity.this);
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
        // Both fields share this watcher, so it re-reads both instead of using s.
        String phone = bindPhoneEt.getText().toString();
        String code = bindCodeEt.getText().toString();
        // Enables confirm only for an 11-character phone and a 6-character code; e.g. a 10-digit
        // phone keeps it disabled.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(code) && code.length() == 6) {
            //按钮可点击
            bindCinfirmTv.setClickable(true);
            bindCinfirmTv.setBackgroundResource(R.drawable.shap_login_select_bg);
        } else {
            //按钮不可点击
            bindCinfirmTv.setClickable(false);
            bindCinfirmTv.setBackgroundResource(R.drawable.shap_login_no_select_bg);
        }
    }

    @Override
    public void onGetCodeSuccess(String msg) {
        hideLoading();
        // Blocks resends while the countdown runs; it is re-enabled only when time reaches 0.
        getCodeTv.setClickable(false);
        // new Handler() uses the calling thread's Looper, so the ticks run on whichever thread
        // delivered this callback.
        Handler mCleanHandler = new Handler();
        Runnable mCleanRunnable = new Runnable() {
            @Override
            public void run() {
                // Stops the chain once onDestroy has set -1, so no view is touched after destroy.
                if (time == -1) {
                    return;
                }
                // Each tick decrements then reposts; the first tick after one second shows 59s,
                // and the 60th tick reaches 0.
                time--;
                getCodeTv.setText("已发送(" + time + "s)");
                if (time == 0) {
                    // At 0 the briefly shown "0s" text is replaced and time is reset to 60 for the
                    // next request.
                    time = 60;
                    getCodeTv.setText("获取验证码");
                    getCodeTv.setClickable(true);
                } else {
                    mCleanHandler.postDelayed(this, 1000);
                }
            }
        };
        mCleanHandler.postDelayed(mCleanRunnable, 1000);
    }

    @Override
    public void onThreeLandingBindPhoneSuccess(UserBean bean) {
        hideLoading();
        // The user is stored before the event is posted, so subscribers reacting to the empty
        // UserBean can read it from the application.
        PbApplication.getInstance().setUserInfo(bean);
        EventBus.getDefault().post(new UserBean());
        startActivity(new Intent(BindPhoneActivity.this,UserInfoPerfectActivity.class));
        // Finishing removes this screen from the back stack once the user moves on.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes the queued countdown tick return at its next run instead of updating views.
        time = -1;
    }

    @Override
    public void onCallBack(double longitude, double latitude, AMapLocation aMapLocation, boolean success, String msg) {
        // Each successful fix overwrites the previous coordinates.
        if(success){
            mLongitude = longitude;
            mLatitude = latitude;
        } else {
            //位置请求失败
            if(aMapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION){
                DialogHint.Builder builder = new DialogHint.Builder(this);
                builder.setMessage("请打开GPS以获取您当前的位置");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // The 888 result is handled in onActivityResult, which requests permission
                        // again.
                        startActivityForResult(intent,888);
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            } else {
                showToast(aMapLocation.getErrorInfo());
            }
        }
    }
}
