/*
 * Callback interface for login results: a UserBean on success, or a message string when code login
 * fails.
 */
package com.mivavio.peibao.ui.login.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.login.bean.UserBean;

public interface ILoginViewer extends BaseViewer {

    void onLoginSuccess(UserBean bean);

    void onCodeLoginFail(String msg);
}
