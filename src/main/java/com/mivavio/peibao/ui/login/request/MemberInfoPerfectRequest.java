/*
 * Request for the set_hy path that carries an id plus avatar, realname, birthday and sex, all held
 * as strings.
 */
package com.mivavio.peibao.ui.login.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class MemberInfoPerfectRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/Login/set_hy";
    }

    @FieldName(value = "id")
    public String id;

    @FieldName(value = "avatar")
    public String avatar;

    @FieldName(value = "realname")
    public String realname;

    @FieldName(value = "birthday")
    public String birthday;

    @FieldName(value = "sex")
    public String sex;

    /**
     * Every parameter is a String, so only the order id, avatar, realname, birthday, sex keeps
     * them apart, and a swapped pair still compiles.
     */
    public MemberInfoPerfectRequest(String id, String avatar, String realname, String birthday, String sex) {
        this.id = id;
        this.avatar = avatar;
        this.realname = realname;
        this.birthday = birthday;
        this.sex = sex;
    }
}
