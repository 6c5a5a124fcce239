/*
 * Password retrieval request for the retrieve_password path, with phone, code and pwd strings plus
 * an int type.
 */
package com.mivavio.peibao.ui.login.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class ResetPswRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/Login/retrieve_password";
    }


    @FieldName(value = "phone")
    public String phone;

    @FieldName(value = "code")
    public String code;

    @FieldName(value = "pwd")
    public String pwd;

    /**
     * type is an int here, while LoginRequest holds type as a String, so this value can never be
     * null and is always set by the constructor.
     */
    @FieldName(value = "type")
    public int type;

    /**
     * @param phone 手机号
     * @param code 验证码
     * @param pwd 密码
     * @param type 修改类型
     */
    public ResetPswRequest(String phone, String code, String pwd, int type) {
        this.phone = phone;
        this.code = code;
        this.pwd = pwd;
        this.type = type;
    }
}
