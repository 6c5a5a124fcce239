/*
 * Sends a single booking id, under the field name id, to the booking-cancel endpoint path.
 */
package com.mivavio.peibao.ui.my.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class SubscribeCancelRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    public SubscribeCancelRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/index/qx_yuyue";
    }
}
