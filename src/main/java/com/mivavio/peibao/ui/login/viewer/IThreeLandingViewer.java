/*
 * Callback interface for third-party login. Success delivers a UserBean, while failure passes the
 * whole BaseResponse rather than only a message.
 */
package com.mivavio.peibao.ui.login.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.login.bean.UserBean;
import com.diandong.requestlib.BaseResponse;

public interface IThreeLandingViewer extends BaseViewer {

    void onThreeLandingSuccess(UserBean bean);

    void onThreeLandingFail(BaseResponse response);

}
