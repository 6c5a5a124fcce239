/*
 * Wraps one payorder_num for the path /api/index/pay_info, storing it exactly as passed.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class PayInfoRequest extends BaseRequest {

    @FieldName("payorder_num")
    public String payorder_num;

    public PayInfoRequest(String payorder_num) {
        this.payorder_num = payorder_num;
    }

    @Override
    public String getUrl() {
        return "/api/index/pay_info";
    }
}
