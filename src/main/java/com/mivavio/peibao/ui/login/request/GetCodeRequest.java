/*
 * Request object for sending a verification code: getUrl returns the sendcode path, and the single
 * phone field is set once by the constructor.
 */
package com.mivavio.peibao.ui.login.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class GetCodeRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/Login/sendcode";
    }


    @FieldName(value = "phone")
    public String phone;


    public GetCodeRequest(String phone) {
        this.phone = phone;
    }
}
