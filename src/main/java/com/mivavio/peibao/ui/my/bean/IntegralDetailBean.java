/*
 * A data holder read only through getters: the strings zfb and zfb_name plus a list of
 * IntegralDetailInfo entries. Each entry carries a name, a time, an int type and an integral kept
 * as a String.
 */
package com.mivavio.peibao.ui.my.bean;

import java.util.List;

public class IntegralDetailBean {
    private String zfb;
    private String zfb_name;
    /**
     * This field has no initializer or setter, so getList returns null rather than an empty list
     * until something fills it.
     */
    private List<IntegralDetailInfo> list;

    public String getZfb() {
        return zfb;
    }

    public String getZfb_name() {
        return zfb_name;
    }

    public List<IntegralDetailInfo> getList() {
        return list;
    }

    public static class IntegralDetailInfo {
        private String name;
        private String time;
        private int type;
        private String integral;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
