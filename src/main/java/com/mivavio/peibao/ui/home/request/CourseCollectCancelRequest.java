/*
 * Pairs the caller's id and curriculum_id with a userhome_id read from the PbApplication
 * singleton, and returns /api/index/qx_soucang as its path.
 */
package com.mivavio.peibao.ui.home.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class CourseCollectCancelRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    @FieldName("curriculum_id")
    public String curriculum_id;

    @FieldName("userhome_id")
    public String userhome_id;


    public CourseCollectCancelRequest(String id, String curriculum_id) {
        this.id = id;
        this.curriculum_id = curriculum_id;
        // Read once, when the object is built, so a later change to the application's uid does not
        // reach a request that already exists.
        this.userhome_id = PbApplication.getInstance().getUid();
    }

    @Override
    public String getUrl() {
        return "/api/index/qx_soucang";
    }
}
