/*
 * One message: id, a numeric type, content and creation time as text. MsgDetailActivity prints
 * createtime and then content for each one.
 */
package com.mivavio.peibao.ui.home.bean;

public class MsgBean {
    private String id;
    private int type;
    private String content;
    private String createtime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }
}
