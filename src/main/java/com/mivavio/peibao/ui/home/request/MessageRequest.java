/*
 * Pages through entries for one userhome_id at /api/index/message_center. page and pagecount are
 * caller-chosen ints.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class MessageRequest extends BaseRequest {
    @FieldName("userhome_id")
    public String userhome_id;

    @FieldName("page")
    public int page;

    @FieldName("pagecount")
    public int pagecount;

    /**
     * No bounds are applied: zero or negative page values are stored as given, and an unset int
     * field defaults to 0.
     */
    public MessageRequest(String userhome_id, int page, int pagecount) {
        this.userhome_id = userhome_id;
        this.page = page;
        this.pagecount = pagecount;
    }

    @Override
    public String getUrl() {
        return "/api/index/message_center";
    }
}
