/*
 * Requests one page of the current user's bookings, filtered by status. Its fields match
 * OrderRequest, and only the endpoint path differs.
 */
package com.mivavio.peibao.ui.my.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class SubscribeCourseRequest extends BaseRequest {


    @FieldName("userhome_id")
    public String userhome_id = PbApplication.getInstance().getUid();
    @FieldName("status")
    public int status;
    @FieldName("page")
    public int page;
    @FieldName("pagecount")
    public int pagecount;

    /**
     * The values are stored unchanged. This class checks no limits on status, page or pagecount,
     * so zero or negative numbers go out as given.
     */
    public SubscribeCourseRequest(int status, int page, int pagecount) {
        this.status = status;
        this.page = page;
        this.pagecount = pagecount;
    }

    @Override
    public String getUrl() {
        return "/api/index/my_yuyue_list";
    }
}
