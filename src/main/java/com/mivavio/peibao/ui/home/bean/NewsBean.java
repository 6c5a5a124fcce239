/*
 * One listed news item: id, image, title, and the zan_num and pl_num counts that the detail page
 * shows as likes and comments. News search results arrive as lists of these.
 */
package com.mivavio.peibao.ui.home.bean;

public class NewsBean {
    private String id;
    private String image;
    private String title;
    private int zan_num;
    private int pl_num;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getZan_num() {
        return zan_num;
    }

    public int getPl_num() {
        return pl_num;
    }
}
