/*
 * Callback interface extending BaseViewer with one success method that delivers the resulting
 * UserBean.
 */
package com.mivavio.peibao.ui.login.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.login.bean.UserBean;

public interface IThreeLandingBindPhoneViewer extends BaseViewer {

    void onThreeLandingBindPhoneSuccess(UserBean bean);

}
