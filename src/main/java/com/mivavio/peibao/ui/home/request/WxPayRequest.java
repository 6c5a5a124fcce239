/*
 * Carries a payorder_num and price string for /api/index/weixin_pay, with userhome_id taken from
 * PbApplication.
 */
package com.mivavio.peibao.ui.home.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class WxPayRequest extends BaseRequest {

    /**
     * A field initializer runs before the constructor body, so every new instance reads the uid
     * afresh from the singleton.
     */
    @FieldName("userhome_id")
    public String userhome_id = PbApplication.getInstance().getUid();

    @FieldName("payorder_num")
    public String payorder_num;

    @FieldName("price")
    public String price;

    public WxPayRequest(String payorder_num, String price) {
        this.payorder_num = payorder_num;
        this.price = price;
    }

    @Override
    public String getUrl() {
        return "/api/index/weixin_pay";
    }
}
