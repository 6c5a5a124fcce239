package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.CourseDetailBean;

/**
 * @Name: ICourseDetailViewer
 * @Description: 课程详情
 */
public interface ICourseDetailViewer extends BaseViewer {
    //获取详情
    void onGetCourseDetailSuccess(CourseDetailBean bean);
    //收藏
    void onCouorseCollectSuccess();
}
