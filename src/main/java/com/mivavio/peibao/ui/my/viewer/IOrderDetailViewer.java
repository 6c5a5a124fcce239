/*
 * Callback delivering a loaded OrderDetailBean to the view on success.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.my.bean.OrderDetailBean;

public interface IOrderDetailViewer extends BaseViewer {
    void onGetOrderDetailSuccess(OrderDetailBean mOrderDetailBean);
}
