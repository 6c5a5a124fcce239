/*
 * Extends BaseViewer with one success callback handing the implementer a list of MsgBean records.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.home.bean.MsgBean;

import java.util.List;

/**
 * @Name: IMessageViewer
 * @Description: 短信记录
 */
public interface IMessageViewer extends BaseViewer {

    void onGetMessageSuccess(List<MsgBean> list);
}
