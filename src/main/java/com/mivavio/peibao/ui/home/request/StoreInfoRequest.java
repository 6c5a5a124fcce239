/*
 * Sends a caller-given store_id along with the userhome_id held by PbApplication to
 * /api/index/store_banner.
 */
package com.mivavio.peibao.ui.home.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class StoreInfoRequest extends BaseRequest {
    @FieldName("store_id")
    public String store_id;

    @FieldName("userhome_id")
    public String userhome_id;

    public StoreInfoRequest(String store_id) {
        this.store_id = store_id;
        // Read when the request is built, so the uid in use at that moment is the one sent.
        this.userhome_id = PbApplication.getInstance().getUid();
    }

    @Override
    public String getUrl() {
        return "/api/index/store_banner";
    }
}
