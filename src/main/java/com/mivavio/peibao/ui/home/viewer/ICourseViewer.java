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
     * Delivers the featured course list; the parameter is a list despite its name.
     */
    void onGetCourseListSuccess(List<CourseBean> bean);
}
