/*
 * Sends one contract id, under the field name id, to the member contract detail endpoint.
 */
package com.mivavio.peibao.ui.counselor.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class ContractDetailRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    public ContractDetailRequest(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return "/api/index/member_contract_detail";
    }
}
