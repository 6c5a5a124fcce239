/*
 * Carries one withdrawal: the user id, amount, payout account, holder name and withdrawal
 * password, each sent under its @FieldName.
 */
package com.mivavio.peibao.ui.my.request;

import com.diandong.requestlib.BaseRequest;
import com.diandong.requestlib.FieldName;

public class WithdrawZfbRequest extends BaseRequest {
    @FieldName("userhome_id")
    public String userhome_id;
    @FieldName("money")
    public String money;
    @FieldName("zfb")
    public String zfb;
    @FieldName("zfb_name")
    public String zfb_name;
    @FieldName("tx_pwd")
    public String tx_pwd;

    /**
     * The caller passes the user id in, so this class does not read it from PbApplication. The
     * money amount stays a String, so this class does no numeric parsing, checking or rounding.
     */
    public WithdrawZfbRequest(String uid, String money, String zfb, String zfbName, String pwd) {
        userhome_id = uid;
        this.money = money;
        this.zfb = zfb;
        this.zfb_name = zfbName;
        tx_pwd = pwd;
    }

    @Override
    public String getUrl() {
        return "/api/index/zhifubao_tixian";
    }
}
