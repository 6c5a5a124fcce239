/*
 * Extends BaseViewer with one success callback delivering a single PayInfo.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.PayInfo;

public interface IPayInfoViewer extends BaseViewer {

    void onGetPayInfoSuccess(PayInfo bean);
}
