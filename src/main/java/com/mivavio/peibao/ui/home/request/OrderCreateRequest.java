/*
 * Gathers the fields for creating an order: store, curriculum, name, three price strings, end_day,
 * integral and is_tongyong. userhome_id is filled in from PbApplication rather than passed. All
 * values are strings, so no numeric checking or formatting happens here, and getUrl returns
 * /api/index/create_order.
 */
package com.mivavio.peibao.ui.home.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class OrderCreateRequest extends BaseRequest {

    @FieldName("store_id")
    public String store_id;

    @FieldName("curriculum_num")
    public String curriculum_num;

    @FieldName("curriculum_id")
    public String curriculum_id;

    @FieldName("name")
    public String name;

    @FieldName("allprice")
    public String allprice;

    @FieldName("price")
    public String price;

    @FieldName("jfdk_price")
    public String jfdk_price;

    @FieldName("end_day")
    public String end_day;

    @FieldName("userhome_id")
    public String userhome_id;

    @FieldName("integral")
    public String integral;

    @FieldName("is_tongyong")
    public String is_tongyong;

    /**
     * The ten String parameters sit side by side, so swapping two of them (for example allprice
     * and price) compiles without error and sends each value under the wrong key.
     */
    public OrderCreateRequest(String store_id, String curriculum_num, String curriculum_id, String name, String allprice, String price, String jfdk_price, String end_day, String integral, String is_tongyong) {
        this.store_id = store_id;
        this.curriculum_num = curriculum_num;
        this.curriculum_id = curriculum_id;
        this.name = name;
        this.allprice = allprice;
        this.price = price;
        this.jfdk_price = jfdk_price;
        this.end_day = end_day;
        // Not a parameter; the uid is read from the application singleton once, at construction.
        this.userhome_id = PbApplication.getInstance().getUid();
        this.integral = integral;
        this.is_tongyong = is_tongyong;
    }

    @Override
    public String getUrl() {
        return "/api/index/create_order";
    }
}
