/*
 * A read-only order record with string fields for order number, course id, name, image, kc_num,
 * sykc_num, price, creation time, is_pingjia and pingjia. It also holds a list of HistoryBean
 * entries that each carry only a time.
 */
package com.mivavio.peibao.ui.my.bean;

import java.util.List;

public class OrderDetailBean {
    private String payorder_num;
    private String curriculum_id;
    private String name;
    private String image;
    private String kc_num;
    private String sykc_num;
    /**
     * The price is a String, so any arithmetic on it needs parsing first.
     */
    private String price;
    private String createtime;
    private String is_pingjia;
    private String pingjia;
    /**
     * This field has no initializer, so getHistory returns null, not an empty list, until it is
     * filled.
     */
    private List<HistoryBean> history;

    public String getPayorder_num() {
        return payorder_num;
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

    public String getKc_num() {
        return kc_num;
    }

    public String getSykc_num() {
        return sykc_num;
    }

    public String getPrice() {
        return price;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getIs_pingjia() {
        return is_pingjia;
    }

    public String getPingjia() {
        return pingjia;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    /**
     * Each history entry exposes a single time string and nothing more.
     */
    public static class HistoryBean {
        private String time;

        public String getTime() {
            return time;
        }
    }
}
