/*
 * Identifies one entry by id and an int type for a given userhome_id, and returns
 * /api/index/message_detail as its path.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class MessageDetailRequest extends BaseRequest {

    @FieldName("userhome_id")
    public String userhome_id;

    @FieldName("type")
    public int type;

    @FieldName("id")
    public String id;

    /**
     * Arguments go in the order userhome_id, type, id; all are stored unchanged.
     */
    public MessageDetailRequest(String userhome_id, int type, String id) {
        this.userhome_id = userhome_id;
        this.type = type;
        this.id = id;
    }


    @Override
    public String getUrl() {
        return "/api/index/message_detail";
    }
}
