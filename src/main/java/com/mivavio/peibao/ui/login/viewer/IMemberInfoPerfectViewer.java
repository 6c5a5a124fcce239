/*
 * Callback interface extending BaseViewer whose single success method carries no data.
 */
package com.mivavio.peibao.ui.login.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface IMemberInfoPerfectViewer extends BaseViewer {

    void onMemberInfoPerfectSuccess();

}
