/*
 * Extends BaseViewer with two payment success callbacks: one receives an order-info string, the
 * other a WxPayResultBean.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.WxPayResultBean;

/**
 * @Name: IPayViewer
 * @Description: 支付
 */
public interface IPayViewer extends BaseViewer {

    void onZfbPaySuccess(String orderInfo);
    void onWxPaySuccess(WxPayResultBean bean);
}
