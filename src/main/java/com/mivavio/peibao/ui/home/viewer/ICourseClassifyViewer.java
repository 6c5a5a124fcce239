/*
 * Extends BaseViewer with a single success callback that hands the implementer a list of
 * CourseClassifyBean items.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.CourseClassifyBean;

import java.util.List;

/**
 * @Name: ICourseClassifyViewer
 * @Description: 课程分类
 */
public interface ICourseClassifyViewer extends BaseViewer {
    void onGetCourseClassifySuccess(List<CourseClassifyBean> list);
}
