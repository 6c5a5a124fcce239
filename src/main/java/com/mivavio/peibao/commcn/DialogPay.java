/*
 * Bottom sheet offering WeChat or Alipay payment for one order. A tap asks the shared
 * HomePresenter to create the payment for the order number and price, then closes the sheet. The
 * presenter answers through the IPayViewer callbacks, which pass the returned data to PayHelp to
 * start the matching payment. Alipay's result comes back through PayResultListener, and a success
 * is reported to the OnPayListener with method code 2.
 */
package com.mivavio.peibao.commcn;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.config.AppConfig;
import com.mivavio.peibao.ui.home.bean.WxPayResultBean;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.IPayViewer;
import com.mivavio.peibao.utils.PayHelp;
import com.mivavio.peibao.utils.ToastUtil;
import com.diandong.requestlib.BaseResponse;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付方式对话框
 */
public class DialogPay extends Dialog implements IPayViewer, PayHelp.PayResultListener {
    @BindView(R.id.cancel_pay_tv)
    TextView cancelPayTv;
    @BindView(R.id.wx_pay_tv)
    TextView wxPayTv;
    @BindView(R.id.zfb_pay_tv)
    TextView zfbPayTv;

    private OnPayListener mListener;
    private String mPrice;
    private String mOrderNum;
    /**
     * Created in onCreate with the app's WeChat id, so it exists only after the dialog has been
     * shown.
     */
    private IWXAPI mApi;
    /**
     * Must be an Activity, because the Alipay payment is started from it.
     */
    private Activity mContext;


    public interface OnPayListener{
        void onPayListener(int payMethod);
    }

    @Override
    public void onZfbPaySuccess(String mPayInfo) {
        // mPayInfo is the order string from the presenter. The result listener is registered after
        // the payment call has been made.
        PayHelp.getInstance().payByAliPay(mContext,mPayInfo);
        PayHelp.getInstance().setResultListener(this);
    }

    @Override
    public void onWxPaySuccess(WxPayResultBean wxPayResultBean) {
        // Uses the API object that was created and registered in onCreate.
        PayHelp.getInstance().payByWechat(mApi,wxPayResultBean);
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        ToastUtil.showToastApplication(baseResponse.getMsg());
    }

    @Override
    public void aliPayCallBack() {
        ToastUtil.showToastApplication("支付成功");
        // setOnPayListener must have been called before an Alipay payment completes, because
        // mListener is used here directly.
        mListener.onPayListener(2);
    }

    @Override
    public void aliPayCancle() {
        ToastUtil.showToastApplication("支付取消");
    }


    public void setOnPayListener(OnPayListener listener) {
        mListener = listener;
    }

    public DialogPay(Activity context, String orderNum, String price ) {
        super(context, R.style.share_dialog_sty);
        mContext = context;
        mOrderNum = orderNum;
        mPrice = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);
        mApi = WXAPIFactory.createWXAPI(mContext, AppConfig.WXAPP_ID, false);
        mApi.registerApp(AppConfig.WXAPP_ID);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.y = 0;
        window.setAttributes(lp);

    }


    @OnClick({R.id.cancel_pay_tv, R.id.wx_pay_tv, R.id.zfb_pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_pay_tv:
                dismiss();
                break;
            case R.id.wx_pay_tv:
                // The sheet is dismissed right after the request is sent. Callbacks still reach
                // this instance, because it was passed as the viewer.
                HomePresenter.getInstance().onWxPay(mOrderNum, mPrice, this);
                dismiss();
                break;
            case R.id.zfb_pay_tv:
                HomePresenter.getInstance().onZfbPay(mOrderNum, mPrice, this);
                dismiss();
                break;
        }
    }


}
