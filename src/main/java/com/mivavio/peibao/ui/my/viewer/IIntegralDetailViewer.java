/*
 * Callback delivering a loaded IntegralDetailBean to the view when the request succeeds.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.my.bean.IntegralDetailBean;

public interface IIntegralDetailViewer extends BaseViewer {
    void onGetIntegralDetailSuccess(IntegralDetailBean mIntegralDetailBean);
}
