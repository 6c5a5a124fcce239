/*
 * Callbacks for the class record screen: one gets a page of past classes and one gets the total
 * class count. Failures come through BaseViewer.
 */
package com.mivavio.peibao.ui.teacher.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;
import com.mivavio.peibao.ui.teacher.bean.CourseNumberBean;

import java.util.List;

public interface ITeacherRecordViewer extends BaseViewer {
    /**
     * The list can be null when the response has no data; TeacherRecordFragment checks it before
     * appending.
     */
    void onGetTeacherRecordSuccess(List<CourseTableInfoBean.CourseTableInfo> list);

    void onGetTeacherCourseNumberSuccess(CourseNumberBean bean);
}
