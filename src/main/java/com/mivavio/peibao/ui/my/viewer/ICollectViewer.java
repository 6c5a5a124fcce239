/*
 * Callback delivering the list of CollectBean items to the view once they have loaded.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.my.bean.CollectBean;

import java.util.List;

public interface ICollectViewer extends BaseViewer {
    void onGetCollectListSuccess(List<CollectBean> mCollectBeans);
}
