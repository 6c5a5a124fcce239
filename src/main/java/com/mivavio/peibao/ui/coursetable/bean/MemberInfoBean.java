/*
 * Read-only member profile. The text fields are strings, end_time is a long and is_shenheqi is an
 * int, each exposed by a getter only.
 */
package com.mivavio.peibao.ui.coursetable.bean;

public class MemberInfoBean {
    private String avatar;
    private String realname;
    private String phone;
    private String sex;
    private String age;
    private String birthday;
    private long end_time;
    private int is_shenheqi;

    public String getAvatar() {
        return avatar;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getIs_shenheqi() {
        return is_shenheqi;
    }
}
