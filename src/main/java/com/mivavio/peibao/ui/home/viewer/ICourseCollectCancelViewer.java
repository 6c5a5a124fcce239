/*
 * Extends BaseViewer with one argument-free success callback for cancelling a collect.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;

/**
 * @Name: ICourseCollectCancelViewer
 * @Description: 取消收藏成功
 */
public interface ICourseCollectCancelViewer extends BaseViewer {
    void onCourseCollectCancelSuccess();
}
