/*
 * Extends BaseViewer with one success callback delivering a single IntegraBean.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.IntegraBean;

public interface IIntegralViewer extends BaseViewer {

    void onGetIntegralSuccess(IntegraBean bean);
}
