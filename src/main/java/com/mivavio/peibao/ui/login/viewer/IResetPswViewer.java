/*
 * Callback interface that reports reset success with no data, or failure with an error message.
 */
package com.mivavio.peibao.ui.login.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface IResetPswViewer extends BaseViewer {

    void onResetPswSuccess();

    void onResetPswFail(String errorMsg);
}
