/*
 * Sends lng and lat as strings to /api/index/get_store_id. The constructor takes lng before lat,
 * so passing them in the other order would put each under the other's key.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class FindStoreIdByLocationRequest extends BaseRequest {

    @FieldName("lng")
    public String lng;

    @FieldName("lat")
    public String lat;

    public FindStoreIdByLocationRequest(String lng, String lat) {
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public String getUrl() {
        return "/api/index/get_store_id";
    }
}
