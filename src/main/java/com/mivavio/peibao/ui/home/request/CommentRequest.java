/*
 * Holds a comment's content together with the userhome_id and zixun_id it belongs to, and returns
 * /api/index/zixun_pl as its path from getUrl.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class CommentRequest extends BaseRequest {

    @FieldName("userhome_id")
    public String userhome_id;

    @FieldName("zixun_id")
    public String zixun_id;

    @FieldName("content")
    public String content;


    /**
     * All three arguments are stored exactly as passed; nothing here checks for null or empty
     * text.
     */
    public CommentRequest(String userhome_id, String zixun_id, String content) {
        this.userhome_id = userhome_id;
        this.zixun_id = zixun_id;
        this.content = content;
    }

    @Override
    public String getUrl() {
        return "/api/index/zixun_pl";
    }
}
