/*
 * Parameters for booking a course through /api/index/add_my_yuyue. Each public field carries a
 * @FieldName whose value matches the field's own name. Every field except userhome_id is set by
 * the constructor from CourseTablePresenter.onCourseSubscribe's arguments.
 */
package com.mivavio.peibao.ui.coursetable.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class CourseSubscribeRequest extends BaseRequest {

    /**
     * The field initializer runs before the constructor body, so the uid is taken from
     * PbApplication at the moment the request is constructed, not supplied by the caller.
     */
    @FieldName("userhome_id")
    public String userhome_id = PbApplication.getInstance().getUid();

    @FieldName("store_id")
    public String store_id;

    @FieldName("curriculum_id")
    public String curriculum_id;

    @FieldName("today_curriculum_id")
    public String today_curriculum_id;

    @FieldName("name")
    public String name;

    @FieldName("s_times")
    public String s_times;

    @FieldName("e_times")
    public String e_times;

    @FieldName("date")
    public String date;

    public CourseSubscribeRequest(String store_id, String curriculum_id, String today_curriculum_id, String name, String s_times, String e_times, String date) {
        this.store_id = store_id;
        this.curriculum_id = curriculum_id;
        this.today_curriculum_id = today_curriculum_id;
        this.name = name;
        this.s_times = s_times;
        this.e_times = e_times;
        this.date = date;
    }

    @Override
    public String getUrl() {
        return "/api/index/add_my_yuyue";
    }
}
