/*
 * Extends BaseViewer with three independent success callbacks, one each for the hot-search list,
 * matching NewsBean results and matching CourseBean results.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.CourseBean;
import com.mivavio.peibao.ui.home.bean.NewsBean;
import com.mivavio.peibao.ui.home.bean.SearchHotBean;

import java.util.List;

public interface ISearchViewer extends BaseViewer {
    void onGetHotSearchSuccess(List<SearchHotBean> list);

    void onSearchNewsSuccess(List<NewsBean> list);

    void onSearchCourseSuccess(List<CourseBean> list);
}
