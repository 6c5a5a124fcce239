/*
 * Bundles three caller-supplied strings under @FieldName keys that match their names, and returns
 * /api/index/curriculum_detail as its path.
 */
package com.mivavio.peibao.ui.home.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class CourseDetailRequest extends BaseRequest {

    @FieldName("id")
    public String id;

    @FieldName("userhome_id")
    public String userhome_id;

    @FieldName("kcxq")
    public String kcxq;

    /**
     * Every argument is kept as given; none of the three is defaulted or checked.
     */
    public CourseDetailRequest(String id, String userhome_id, String kcxq) {
        this.id = id;
        this.userhome_id = userhome_id;
        this.kcxq = kcxq;
    }


    @Override
    public String getUrl() {
        return "/api/index/curriculum_detail";
    }
}
