/*
 * Wraps one int count, which reads 0 if the response sets nothing.
 */
package com.mivavio.peibao.ui.teacher.bean;

public class CourseNumberBean {
    private int count;

    public int getCount() {
        return count;
    }
}
