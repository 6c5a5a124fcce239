package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;

/**
 * @Name: IOrderCreateViewer
 * @Description: 生成订单
 */
public interface IOrderCreateViewer extends BaseViewer {

    /**
     * Passes both the order id and the order number of the created order.
     */
    void onOrderCreateSuccess(String orderId,String orderNo);
}
