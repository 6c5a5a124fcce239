/* Stand-in for SmartRefreshLayout 1.x: a small pull-to-refresh layout with the 1.x names this app calls; written for this project, not the real library. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
