/*
 * Displays a NewsBean list handed in from outside, with no fetching here, and turns off refresh
 * and load-more in initView. A refresh, if it happens, asks the host to reload: NewsAllActivity
 * for type 1, otherwise the parent TeacherNewsFragment. setData must run before onCreateView,
 * since initView is where the list reaches the adapter.
 */
package com.mivavio.peibao.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.activity.NewsAllActivity;
import com.mivavio.peibao.ui.home.adapter.NewsAdapter;
import com.mivavio.peibao.ui.home.bean.NewsBean;
import com.mivavio.peibao.ui.teacher.fragment.TeacherNewsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//新闻资讯
public class NewsFragment extends Fragment implements OnRefreshLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private int mType;//类型：1：新闻资讯；2：数字老师
    private List<NewsBean> mList=new ArrayList<>();
    private NewsAdapter mAdapter;

    /**
     * Only stores the type and the list reference. Once initView has run, a later call does not
     * update the adapter.
     */
    public void setData(int type,List<NewsBean> list) {
        this.mType=type;
        this.mList=list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        unbinder= ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With both gestures disabled, pulling the list does not reach onRefresh or onLoadMore.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        rvNews .setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.setNestedScrollingEnabled(false);
        mAdapter = new NewsAdapter(getActivity());
        rvNews.setAdapter(mAdapter);
        // The adapter shares mList by reference, so edits to that list show only after the adapter
        // is notified.
        mAdapter.setData(mList);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The casts need a matching host: type 1 inside NewsAllActivity, and any other value
        // inside a TeacherNewsFragment parent, or a ClassCastException follows.
        if (mType==1){
            ((NewsAllActivity)getActivity()).getData();
        }else {
            ((TeacherNewsFragment)getParentFragment()).getData();
        }
    }

}
