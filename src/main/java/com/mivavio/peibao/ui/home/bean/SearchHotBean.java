/*
 * One hot search word. SearchActivity shows its name as a chip that searches that word when
 * tapped.
 */
package com.mivavio.peibao.ui.home.bean;

public class SearchHotBean {
    private String name;

    public String getName() {
        return name;
    }
}
