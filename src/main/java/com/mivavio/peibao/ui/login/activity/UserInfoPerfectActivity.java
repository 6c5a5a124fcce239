/*
 * Collects a name, a birth date and a sex choice, checks that the first two are filled, and sends
 * them to LoginPresenter. When that call succeeds, or when the user skips, it opens one of three
 * home screens chosen by the "store_state" value stored in SpUtils. Views are injected by the
 * companion binding class, and every click lands in onViewClicked. The chosen sex is held in mSex
 * and shown by swapping check drawables on the two option views. The presenter reports success
 * back through onMemberInfoPerfectSuccess.
 */
package com.mivavio.peibao.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.MainActivity;
import com.mivavio.peibao.ui.counselor.activity.ContractRecordActivity;
import com.mivavio.peibao.ui.login.presenter.LoginPresenter;
import com.mivavio.peibao.ui.login.viewer.IMemberInfoPerfectViewer;
import com.mivavio.peibao.ui.teacher.TeacherMainActivity;
import com.mivavio.peibao.utils.PickerUtils;
import com.mivavio.peibao.utils.SpUtils;

import java.util.Date;

public class UserInfoPerfectActivity extends BaseActivity implements IMemberInfoPerfectViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    TextView etAge;
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    @BindView(R.id.tv_girl)
    TextView tvGirl;
    @BindView(R.id.tv_cinfirm)
    TextView tvCinfirm;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    /**
     * Sex code sent to the server: 1 for the tv_boy option and 2 for tv_girl. It starts at 1,
     * which matches the checked state that initView draws.
     */
    private int mSex = 1;
    @Override
    public int getLayoutRes() {
        return R.layout.activity_user_info_perfect;
    }


    @Override
    public void initView() {
        // Draws the boy option as checked so the screen agrees with mSex's default before any tap.
        tvBoy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gou_s,0,0,0);
        tvGirl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.d_n,0,0,0);
    }

    @OnClick({R.id.tv_left, R.id.et_age, R.id.tv_boy, R.id.tv_girl,R.id.tv_cinfirm,  R.id.tv_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.et_age:
                // etAge is filled only through this picker. The text that PickerUtils.getTime
                // produces is exactly what is later sent as the birthday.
                PickerUtils.showTimePickerView(this, new PickerUtils.OnPickerListener() {
                    @Override
                    public void onSelectd(Date date) {
                        String time = PickerUtils.getTime(date);
                        etAge.setText(time);
                    }
                });
                break;
            case R.id.tv_boy:
                mSex = 1;
                tvBoy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gou_s,0,0,0);
                tvGirl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.d_n,0,0,0);
                break;
            case R.id.tv_girl:
                mSex = 2;
                tvBoy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.d_n,0,0,0);
                tvGirl.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gou_s,0,0,0);
                break;
            case R.id.tv_cinfirm:
                String name = etName.getText().toString();
                // Name is checked before birthday. The first empty field shows a toast and returns
                // before showLoading, so no request is sent.
                if(TextUtils.isEmpty(name)){
                    showToast("请输入姓名");
                    return;
                }
                String birthday = etAge.getText().toString();
                if(TextUtils.isEmpty(birthday)){
                    showToast("请选择出生日期");
                    return;
                }
              showLoading();
                // user_face is sent empty and the uid is filled in by the presenter. Sex goes as a
                // string, e.g. mSex 2 becomes "2".
                LoginPresenter.getInstance().onMemberInfoPerfect("",name,birthday,mSex+"",this);
                break;
            case R.id.tv_jump:
                // Skipping uses the same routing as the success callback but sends nothing. If
                // store_state is not "1", "2" or "3" (for example the "" default), no screen is
                // started, yet finish still closes this one.
                String store_state = SpUtils.getString("store_state", "");
                if (store_state.equals("1")) {
                    startActivity(new Intent(this, MainActivity.class));
                } else if (store_state.equals("2")) {
                    startActivity(new Intent(this, TeacherMainActivity.class));
                } else if (store_state.equals("3")) {
                    startActivity(new Intent(this, ContractRecordActivity.class));
                }
                finish();
                break;
        }
    }


    @Override
    public void onMemberInfoPerfectSuccess() {

        // This routing duplicates the tv_jump branch, so the two must be changed together to keep
        // skip and submit ending on the same screen.
        String store_state = SpUtils.getString("store_state", "");
        if (store_state.equals("1")) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (store_state.equals("2")) {
            startActivity(new Intent(this, TeacherMainActivity.class));

        } else if (store_state.equals("3")) {
            startActivity(new Intent(this, ContractRecordActivity.class));
        }
        finish();
    }


}
