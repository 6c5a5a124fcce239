/* Stand-in for SmartRefreshLayout 1.x: a small pull-to-refresh layout with the 1.x names this app calls; written for this project, not the real library. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view. Pulling it down at its top (past 60dp, drawn at half the finger travel)
 * calls onRefresh; pulling it up at its end calls onLoadMore. No new pull starts until the matching
 * finish call. finishLoadMoreWithNoMoreData stops load-more until the next finishRefresh.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean busy;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    /** 1 pulling down, -1 pulling up, 0 none. */
    private int pull;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout finishRefresh() {
        busy = false;
        noMoreData = false;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        busy = false;
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        busy = false;
        noMoreData = true;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        track(e);
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        if (pull == 0 || getChildCount() == 0) {
            return true;
        }
        View content = getChildAt(0);
        float offset = Math.max(0, pull * (e.getY() - downY)) / 2;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            content.setTranslationY(pull * offset);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Unlike the library, which keeps its header or footer on screen until the matching
            // finish call, this stub draws no header or footer and springs the content back as
            // soon as the finger lifts.
            content.animate().translationY(0);
            if (action == MotionEvent.ACTION_UP && offset > 60 * getResources().getDisplayMetrics().density) {
                busy = true;
                if (pull > 0) {
                    refreshListener.onRefresh(this);
                } else {
                    loadMoreListener.onLoadMore(this);
                }
            }
            pull = 0;
        }
        return true;
    }

    private void track(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pull = 0;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0 && !busy && getChildCount() > 0) {
            float dy = e.getY() - downY;
            View content = getChildAt(0);
            if (dy > slop && enableRefresh && refreshListener != null && !content.canScrollVertically(-1)) {
                pull = 1;
            } else if (dy < -slop && enableLoadMore && !noMoreData && loadMoreListener != null
                    && !content.canScrollVertically(1)) {
                pull = -1;
            }
        }
    }
}
