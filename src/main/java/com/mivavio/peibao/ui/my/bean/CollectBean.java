/*
 * Read-only holder of a collected course entry: its own id, the course id, a name and an image;
 * nothing here sets them.
 */
package com.mivavio.peibao.ui.my.bean;

public class CollectBean {
    private String id;
    private String curriculum_id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getCurriculum_id() {
        return curriculum_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
