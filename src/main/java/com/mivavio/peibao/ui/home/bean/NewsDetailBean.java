/*
 * Everything the news detail page shows: title, HTML content, creation time, read count, like and
 * comment counts, this user's like state and the comment list. NewsDetailActivity reads all of it
 * in one pass, then keeps its own copy of the like state.
 */
package com.mivavio.peibao.ui.home.bean;

import java.util.List;

public class NewsDetailBean {
    private String title;
    private String content;
    private String createtime;
    private int read_num;
    private int zan_num;
    private int pl_num;
    /**
     * NewsDetailActivity treats 1 as liked and any other value as not liked when it sets the like
     * button.
     */
    private int is_zan;
    private List<CommentBean> comments;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getRead_num() {
        return read_num;
    }

    public int getZan_num() {
        return zan_num;
    }

    public int getPl_num() {
        return pl_num;
    }

    public int getIs_zan() {
        return is_zan;
    }

    /**
     * Iterated directly by NewsDetailActivity, so it must be non-null even when there are no
     * comments.
     */
    public List<CommentBean> getComments() {
        return comments;
    }

    /**
     * One comment, shown as its name, a full-width colon and its content.
     */
    public static class CommentBean {
        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
