/*
 * Shows course search results supplied by a caller, reusing CourserAdapter; the fragment makes no
 * request itself. setSearchContent and clearData both use mAdapter, which initView creates, so
 * they only work after onCreateView.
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
import com.mivavio.peibao.ui.home.adapter.CourserAdapter;
import com.mivavio.peibao.ui.home.bean.CourseBean;

import java.util.List;

//首页搜索课程
public class SearchCourseFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;

    private CourserAdapter mAdapter;
    private List<CourseBean> mList;

    /**
     * Gives the list to the adapter by reference and keeps it for clearData.
     */
    public void setSearchContent(List<CourseBean> list){
        this.mList=list;
        mAdapter.setData(list);
    }

    /**
     * Clears in place, so the list passed to setSearchContent is emptied for its owner too. Before
     * any results mList is null and nothing happens.
     */
    public void clearData(){
        if (mList!=null){
            mList.clear();
            mAdapter.setData(mList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The adapter starts with a null list, so the view shows no rows until results arrive.
        rvSearchResult .setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CourserAdapter(getActivity());
        rvSearchResult.setAdapter(mAdapter);
    }

}
