/*
 * Sends an id and userhome_id with a fixed read field to /api/index/zixun_detail.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class NewsDetailRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    @FieldName("userhome_id")
    public String userhome_id;

    @FieldName("read")
    public String read;


    public NewsDetailRequest(String id, String userhome_id) {
        this.id = id;
        this.userhome_id = userhome_id;
        // Every instance starts with read set to "1"; only assigning the public field afterward
        // can change it.
        read = "1";
    }

    @Override
    public String getUrl() {
        return "/api/index/zixun_detail";
    }
}
