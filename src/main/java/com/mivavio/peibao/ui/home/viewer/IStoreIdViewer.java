/*
 * Extends BaseViewer with one success callback passing a store id as a String.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface IStoreIdViewer extends BaseViewer {
    void onGetStoreIdSuccess(String  id);
}
