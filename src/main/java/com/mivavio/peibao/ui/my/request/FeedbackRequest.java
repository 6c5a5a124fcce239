/*
 * Carries one feedback submission: the current user's id, a store id, an images string and the
 * feedback text.
 */
package com.mivavio.peibao.ui.my.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class FeedbackRequest extends BaseRequest {


    /**
     * The field initializer runs before the constructor body, so this id is set even though the
     * constructor never assigns it.
     */
    @FieldName("userhome_id")
    public String userhome_id = PbApplication.getInstance().getUid();
    @FieldName("store_id")
    public String store_id;
    @FieldName("images")
    public String images;
    @FieldName("content")
    public String content;

    public FeedbackRequest(String storeId, String images, String content) {
        store_id = storeId;
        this.images = images;
        this.content = content;
    }

    @Override
    public String getUrl() {
        return "/api/index/add_yjfk";
    }
}
