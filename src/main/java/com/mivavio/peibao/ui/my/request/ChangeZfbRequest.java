/*
 * Carries the user id, payout account and holder name for the account-update endpoint. Each public
 * field is sent under the name given in its @FieldName annotation.
 */
package com.mivavio.peibao.ui.my.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class ChangeZfbRequest extends BaseRequest {

    @FieldName("userhome_id")
    public String userhome_id;
    @FieldName("zfb")
    public String zfb;
    @FieldName("zfb_name")
    public String zfb_name;

    public ChangeZfbRequest(String id, String zfb, String zfbName) {
        userhome_id = id;
        this.zfb = zfb;
        zfb_name = zfbName;
    }

    @Override
    public String getUrl() {
        return "/api/index/up_zfb";
    }
}
