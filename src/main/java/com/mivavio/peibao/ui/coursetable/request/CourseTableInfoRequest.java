/*
 * Carries the user id, store id and date for the /api/index/kebiao schedule call.
 * CourseTablePresenter supplies the user id from PbApplication.
 */
package com.mivavio.peibao.ui.coursetable.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class CourseTableInfoRequest extends BaseRequest {

    @FieldName("userhome_id")
    public String userhome_id;

    @FieldName("store_id")
    public String store_id;

    @FieldName("date")
    public String date;

    public CourseTableInfoRequest(String userhome_id, String store_id, String date) {
        this.userhome_id = userhome_id;
        this.store_id = store_id;
        this.date = date;
    }

    @Override
    public String getUrl() {
        return "/api/index/kebiao";
    }
}
