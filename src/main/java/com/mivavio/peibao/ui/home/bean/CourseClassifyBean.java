/*
 * Holds an image, a name and a title for one entry. They are readable only through getters, and
 * the class itself never assigns them.
 */
package com.mivavio.peibao.ui.home.bean;

public class CourseClassifyBean {
    private String image;
    private String name;
    private String title;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
