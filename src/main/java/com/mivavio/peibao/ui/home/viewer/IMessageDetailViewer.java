/*
 * Extends BaseViewer with one success callback handing the implementer a list of MsgBean records
 * for a detail view.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.MsgBean;

import java.util.List;

/**
 * @Name: IMessageDetailViewer
 * @Description: 短信记录详情
 */
public interface IMessageDetailViewer extends BaseViewer {

    void onGetMessageDetailSuccess(List<MsgBean> list);
}
