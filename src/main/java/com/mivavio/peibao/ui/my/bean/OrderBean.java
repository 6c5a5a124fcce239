/*
 * Holds one order record as String fields, with one getter and one setter per field and no logic
 * between them. Because it is Serializable, an instance can be put whole into an Intent or Bundle
 * extra and read back on another screen.
 */
package com.mivavio.peibao.ui.my.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field therefore makes earlier serialized instances unreadable.
 */
public class OrderBean implements Serializable {

    /**
     * Every field starts null and stays null until its setter runs. Amounts such as price and
     * allprice are stored as text, so any sum or comparison must parse them first and handle null
     * or non-numeric values.
     */
    private String id;
    private String payorder_num;
    private String curriculum_id;
    private String name;
    private String image;
    private String kc_num;
    private String sykc_num;
    private String price;
    private String status;
    private String allprice;
    private String is_pingjia;
    private String createtime;
    private String djs;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurriculum_id() {
        return curriculum_id;
    }

    public void setCurriculum_id(String curriculum_id) {
        this.curriculum_id = curriculum_id;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getKc_num() {
        return kc_num;
    }

    public void setKc_num(String kc_num) {
        this.kc_num = kc_num;
    }

    public String getSykc_num() {
        return sykc_num;
    }

    public void setSykc_num(String sykc_num) {
        this.sykc_num = sykc_num;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAllprice() {
        return allprice;
    }

    public void setAllprice(String allprice) {
        this.allprice = allprice;
    }

    public String getIs_pingjia() {
        return is_pingjia;
    }

    public void setIs_pingjia(String is_pingjia) {
        this.is_pingjia = is_pingjia;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDjs() {
        return djs;
    }

    public void setDjs(String djs) {
        this.djs = djs;
    }
}
