/*
 * A read-only booking record: ids, name, date, start and end times (s_times, e_times) and status
 * as strings, with djs as a long and type as an int.
 */
package com.mivavio.peibao.ui.my.bean;

public class SubscribeCourseBean {
    private String id;
    private String curriculum_id;
    private String name;
    private String date;
    private String s_times;
    private String e_times;
    private String status;
    /**
     * This is the only long field here; unset it reads 0.
     */
    private long djs;
    /**
     * An int that reads 0 when unset, so 0 cannot tell "absent" from a real zero.
     */
    private int type;

    public String getId() {
        return id;
    }

    public String getCurriculum_id() {
        return curriculum_id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getS_times() {
        return s_times;
    }

    public String getE_times() {
        return e_times;
    }

    public String getStatus() {
        return status;
    }

    public long getDjs() {
        return djs;
    }

    public int getType() {
        return type;
    }
}
