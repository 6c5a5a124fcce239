/*
 * Base for the app's activities. onCreate makes the status bar transparent with dark text and
 * records its height in StatusBarUtil. It then inflates the subclass layout, binds views with
 * ButterKnife and registers with PbActivityManager. Only after that does it call initView, so
 * subclasses can use bound views there. It also gives a lazily made loading dialog and a default
 * onError that hides the dialog and toasts the response message.
 */
package com.mivavio.peibao.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.diandong.requestlib.BaseResponse;
import com.mivavio.peibao.commcn.LoadingDialog;
import com.mivavio.peibao.utils.StatusBarUtil;
import com.mivavio.peibao.utils.ToastUtil;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
    private LoadingDialog mLoadingDialog;

    public abstract int getLayoutRes();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layouts draw under a transparent status bar and pad their top by statusBarHeight.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtil.setStatusTextColor(true, this);
        // The height comes from the platform dimen "status_bar_height" and goes into a static
        // field that every screen shares.
        StatusBarUtil.statusBarHeight = getResources().getDimensionPixelSize(
                getResources().getIdentifier("status_bar_height", "dimen", "android"));
        setContentView(getLayoutRes());
        // Binding needs the inflated layout, so it must follow setContentView, and it must come
        // before initView, which uses the bound fields.
        ButterKnife.bind(this);
        PbActivityManager.getInstance().addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Removing the activity here keeps exitApp from calling finish on an activity that is
        // already destroyed.
        PbActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        ToastUtil.showToastApplication(msg);
    }

    public void showLoading() {
        // One dialog per activity: it is made on first use and reused on every later call.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.startAnimation();
        mLoadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Default failure path: it stops the loading dialog, then shows the server's message.
     */
    public void onError(BaseResponse response) {
        hideLoading();
        showToast(response.getMsg());
    }
}
