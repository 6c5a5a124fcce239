/* Stand-in for SmartRefreshLayout 1.x: a small pull-to-refresh layout with the 1.x names this app calls; written for this project, not the real library. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
