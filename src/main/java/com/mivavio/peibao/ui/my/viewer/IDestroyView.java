/*
 * Callback telling the view that the destroy request completed successfully.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface IDestroyView extends BaseViewer {
    void onDestroySuccess();
}
