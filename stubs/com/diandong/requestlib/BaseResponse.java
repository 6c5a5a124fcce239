/* Stand-in for the requestlib library: a replacement written for this project, not the real library. */
package com.diandong.requestlib;

/** The answer envelope {code, msg, data}, data already converted to the asked class. */
public class BaseResponse {
    private final int code;
    private final String msg;
    private final Object data;

    public BaseResponse(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
