package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;

/**
 * @Name: IOrderCreateViewer
 * @Description: 生成订单
 */
public interface IOrderCreateViewer extends BaseViewer {

    /**
     * Passes the number of the created order and the price it was created with.
     */
    void onOrderCreateSuccess(String orderNum,String price);
}
