/*
 * Callback through which the view receives a loaded AboutMeBean on success.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.my.bean.AboutMeBean;

public interface IAboutMeViewer extends BaseViewer {
    void onGetAboutMeSuccess(AboutMeBean mAboutMeBean);
}
