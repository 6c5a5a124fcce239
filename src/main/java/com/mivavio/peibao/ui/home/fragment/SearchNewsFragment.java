/*
 * Shows news search results passed in by a caller through NewsAdapter, with no request of its own.
 * setSearchContent and clearData use mAdapter, created in initView, so they belong after
 * onCreateView.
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
import com.mivavio.peibao.ui.home.adapter.NewsAdapter;
import com.mivavio.peibao.ui.home.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

//首页搜索新闻资讯
public class SearchNewsFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;

    private NewsAdapter mAdapter;
    /**
     * Starts as an empty list; setSearchContent replaces it with the caller's list reference.
     */
    private List<NewsBean> mList=new ArrayList<>();

    public void setSearchContent(List<NewsBean> list) {
        this.mList=list;
        mAdapter.setData(list);
    }

    /**
     * Empties the list in place, so the caller's list from setSearchContent is cleared as well
     * before the adapter redraws.
     */
    public void clearData(){
        if (mList!=null){
            mList.clear();
            mAdapter.setData(mList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Uses the same adapter as the news tab, so result rows look and open the same way.
        mAdapter = new NewsAdapter(getActivity());
        rvNews.setAdapter(mAdapter);
    }


}
