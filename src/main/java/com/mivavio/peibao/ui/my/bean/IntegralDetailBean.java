package com.mivavio.peibao.ui.my.bean;

public class IntegralDetailBean {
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
