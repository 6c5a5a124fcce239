/*
 * Holds a course's details: id, name, image, class hours, price, content, and the is_tongyong and
 * is_soucang values, all read through getters. Hours and price are strings, so any arithmetic on
 * them needs parsing first.
 */
package com.mivavio.peibao.ui.home.bean;

import java.io.Serializable;

/**
 * Serializable lets it travel in an Intent or Bundle. With no serialVersionUID declared, the JVM
 * derives one from the class's shape, so adding or renaming a field changes it.
 */
public class CourseDetailBean implements Serializable {
    private String curriculum_id;
    private String name;
    private String image;
    private String class_hour;
    private String price;
    private String youxiao_times;
    private String is_tongyong;
    private String content;
    private int is_soucang;

    public String getCurriculum_id() {
        return curriculum_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getClass_hour() {
        return class_hour;
    }

    public String getPrice() {
        return price;
    }

    public String getYouxiao_times() {
        return youxiao_times;
    }

    public String getIs_tongyong() {
        return is_tongyong;
    }

    public String getContent() {
        return content;
    }

    public int getIs_soucang() {
        return is_soucang;
    }
}
