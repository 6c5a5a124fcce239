/*
 * Registration request for the regist path that carries phone, code, pwd and local, each tagged
 * with a @FieldName key matching its field name.
 */
package com.mivavio.peibao.ui.login.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class RegisterRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/Login/regist";
    }


    @FieldName(value = "phone")
    public String phone;

    @FieldName(value = "code")
    public String code;

    @FieldName(value = "pwd")
    public String pwd;

    @FieldName(value = "local")
    public String local;


    /**
     * All four parameters are Strings, so callers must keep the phone, code, pwd, local order
     * exactly.
     */
    public RegisterRequest(String phone, String code, String pwd, String local) {
        this.phone = phone;
        this.code = code;
        this.pwd = pwd;
        this.local = local;
    }
}
