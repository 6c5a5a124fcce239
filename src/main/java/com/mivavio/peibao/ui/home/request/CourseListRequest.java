/*
 * Requests one page of entries filtered by store_id and curriculum_type_id at
 * /api/index/curriculum_list, with the page number and size chosen by the caller.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class CourseListRequest extends BaseRequest {
    @FieldName("store_id")
    public String store_id;

    @FieldName("curriculum_type_id")
    public String curriculum_type_id;

    @FieldName("page")
    public int page;

    @FieldName("pagecount")
    public int pagecount;

    /**
     * page and pagecount are ints, so an unset value is 0 rather than null; nothing here checks
     * that either one is positive or within any range.
     */
    public CourseListRequest(String store_id, String curriculum_type_id, int page, int pagecount) {
        this.store_id = store_id;
        this.curriculum_type_id = curriculum_type_id;
        this.page = page;
        this.pagecount = pagecount;
    }

    @Override
    public String getUrl() {
        return "/api/index/curriculum_list";
    }
}
