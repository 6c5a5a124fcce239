package com.mivavio.peibao.ui.login.bean;

public class UserBean {
    private String id;
    private int type;
    private String phone;
    private String store_id;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getStore_id() {
        return store_id;
    }
}
