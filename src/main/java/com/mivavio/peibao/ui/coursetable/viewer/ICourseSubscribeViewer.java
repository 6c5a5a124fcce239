/*
 * Callback for a completed booking; failures arrive through BaseViewer's onError.
 */
package com.mivavio.peibao.ui.coursetable.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface ICourseSubscribeViewer extends BaseViewer {
    void onCourseSubscribeSuccess();
}
