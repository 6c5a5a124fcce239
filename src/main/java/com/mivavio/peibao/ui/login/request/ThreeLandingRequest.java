/*
 * Request for the wx_qq_login path that carries an openid, an int type and a local string. Unlike
 * ThreeLandingBindPhoneRequest, it holds no phone, code, name or avatar.
 */
package com.mivavio.peibao.ui.login.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class ThreeLandingRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/Login/wx_qq_login";
    }


    @FieldName(value = "openid")
    public String openid;

    @FieldName(value = "type")
    public int type;

    @FieldName(value = "local")
    public String local;


    public ThreeLandingRequest(String openid, int type, String local) {
        this.openid = openid;
        this.type = type;
        this.local = local;
    }
}
