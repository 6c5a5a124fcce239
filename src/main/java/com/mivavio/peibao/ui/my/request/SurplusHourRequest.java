/*
 * Sends only the current user's id, captured at construction, to the remaining-hours endpoint
 * path.
 */
package com.mivavio.peibao.ui.my.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class SurplusHourRequest extends BaseRequest {

    @FieldName("userhome_id")
    public String userhome_id = PbApplication.getInstance().getUid();

    @Override
    public String getUrl() {
        return "/api/index/syks_num";
    }
}
