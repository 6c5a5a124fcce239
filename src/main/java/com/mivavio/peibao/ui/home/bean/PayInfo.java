/*
 * Plain holder for one payment record: id, payorder_num, curriculum_id, price, zhifu_time and
 * name, each a String with a getter and setter and no validation.
 */
package com.mivavio.peibao.ui.home.bean;

public class PayInfo {

    private String id;
    private String payorder_num;
    private String curriculum_id;
    /**
     * Kept as text, so any arithmetic needs the caller to parse it and handle a null or
     * non-numeric value.
     */
    private String price;
    private String zhifu_time;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayorder_num() {
        return payorder_num;
    }

    public void setPayorder_num(String payorder_num) {
        this.payorder_num = payorder_num;
    }

    public String getCurriculum_id() {
        return curriculum_id;
    }

    public void setCurriculum_id(String curriculum_id) {
        this.curriculum_id = curriculum_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getZhifu_time() {
        return zhifu_time;
    }

    public void setZhifu_time(String zhifu_time) {
        this.zhifu_time = zhifu_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
