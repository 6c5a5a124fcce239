/*
 * A paged request for the current user's past classes at the current store, sent to
 * /api/index/sk_record. It sends userhome_id and store_id, taken from the application at
 * construction, plus the page and pagecount the caller supplies.
 */
package com.mivavio.peibao.ui.teacher.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class TeacherRecordRequest extends BaseRequest {
    @FieldName("userhome_id")
    public String userhome_id = PbApplication.getInstance().getUid();

    @FieldName("store_id")
    public String store_id = PbApplication.getInstance().getSid();

    /**
     * The page number as the caller counts it; TeacherRecordFragment starts at 1.
     */
    @FieldName("page")
    public int page;

    @FieldName("pagecount")
    public int pagecount;

    /**
     * The ids are filled by their field initializers before this body runs, so only the paging
     * values need setting.
     */
    public TeacherRecordRequest(int page, int pagecount) {
        this.page = page;
        this.pagecount = pagecount;
    }

    @Override
    public String getUrl() {
        return "/api/index/sk_record";
    }
}
