package com.mivavio.peibao.ui.login.bean;

public class UserBean {
    private String id;
    private int type;
    private String phone;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }
}
