/*
 * Requests the points detail keyed by phone number alone; no user id is attached.
 */
package com.mivavio.peibao.ui.my.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class IntegralDetailRequest extends BaseRequest {
    @FieldName("phone")
    public String phone;

    public IntegralDetailRequest(String phone) {
        this.phone = phone;
    }

    @Override
    public String getUrl() {
        return "/api/index/integral_detail";
    }
}
