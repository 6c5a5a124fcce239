/*
 * Launch screen that decides where the app goes first. Until "is_agree" has been saved, it shows a
 * consent dialog and acts as that dialog's callback. After that, it opens login when there is no
 * uid, or a role-specific home screen picked by "store_state".
 */
package com.mivavio.peibao.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.base.PbActivityManager;
import com.mivavio.peibao.commcn.DialogConfirmUtil;
import com.mivavio.peibao.ui.MainActivity;
import com.mivavio.peibao.ui.counselor.activity.ContractRecordActivity;
import com.mivavio.peibao.ui.teacher.TeacherMainActivity;
import com.mivavio.peibao.utils.SpUtils;

public class WelcomeActivity extends BaseActivity implements DialogConfirmUtil.OnConfirmCallback {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_welcome;
    }


    @Override
    public void initView() {
        String is_agree = SpUtils.getString("is_agree", "");
        // Returns before finish, so this activity stays open beneath the dialog until one of the
        // callbacks runs.
        if (TextUtils.isEmpty(is_agree)) {
            showAgreeDialog();
            return;
        }
        String uid = PbApplication.getInstance().getUid();
        if (TextUtils.isEmpty(uid)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // A store_state other than "1", "2" or "3" starts nothing, but finish below still
            // closes the screen.
            String store_state = SpUtils.getString("store_state", "");
            if (store_state.equals("1")) {
                startActivity(new Intent(this, MainActivity.class));
            } else if (store_state.equals("2")) {
                startActivity(new Intent(this, TeacherMainActivity.class));
            } else if (store_state.equals("3")) {
                startActivity(new Intent(this, ContractRecordActivity.class));
            }
        }
        finish();
    }


    private void showAgreeDialog() {
        String content = getResources().getString(R.string.agree_str);
        DialogConfirmUtil.showConfirm(this, "服务协议和隐私政策", content, "同意", "暂不使用", true, this);
    }

    @Override
    public void onSuccess(String str) {
        // Saving the flag first means later launches skip the dialog. Accepting always leads to
        // LoginActivity, without checking for an existing uid.
        SpUtils.putString("is_agree", "1");
        PbApplication.getInstance().initApp();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onFail(String str) {
        // Nothing is saved when the user declines, so the dialog appears again on the next launch.
        PbActivityManager.getInstance().exitApp();
    }
}
