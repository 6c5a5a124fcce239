/*
 * Sends a store_id, a name string and an int type to /api/index/search.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class SearchRequest extends BaseRequest {
    @FieldName("store_id")
    public String store_id;

    @FieldName("name")
    public String name;

    @FieldName("type")
    public int type;

    /**
     * type is stored unchanged with no allowed range, and name is not trimmed or checked for
     * empty.
     */
    public SearchRequest(String store_id, String name, int type) {
        this.store_id = store_id;
        this.name = name;
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/index/search";
    }
}
