/*
 * Callback delivering the loaded list of SubscribeCourseBean items to the view when the request
 * succeeds.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.my.bean.SubscribeCourseBean;

import java.util.List;

public interface ISubscribeCourseViewer extends BaseViewer {
    void onGetSubscribeListSuccess(List<SubscribeCourseBean> mSubscribeCourseBeans);
}
