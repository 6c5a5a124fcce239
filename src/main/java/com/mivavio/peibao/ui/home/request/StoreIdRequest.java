/*
 * Wraps one userhome_id for the path /api/index/get_user_store_id, storing it exactly as passed.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class StoreIdRequest extends BaseRequest {

    @FieldName("userhome_id")
    public String userhome_id;

    public StoreIdRequest(String userhome_id) {
        this.userhome_id = userhome_id;
    }


    @Override
    public String getUrl() {
        return "/api/index/get_user_store_id";
    }
}
