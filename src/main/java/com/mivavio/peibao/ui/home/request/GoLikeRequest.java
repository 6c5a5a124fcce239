/*
 * Sends a userhome_id, a zixun_id and an int type to /api/index/zixun_dz.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class GoLikeRequest extends BaseRequest {

    @FieldName("userhome_id")
    public String userhome_id;

    @FieldName("zixun_id")
    public String zixun_id;

    @FieldName("type")
    public int type;


    /**
     * type is stored unchanged; no set of allowed values is enforced here, so any int passes
     * through.
     */
    public GoLikeRequest(String userhome_id, String zixun_id, int type) {
        this.userhome_id = userhome_id;
        this.zixun_id = zixun_id;
        this.type = type;
    }

    @Override
    public String getUrl() {
        return "/api/index/zixun_dz";
    }
}
