/*
 * Request for the once_wx_qq_login path. It pairs a phone and code with the name, avatar and
 * openid of a third-party account, plus an int type and a local string.
 */
package com.mivavio.peibao.ui.login.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class ThreeLandingBindPhoneRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/Login/once_wx_qq_login";
    }


    @FieldName(value = "phone")
    public String phone;

    @FieldName(value = "code")
    public String code;


    @FieldName(value = "name")
    public String name;

    @FieldName(value = "avatar")
    public String avatar;

    @FieldName(value = "openid")
    public String openid;

    @FieldName(value = "type")
    public int type;

    @FieldName(value = "local")
    public String local;

    /**
     * Six of the seven parameters are Strings and only type is an int. Swapping any of phone,
     * code, name, avatar, openid or local therefore compiles silently, so keep the declared order.
     */
    public ThreeLandingBindPhoneRequest(String phone, String code, String name, String avatar, String openid, int type, String local) {
        this.phone = phone;
        this.code = code;
        this.name = name;
        this.avatar = avatar;
        this.openid = openid;
        this.type = type;
        this.local = local;
    }
}
