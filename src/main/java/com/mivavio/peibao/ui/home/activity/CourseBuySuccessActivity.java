/*
 * Shows a paid order's summary. initView sets the title, shows the loading dialog and asks
 * HomePresenter for the pay info of the order number in the "mOrderNum" extra. onGetPayInfoSuccess
 * hides the dialog and fills in the name, order number, price with a ￥ prefix and pay time. A
 * failed request goes through BaseActivity.onError, which also hides the dialog.
 */
package com.mivavio.peibao.ui.home.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.home.bean.PayInfo;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.IPayInfoViewer;

/**
 * 购买成功: extra "mOrderNum", the order whose pay info it shows.
 */
public class CourseBuySuccessActivity extends BaseActivity implements IPayInfoViewer {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_course_buy_success;
    }

    @Override
    public void initView() {
        tvTitle.setText("支付成功");
        showLoading();
        // getStringExtra gives null when the extra is absent, and that null is passed on as the
        // order number.
        HomePresenter.getInstance().onGetPayInfo(getIntent().getStringExtra("mOrderNum"), this);
    }

    /**
     * Takes no argument, because back is this screen's only clickable view.
     */
    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetPayInfoSuccess(PayInfo bean) {
        hideLoading();
        tvCourseName.setText(bean.getName());
        tvOrderNum.setText(bean.getPayorder_num());
        // For example, a price of "99.00" is shown as "￥99.00".
        tvPrice.setText("￥" + bean.getPrice());
        tvPayTime.setText(bean.getZhifu_time());
    }
}
