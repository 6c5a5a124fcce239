/*
 * Starts payments through the PayTask SDK and through an IWXAPI instance. One shared instance
 * holds a single PayResultListener. The PayTask result is moved back to the main thread through a
 * Handler before the listener is called. The other path only sends a PayReq and reports nothing
 * back through this class.
 */
package com.mivavio.peibao.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.mivavio.peibao.ui.home.bean.WxPayResultBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class PayHelp {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final PayHelp sInstance = new PayHelp();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Only one listener is kept, and a later setResultListener replaces the earlier one.
     */
    private PayResultListener mListener;

    public static PayHelp getInstance() {
        return sInstance;
    }

    public void setResultListener(PayResultListener listener) {
        mListener = listener;
    }

    /**
     * Pays on a worker thread; the listener hears the outcome on the main thread: "9000" paid,
     * anything else not paid.
     */
    public void payByAliPay(Activity activity, String orderInfo) {
        // payV2 blocks until the payment UI finishes, so it runs on a new thread instead of the
        // main thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // Posting through the main-looper Handler means the listener always runs on the main
            // thread.
            mHandler.post(() -> {
                if ("9000".equals(result.get("resultStatus"))) {
                    mListener.aliPayCallBack();
                } else {
                    mListener.aliPayCancle();
                }
            });
        }).start();
    }

    public void payByWechat(IWXAPI api, WxPayResultBean bean) {
        // Every PayReq field is copied from the server's bean, including the sign.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        if (!api.sendReq(req)) {// 未装微信: 无从支付
            ToastUtil.showToastApplication("无法打开微信支付");
        }
    }

    public interface PayResultListener {
        void aliPayCallBack();

        void aliPayCancle();
    }
}
