/*
 * Read-only holder for a contract's details from a response. Numeric-looking values such as
 * curriculum_num, price and e_time stay strings, and images is a list of strings. There are
 * getters only and no setters.
 */
package com.mivavio.peibao.ui.counselor.bean;

import java.util.List;

public class ContractDetailBean {
    private String curriculum_id;
    private String name;
    private String phone;
    private String curriculum_num;
    private String price;
    private String e_time;
    private String is_tongyong;
    private List<String> images;

    public String getCurriculum_id() {
        return curriculum_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCurriculum_num() {
        return curriculum_num;
    }

    public String getPrice() {
        return price;
    }

    public String getE_time() {
        return e_time;
    }

    public String getIs_tongyong() {
        return is_tongyong;
    }

    public List<String> getImages() {
        return images;
    }
}
