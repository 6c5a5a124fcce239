/*
 * Holds one store_id for the path /api/index/all_zixun; the id is stored exactly as passed.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class NewsAllRequest extends BaseRequest {
    @FieldName("store_id")
    public String store_id;

    public NewsAllRequest(String store_id) {
        this.store_id = store_id;
    }

    @Override
    public String getUrl() {
        return "/api/index/all_zixun";
    }
}
