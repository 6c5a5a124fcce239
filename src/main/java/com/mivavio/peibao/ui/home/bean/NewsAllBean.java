/*
 * One news category: its name, which NewsAllActivity uses as a tab title, and the news list shown
 * on that tab.
 */
package com.mivavio.peibao.ui.home.bean;

import java.util.List;

public class NewsAllBean {
    private String name;
    private List<NewsBean> list;

    public String getName() {
        return name;
    }

    public List<NewsBean> getList() {
        return list;
    }
}
