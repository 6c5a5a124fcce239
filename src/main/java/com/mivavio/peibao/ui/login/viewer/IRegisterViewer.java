/*
 * Callback interface with two outcomes: a UserBean when registration succeeds, or a message string
 * when it fails.
 */
package com.mivavio.peibao.ui.login.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.login.bean.UserBean;

public interface IRegisterViewer extends BaseViewer {

    void onRegisterSuccess(UserBean bean);

    void onRegisterFail(String msg);

}
