/*
 * A request with no fields that only names the endpoint path for the about-page data.
 */
package com.mivavio.peibao.ui.my.request;

import com.diandong.requestlib.BaseRequest;

public class AboutMeRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/index/aboutme";
    }
}
