/*
 * Holds a single store_id for the path /api/index/hot_words; the value is stored unchanged.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class SearchHotRequest extends BaseRequest {
    @FieldName("store_id")
    public String store_id;

    public SearchHotRequest(String store_id) {
        this.store_id = store_id;
    }

    @Override
    public String getUrl() {
        return "/api/index/hot_words";
    }
}
