/*
 * Callback telling the view that a subscription cancellation completed successfully.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface ISubscribeCancelViewer  extends BaseViewer {
    void onSubscribeCancelSuccess();
}
