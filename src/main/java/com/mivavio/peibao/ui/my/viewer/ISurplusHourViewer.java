/*
 * Callback delivering a list of strings to the view on success.
 */
package com.mivavio.peibao.ui.my.viewer;

import com.mivavio.peibao.base.BaseViewer;

import java.util.List;

public interface ISurplusHourViewer extends BaseViewer {
    void onGetSurplusHourSuccess(List<String> mStringList);
}
