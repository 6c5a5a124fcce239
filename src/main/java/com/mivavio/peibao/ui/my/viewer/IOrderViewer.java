/*
 * Callback delivering the loaded list of OrderBean items to the view on success.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.my.bean.OrderBean;

import java.util.List;

public interface IOrderViewer extends BaseViewer {
    void onGetOrderSuccess(List<OrderBean> orderBeans);
}
