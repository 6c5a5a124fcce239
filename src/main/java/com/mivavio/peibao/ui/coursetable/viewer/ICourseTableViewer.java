/*
 * Callback that receives the parsed schedule; failures arrive through BaseViewer's onError.
 */
package com.mivavio.peibao.ui.coursetable.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;

public interface ICourseTableViewer extends BaseViewer {
    void onGetCourseTableInfoSuccess(CourseTableInfoBean bean);
}
