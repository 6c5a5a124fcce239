/*
 * Wraps a single store_id under the path /api/index/curriculum_type; the id is kept exactly as
 * passed, with no check for null or empty values.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class CourseClassifyRequest extends BaseRequest {
    @FieldName("store_id")
    public String store_id;

    public CourseClassifyRequest(String store_id) {
        this.store_id = store_id;
    }


    @Override
    public String getUrl() {
        return "/api/index/curriculum_type";
    }
}
