/*
 * Shows the user's points balance, the rule text and the history, and lets the user bind an Alipay
 * account and withdraw. initView starts two requests, and each success callback fills its own
 * views. Bind and withdraw show a loading state that the matching callback hides. After a
 * withdrawal succeeds, the money field is cleared and both requests run again, so the balance and
 * history are refreshed.
 */
package com.mivavio.peibao.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.diandong.requestlib.BaseResponse;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.commcn.DialogWithdrawPsw;
import com.mivavio.peibao.config.AppConfig;
import com.mivavio.peibao.ui.home.bean.IntegraBean;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.IIntegralViewer;
import com.mivavio.peibao.ui.my.adapter.WithdrawDetailAdapter;
import com.mivavio.peibao.ui.my.bean.IntegralDetailBean;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.IChangeZfbViewer;
import com.mivavio.peibao.ui.my.viewer.IIntegralDetailViewer;
import com.mivavio.peibao.ui.my.viewer.IWithdrawViewer;
import com.mivavio.peibao.utils.SpUtils;

/**
 * My points: balance and rules, the history, and, when the rules allow it, withdrawal to Alipay.
 */
public class IntegralActivity extends BaseActivity implements IIntegralViewer, IIntegralDetailViewer, IChangeZfbViewer, IWithdrawViewer {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.et_zfb)
    EditText etZfb;
    @BindView(R.id.et_zfb_name)
    EditText etZfbName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的积分");
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // Both requests are in flight together and may finish in either order; each one only
        // touches its own views.
        getData();
    }

    private void getData() {
        HomePresenter.getInstance().onGetIntegral(this);
        // The history is looked up by the phone stored at login.
        MyPresenter.getInstance().onGetIntegralDetail(SpUtils.getString(AppConfig.USER_PHONE, ""), this);
    }

    @OnClick({R.id.tv_left, R.id.tv_bind, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_bind:
                // Sends the account and name exactly as typed, with no empty check;
                // onChangeZfbSuccess hides the loading state.
                showLoading();
                MyPresenter.getInstance().onChangeZfb(etZfb.getText().toString(), etZfbName.getText().toString(), this);
                break;
            case R.id.tv_withdraw:
                String money = etMoney.getText().toString();
                // Only emptiness is checked here; any other text, numeric or not, goes on to the
                // dialog and the server.
                if (TextUtils.isEmpty(money)) {
                    showToast("请输入提现金额");
                    return;
                }
                // The dialog is shown the amount and returns the entered password; the account
                // fields are read when the password is confirmed, not when the button was pressed.
                new DialogWithdrawPsw(this, new DialogWithdrawPsw.OnPswFinishListener() {
                    @Override
                    public void onPswFinishListener(String psw) {
                        showLoading();
                        MyPresenter.getInstance().onWithdrawZfb(money, etZfb.getText().toString(),
                                etZfbName.getText().toString(), psw, IntegralActivity.this);
                    }
                }, money).show();
                break;
        }
    }

    @Override
    public void onGetIntegralSuccess(IntegraBean bean) {
        // The empty-string concatenation turns the number into text, so setText does not treat an
        // int as a string resource id.
        tvIntegral.setText(bean.getIntegral() + "");
        tvRule.setText(bean.getIntegral_rule().getContent());
        // The withdraw section is shown only when tx_switch is 1; for example 0 hides it.
        llWithdraw.setVisibility(bean.getIntegral_rule().getTx_switch() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetIntegralDetailSuccess(IntegralDetailBean bean) {
        // Prefills the bind fields with the account the server already holds, so the user can edit
        // it or withdraw to it directly.
        etZfb.setText(bean.getZfb());
        etZfbName.setText(bean.getZfb_name());
        // Builds a new adapter on each load instead of updating the old one.
        rvDetail.setAdapter(new WithdrawDetailAdapter(this, bean.getList()));
    }

    @Override
    public void onChangeZfbSuccess() {
        hideLoading();
        showToast("绑定成功");
    }

    @Override
    public void onWithdrawZfbSuccess() {
        hideLoading();
        showToast("提现成功");
        etMoney.setText("");
        // Reloads the points and the history so the balance shows the withdrawal.
        getData();
    }

    @Override
    public void onWithdrawZfbError(BaseResponse baseResponse) {
        hideLoading();
        // Shows the server's message so the user sees why the withdrawal failed.
        showToast(baseResponse.getMsg());
    }
}
