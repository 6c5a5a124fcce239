/*
 * Callback telling the view that an order evaluation completed successfully.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface IOrderEvaluateViewer extends BaseViewer {
    void onOrderEvaluateSuccess();
}
