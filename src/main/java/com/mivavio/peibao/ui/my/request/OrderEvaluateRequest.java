/*
 * Carries an order review: the order id, curriculum_id, review text and the current user's id.
 */
package com.mivavio.peibao.ui.my.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class OrderEvaluateRequest extends BaseRequest {

    @FieldName("id")
    public String id;
    @FieldName("userhome_id")
    public String userhome_id;
    @FieldName("curriculum_id")
    public String curriculum_id;
    @FieldName("content")
    public String content;

    public OrderEvaluateRequest(String id, String curriculum_id, String content) {
        this.id = id;
        this.curriculum_id = curriculum_id;
        this.content = content;
        // Other request classes set the user id in a field initializer, but this one sets it here,
        // after the three arguments. The effect is the same: the id is read once, at construction.
        this.userhome_id = PbApplication.getInstance().getUid();
    }

    @Override
    public String getUrl() {
        return "/api/index/pj_order";
    }
}
