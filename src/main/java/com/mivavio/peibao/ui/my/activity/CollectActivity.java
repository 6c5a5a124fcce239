package com.mivavio.peibao.ui.my.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.my.adapter.CollectAdapter;
import com.mivavio.peibao.ui.my.bean.CollectBean;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.ICollectViewer;
import com.diandong.requestlib.BaseResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * My collected courses, 15 per page.
 */
public class CollectActivity extends BaseActivity implements ICollectViewer, OnRefreshLoadMoreListener {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_collect)
    RecyclerView rvCollect;

    private CollectAdapter mAdapter;
    private int mPage = 1;
    private int mPageCount = 15;
    private List<CollectBean> mList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollectAdapter(this);
        rvCollect.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        MyPresenter.getInstance().onGetCollectList(mPage, mPageCount, this);
    }

    @Override
    public void onGetCollectListSuccess(List<CollectBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (mPage == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        if (list != null && list.size() == mPageCount) {
            mPage++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mAdapter.setData(mList);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getData();
    }

    @Override
    public void onError(BaseResponse response) {
        super.onError(response);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
