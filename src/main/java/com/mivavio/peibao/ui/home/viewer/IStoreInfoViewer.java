/*
 * Extends BaseViewer with one success callback delivering a single StoreInfoBean.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.StoreInfoBean;

public interface IStoreInfoViewer extends BaseViewer {
    void onGetStoreInfoSuccess(StoreInfoBean bean);
}
