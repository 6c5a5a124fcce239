/*
 * Callback telling the view that the Zfb account change succeeded.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface IChangeZfbViewer extends BaseViewer {
    void onChangeZfbSuccess();
}
