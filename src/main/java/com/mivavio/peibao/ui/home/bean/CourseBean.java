/*
 * Holds a course's id, image and name, exposed only through getters; nothing in the class sets
 * them. SearchActivity hands lists of these to the course result fragment.
 */
package com.mivavio.peibao.ui.home.bean;

public class CourseBean {
    private String id;
    private String image;
    private String name;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
