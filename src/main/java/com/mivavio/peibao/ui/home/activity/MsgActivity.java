/*
 * Lists messages in pages of 15, with pull-to-refresh and load-more. mPage is the next page to
 * request: refresh resets it to 1, and load-more reuses it. onGetMessageSuccess clears the list on
 * page 1, appends the result, and advances mPage only when a full page came back. Otherwise it
 * tells the layout there is no more data. Errors stop both spinners before the usual toast.
 */
package com.mivavio.peibao.ui.home.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.diandong.requestlib.BaseResponse;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.home.bean.MsgBean;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.IMessageViewer;
import com.mivavio.peibao.ui.my.adapter.MsgAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Name: MsgActivity
 * @Description: 消息中心
 */
public class MsgActivity extends BaseActivity implements IMessageViewer, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;

    /**
     * Next page to request, starting at 1.
     */
    private int mPage = 1;
    /**
     * Page size sent with each request and compared against each result's size.
     */
    private int mPageCount = 15;
    /**
     * Rows from all loaded pages, handed to the adapter after each load.
     */
    private List<MsgBean> mList = new ArrayList<>();
    private MsgAdapter mAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_msg;
    }

    @Override
    public void initView() {
        tvTitle.setText("消息中心");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MsgAdapter(this);
        rvMsg.setAdapter(mAdapter);
        // The first page is requested at once, with no loading dialog.
        getData();
    }

    private void getData() {
        HomePresenter.getInstance().onGetMessage(mPage, mPageCount, this);
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mPage was already advanced after the last full page, so this asks for the following one.
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1, so the next reply replaces the list instead of appending.
        mPage = 1;
        getData();
    }

    @Override
    public void onGetMessageSuccess(List<MsgBean> list) {
        // Both finish calls run because the reply cannot tell whether a refresh or a load-more
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (mPage == 1) {
            mList.clear();
        }
        mList.addAll(list);
        // 满一页才可能还有下一页
        if (list.size() == mPageCount) {
            // With 15 per page, a reply of 15 rows moves mPage from 1 to 2, while 7 rows keep it
            // and stop further load-more.
            mPage++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The adapter gets the same accumulated list object every time.
        mAdapter.setData(mList);
    }

    @Override
    public void onError(BaseResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The parent then hides the loading dialog and toasts the server's message.
        super.onError(response);
    }
}
