/*
 * The callback a screen implements to receive one day's course table, in addition to the error
 * handling of BaseViewer.
 */
package com.mivavio.peibao.ui.teacher.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;

public interface ITeacherCoursetableViewer extends BaseViewer {
    void onGetTeacherCoursetableSuccess(CourseTableInfoBean bean);
}
