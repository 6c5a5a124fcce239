/* Stand-in for the requestlib library: a replacement written for this project, not the real library. */
package com.diandong.requestlib;

public interface OnRequestListener {
    void onRequestSuccessful(BaseRequest request, BaseResponse response);

    void onRequestError(BaseRequest request, BaseResponse response);
}
