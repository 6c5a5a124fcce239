/*
 * Receives WeChat's pay callback. onCreate hands the intent to the WeChat API, which reports the
 * result through onResp, then the activity finishes without showing anything. Only pay responses
 * are acted on: success posts a PayEvent on the default EventBus, and any other error code shows a
 * short toast.
 */
package com.mivavio.peibao.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.mivavio.peibao.config.AppConfig;
import com.mivavio.peibao.event.PayEvent;
import com.mivavio.peibao.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this with the pay result; a paid result posts PayEvent to the screens waiting for it.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, AppConfig.WXAPP_ID).handleIntent(getIntent(), this);
        // Finishes right away, so no screen of its own stays in the back stack.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other command types are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new PayEvent());
            } else {
                // Any non-OK code, a cancel included, ends here.
                ToastUtil.showToastApplication("支付未完成");
            }
        }
    }
}
