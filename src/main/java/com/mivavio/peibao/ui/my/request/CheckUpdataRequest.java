/*
 * A request with no fields that only names the endpoint path for the version check.
 */
package com.mivavio.peibao.ui.my.request;

import com.diandong.requestlib.BaseRequest;

public class CheckUpdataRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/login/check_ver";
    }
}
