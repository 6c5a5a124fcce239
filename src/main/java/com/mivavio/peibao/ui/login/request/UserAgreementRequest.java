/*
 * Request for the user_agreement path whose only field is the int type passed to the constructor.
 */
package com.mivavio.peibao.ui.login.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class UserAgreementRequest extends BaseRequest {


    @Override
    public String getUrl() {
        return "/api/index/user_agreement";
    }



    @FieldName(value = "type")
    public int type;


    public UserAgreementRequest(int type) {
        this.type = type;
    }
}
