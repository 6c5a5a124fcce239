/*
 * Callback telling the view that an order cancellation completed successfully.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface IOrderCancelViewer extends BaseViewer {
    void onOrderCancelSuccess();
}
