/*
 * Callback interface extending BaseViewer whose one method receives an AgreementBean on success.
 */
package com.mivavio.peibao.ui.login.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.login.bean.AgreementBean;

public interface IUserAgreementViewer extends BaseViewer {

    void onGetUserAgreementSuccess(AgreementBean bean);

}
