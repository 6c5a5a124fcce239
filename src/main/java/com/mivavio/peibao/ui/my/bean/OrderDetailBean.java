package com.mivavio.peibao.ui.my.bean;

public class OrderDetailBean {
    public static class HistoryBean {
        private String time;

        public String getTime() {
            return time;
        }
    }
}
