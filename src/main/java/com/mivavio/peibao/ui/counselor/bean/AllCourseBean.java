/*
 * Read-only holder for one course entry from a response. Every field, including youxiao_times,
 * class_hour and is_tongyong, is a string exposed only by a getter.
 */
package com.mivavio.peibao.ui.counselor.bean;

public class AllCourseBean {
    private String id;
    private String name;
    private String youxiao_times;
    private String class_hour;
    private String is_tongyong;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getYouxiao_times() {
        return youxiao_times;
    }

    public String getClass_hour() {
        return class_hour;
    }

    public String getIs_tongyong() {
        return is_tongyong;
    }
}
