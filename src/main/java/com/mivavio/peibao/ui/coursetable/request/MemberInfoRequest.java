/*
 * Carries only the user id for the /api/index/hy_info member info call, filled by
 * CourseTablePresenter.
 */
package com.mivavio.peibao.ui.coursetable.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class MemberInfoRequest extends BaseRequest {

    @FieldName("userhome_id")
    public String userhome_id;

    public MemberInfoRequest(String userhome_id) {
        this.userhome_id = userhome_id;
    }


    @Override
    public String getUrl() {
        return "/api/index/hy_info";
    }
}
