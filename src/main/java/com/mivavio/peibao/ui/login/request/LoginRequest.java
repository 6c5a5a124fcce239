/*
 * Login request that holds five string fields. Each field carries a @FieldName key equal to its
 * own name, and getUrl returns the login path.
 */
package com.mivavio.peibao.ui.login.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class LoginRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/Login/login";
    }


    @FieldName(value = "phone")
    public String phone;

    @FieldName(value = "code")
    public String code;

    @FieldName(value = "pwd")
    public String pwd;

    @FieldName(value = "type")
    public String type;

    @FieldName(value = "local")
    public String local;



    /**
     * @param phone 手机号
     * @param code 验证码
     * @param pwd 密码
     * @param type 登录类型
     * @param local 地区
     */
    public LoginRequest(String phone, String code, String pwd, String type, String local) {
        // Arguments are stored as given with no checks, so a null or empty value stays in the
        // field unchanged.
        this.phone = phone;
        this.code = code;
        this.pwd = pwd;
        this.type = type;
        this.local = local;
    }
}
