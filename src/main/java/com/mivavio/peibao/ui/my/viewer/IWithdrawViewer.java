/*
 * Callback for a Zfb withdrawal, with one method for success and one that receives the failing
 * BaseResponse.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.diandong.requestlib.BaseResponse;

public interface IWithdrawViewer extends BaseViewer {
    void onWithdrawZfbSuccess();
    void onWithdrawZfbError(BaseResponse baseResponse);
}
