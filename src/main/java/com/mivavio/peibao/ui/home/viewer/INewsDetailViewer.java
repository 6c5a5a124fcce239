/*
 * Extends BaseViewer with two success callbacks: one delivers a NewsDetailBean, the other signals
 * a like.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.NewsDetailBean;

public interface INewsDetailViewer extends BaseViewer {
    void onGetNewsDetailSuccess(NewsDetailBean bean);

    void onLikeSuccess();
}
