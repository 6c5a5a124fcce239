/*
 * Settings screen with back, account destruction and logout. The destroy entry is shown only when
 * the stored AUDIT value is "1". Destruction asks for confirmation, then calls the server with a
 * loading state. On success it takes the same logout path as the logout button: the user info is
 * cleared, an ExitEvent is posted, the login screen is started and this screen finishes.
 */
package com.mivavio.peibao.ui.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.commcn.DialogHint;
import com.mivavio.peibao.config.AppConfig;
import com.mivavio.peibao.event.ExitEvent;
import com.mivavio.peibao.ui.login.activity.LoginActivity;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.IDestroyView;
import com.mivavio.peibao.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Log out, and destroy the account while the server's flag (stored by MyFragment) is "1".
 */
public class SettingActivity extends BaseActivity implements IDestroyView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_destroy)
    TextView tvDestroy;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        tvTitle.setText("设置");
        // A missing value reads as "", which hides the destroy entry, as does any value other than
        // "1".
        tvDestroy.setVisibility("1".equals(SpUtils.getString(AppConfig.AUDIT, "")) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_left, R.id.tv_destroy, R.id.tv_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_destroy:
                // A confirmation comes first, because the message warns that a destroyed account
                // cannot be restored.
                DialogHint.Builder builder = new DialogHint.Builder(this);
                builder.setMessage("注销后账号将无法恢复，确认注销？");
                builder.setPositiveButton("注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the request, so the loading state is not
                        // hidden behind it.
                        dialog.dismiss();
                        showLoading();
                        MyPresenter.getInstance().onDestroyAccount(SettingActivity.this);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            case R.id.tv_exit_login:
                exitLogin();
                break;
        }
    }

    /**
     * As MemberInfoActivity logs out: the ExitEvent closes the screens underneath.
     */
    private void exitLogin() {
        // The user info is cleared before the event, so screens that react to it already see no
        // logged-in user.
        PbApplication.getInstance().setUserInfo(null);
        EventBus.getDefault().post(new ExitEvent());
        // Login is started before finish, so the task is not left with no screen while it
        // switches.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onDestroySuccess() {
        // The loading state is hidden here because this screen finishes inside exitLogin.
        hideLoading();
        exitLogin();
    }
}
