/*
 * Requests the full course list for the current store. store_id is read from the application when
 * the object is created, and getUrl gives the endpoint path.
 */
package com.mivavio.peibao.ui.counselor.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class AllCourseRequest extends BaseRequest {

    @FieldName("store_id")
    public String store_id = PbApplication.getInstance().getSid();

    @Override
    public String getUrl() {
        return "/api/index/all_curriculum_list";
    }
}
