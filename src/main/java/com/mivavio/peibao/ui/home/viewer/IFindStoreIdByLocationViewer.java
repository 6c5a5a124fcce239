/*
 * Extends BaseViewer with a single success callback delivering one StoreIdBean for a lookup made
 * by location.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.StoreIdBean;

/**
 * @Name: IFindStoreIdByLocationViewer
 * @Description: 通过经纬度查询门店id
 */
public interface IFindStoreIdByLocationViewer extends BaseViewer {

   void onFindStoreIdByLocationSuccess(StoreIdBean bean);

}
