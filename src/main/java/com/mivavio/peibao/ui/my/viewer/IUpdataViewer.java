/*
 * Callback delivering an UpdateBean to the view when the update check succeeds.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.my.bean.UpdateBean;

public interface IUpdataViewer extends BaseViewer {
    void onCheckUpdataSuccess(UpdateBean updateBean);
}
