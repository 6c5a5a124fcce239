package com.mivavio.peibao.ui.home.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class ZfbPayRequest extends BaseRequest {

    /**
     * Set before the constructor body runs, by reading the application singleton each time an
     * instance is created.
     */
    @FieldName("userhome_id")
    public String userhome_id = PbApplication.getInstance().getUid();

    @FieldName("payorder_num")
    public String payorder_num;

    @FieldName("price")
    public String price;

    /**
     * Carries a payorder_num and price string for /api/index/zhifubao; userhome_id comes from the
     * field initializer above, not from the caller.
     */
    public ZfbPayRequest(String payorder_num, String price) {
        this.payorder_num = payorder_num;
        this.price = price;
    }

    @Override
    public String getUrl() {
        return "/api/index/zhifubao";
    }
}
