/*
 * Holds one day's course schedule as three lists, am, pm and night, each entry a CourseTableInfo
 * carrying time range, course ids, name, teacher id, date and a yuyue int. CourseTablePresenter
 * passes this class to sendRequest and casts response.getData() to it. The getters hand back the
 * stored list references as they are, so any of the three can be null when the response left it
 * unset.
 */
package com.mivavio.peibao.ui.coursetable.bean;

import java.util.List;

public class CourseTableInfoBean {
    private List<CourseTableInfo> am;
    private List<CourseTableInfo> pm;
    private List<CourseTableInfo> night;

    public List<CourseTableInfo> getAm() {
        return am;
    }

    public void setAm(List<CourseTableInfo> am) {
        this.am = am;
    }

    public List<CourseTableInfo> getPm() {
        return pm;
    }

    public void setPm(List<CourseTableInfo> pm) {
        this.pm = pm;
    }

    public List<CourseTableInfo> getNight() {
        return night;
    }

    public void setNight(List<CourseTableInfo> night) {
        this.night = night;
    }

    /**
     * Non-static inner class, so every instance keeps a reference to an enclosing
     * CourseTableInfoBean, and creating one with new needs an outer instance.
     */
    public class CourseTableInfo {
        private String id;
        private String s_times;
        private String e_times;
        private String curriculum_id;
        private String name;
        private String teacher_id;
        private String date;
        /**
         * Primitive int, so it reads 0 when never set, while the String fields read null.
         */
        private int yuyue;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getYuyue() {
            return yuyue;
        }

        public void setYuyue(int yuyue) {
            this.yuyue = yuyue;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getS_times() {
            return s_times;
        }

        public void setS_times(String s_times) {
            this.s_times = s_times;
        }

        public String getE_times() {
            return e_times;
        }

        public void setE_times(String e_times) {
            this.e_times = e_times;
        }

        public String getCurriculum_id() {
            return curriculum_id;
        }

        public void setCurriculum_id(String curriculum_id) {
            this.curriculum_id = curriculum_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
        }
    }
}
