/*
 * Extends BaseViewer with one success callback, onGetCourseAllSuccess, which delivers a list of
 * NewsAllBean items.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.NewsAllBean;

import java.util.List;

/**
 * @Name: INewsAllViewer
 * @Description: 课程全部
 */
public interface INewsAllViewer extends BaseViewer {
    void onGetCourseAllSuccess(List<NewsAllBean> list);
}
