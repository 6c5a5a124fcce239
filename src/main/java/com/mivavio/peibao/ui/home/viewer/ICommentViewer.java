/*
 * Extends BaseViewer with one no-argument callback signalling a successful comment.
 */
package com.mivavio.peibao.ui.home.viewer;

import com.mivavio.peibao.base.BaseViewer;

public interface ICommentViewer extends BaseViewer{

    void onCommentSuccess();
}
