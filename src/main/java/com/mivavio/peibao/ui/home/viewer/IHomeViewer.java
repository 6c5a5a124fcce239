/*
 * Extends BaseViewer with one success callback delivering a list of NewsBean items.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.NewsBean;

import java.util.List;

public interface IHomeViewer extends BaseViewer {

    void onGetHomeNewsSuccess(List<NewsBean> list);
}
