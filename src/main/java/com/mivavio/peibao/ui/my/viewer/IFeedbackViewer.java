/*
 * Callback telling the view that submitting feedback completed successfully.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface IFeedbackViewer extends BaseViewer {
    void onFeedbackSuccess();
}
