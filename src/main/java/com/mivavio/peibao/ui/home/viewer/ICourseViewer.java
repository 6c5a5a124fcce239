package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.CourseBean;

import java.util.List;

/**
 * @Name: ICourseViewer
 * @Description: 精选课程
 */
public interface ICourseViewer extends BaseViewer {
    /**
     * Delivers the featured course list.
     */
    void onGetCourseListSuccess(List<CourseBean> list);
}
