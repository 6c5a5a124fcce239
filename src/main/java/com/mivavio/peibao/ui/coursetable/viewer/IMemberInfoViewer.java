/*
 * Callback that receives parsed member info; failures arrive through BaseViewer's onError.
 */
package com.mivavio.peibao.ui.coursetable.viewer;

import com.mivavio.peibao.base.BaseViewer;
import com.mivavio.peibao.ui.coursetable.bean.MemberInfoBean;

public interface IMemberInfoViewer extends BaseViewer {
    void onGetMemberInfoSuccess(MemberInfoBean bean);
}
