/*
 * Asks for one page of the current store and user's contract records. Field initializers read the
 * store and author ids from the application when the object is built, and page and pagecount come
 * from the caller.
 */
package com.mivavio.peibao.ui.counselor.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class ContractRecordRequest extends BaseRequest {
    @FieldName("store_id")
    public String store_id = PbApplication.getInstance().getSid();

    @FieldName("author_id")
    public String author_id = PbApplication.getInstance().getUid();

    @FieldName("page")
    public int page;

    @FieldName("pagecount")
    public int pagecount;

    public ContractRecordRequest(int page, int pagecount) {
        this.page = page;
        this.pagecount = pagecount;
    }

    @Override
    public String getUrl() {
        return "/api/index/member_contract_list";
    }
}
