/*
 * Unlike the cancel request, the caller passes userhome_id directly rather than having it read
 * from PbApplication; both ids go to /api/index/add_soucang.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class CourseCollectRequest extends BaseRequest {

    @FieldName("userhome_id")
    public String userhome_id;

    @FieldName("curriculum_id")
    public String curriculum_id;

    public CourseCollectRequest(String userhome_id, String curriculum_id) {
        this.userhome_id = userhome_id;
        this.curriculum_id = curriculum_id;
    }


    @Override
    public String getUrl() {
        return "/api/index/add_soucang";
    }
}
