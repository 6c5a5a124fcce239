/*
 * Holds the form for adding a member contract. Each public field is sent under its @FieldName key
 * to the add-contract endpoint. The caller supplies id and the contract details, while the
 * constructor fills store_id and author_id from the application's current store and user.
 */
package com.mivavio.peibao.ui.counselor.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class ContractEntryRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    @FieldName("store_id")
    public String store_id;

    @FieldName("author_id")
    public String author_id;

    @FieldName("phone")
    public String phone;

    @FieldName("curriculum_num")
    public String curriculum_num;

    @FieldName("curriculum_id")
    public String curriculum_id;

    @FieldName("name")
    public String name;

    @FieldName("price")
    public String price;

    @FieldName("end_time")
    public String end_time;

    @FieldName("images")
    public String images;

    @FieldName("yuan_images")
    public String yuan_images;

    @FieldName("is_tongyong")
    public String is_tongyong;

    /**
     * 录入
     */
    public ContractEntryRequest(String id, String phone, String curriculum_num, String curriculum_id, String name,
                                String price, String end_time, String images, String yuan_images, String is_tongyong) {
        this.id = id;
        // The store and author ids are read when the object is built, so the request carries the
        // store and user that were current at construction, not at send time.
        this.store_id = PbApplication.getInstance().getSid();
        this.author_id = PbApplication.getInstance().getUid();
        this.phone = phone;
        this.curriculum_num = curriculum_num;
        this.curriculum_id = curriculum_id;
        this.name = name;
        this.price = price;
        this.end_time = end_time;
        this.images = images;
        this.yuan_images = yuan_images;
        this.is_tongyong = is_tongyong;
    }

    @Override
    public String getUrl() {
        return "/api/index/add_member_contract";
    }
}
