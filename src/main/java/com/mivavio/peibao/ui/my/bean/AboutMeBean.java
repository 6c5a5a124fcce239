/*
 * Read-only holder for a content text and a phone string; nothing in the class sets them.
 */
package com.mivavio.peibao.ui.my.bean;

public class AboutMeBean {
    private String content;
    private String phone;

    public String getContent() {
        return content;
    }

    public String getPhone() {
        return phone;
    }
}
