/*
 * Requests one page of the current user's favourites, sending page and pagecount exactly as given.
 */
package com.mivavio.peibao.ui.my.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class CollectRequest extends BaseRequest {
    /**
     * Read from PbApplication when the request object is constructed, so each new request takes
     * the id that is current at that moment.
     */
    @FieldName("userhome_id")
    public String userhome_id = PbApplication.getInstance().getUid();
    @FieldName("page")
    public int page;
    @FieldName("pagecount")
    public int pagecount;

    public CollectRequest(int page, int pagecount) {
        this.page = page;
        this.pagecount = pagecount;
    }

    @Override
    public String getUrl() {
        return "/api/index/soucang_list";
    }
}
