/*
 * Takes no arguments. store_id and userhome_id both come from PbApplication, and the path is
 * /api/index/my_integral.
 */
package com.mivavio.peibao.ui.home.request;

import com.mivavio.peibao.PbApplication;
import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class IntegralRequest extends BaseRequest {
    @FieldName("store_id")
    public String store_id;

    @FieldName("userhome_id")
    public String userhome_id;

    /**
     * Both getters are read at construction, so building this before the application holds a sid
     * and uid sends whatever they return at that moment.
     */
    public IntegralRequest() {
        this.store_id = PbApplication.getInstance().getSid();
        this.userhome_id = PbApplication.getInstance().getUid();
    }

    @Override
    public String getUrl() {
        return "/api/index/my_integral";
    }
}
