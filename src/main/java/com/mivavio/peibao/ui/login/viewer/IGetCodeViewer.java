/*
 * Callback interface extending BaseViewer with one success method that receives a String code.
 */
package com.mivavio.peibao.ui.login.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface IGetCodeViewer extends BaseViewer {

    void onGetCodeSuccess(String code);

}
