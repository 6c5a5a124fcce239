/*
 * Failure callback shared by every screen contract.
 */
package com.mivavio.peibao.base;

import com.diandong.requestlib.BaseResponse;

public interface BaseViewer {
    void onError(BaseResponse response);
}
