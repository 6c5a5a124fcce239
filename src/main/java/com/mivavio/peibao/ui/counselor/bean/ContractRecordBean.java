/*
 * Read-only row of a contract list. id, name, phone, end_time, curriculum_num and price are
 * strings, and status is the only int. There are getters only.
 */
package com.mivavio.peibao.ui.counselor.bean;

public class ContractRecordBean {
    private String id;
    private String name;
    private String phone;
    private String end_time;
    private String curriculum_num;
    private String price;
    private int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCurriculum_num() {
        return curriculum_num;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }
}
