/*
 * Lists the courses of one classify id, with pull-to-refresh and paged load-more. initView wires
 * the refresh layout and adapter, then requests the first page through HomePresenter, passing this
 * fragment as the ICourseViewer callback. onGetCourseListSuccess or onError later stops the
 * spinners. mPage tracks the next page to request, and mList collects rows across pages and is the
 * same list the adapter shows.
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

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.home.adapter.CourserAdapter;
import com.mivavio.peibao.ui.home.bean.CourseBean;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.ICourseViewer;
import com.diandong.requestlib.BaseResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//主页分类
public class CourseFragment extends Fragment implements OnRefreshLoadMoreListener, ICourseViewer {

    Unbinder unbinder;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Next page to fetch. It is raised only after a full page arrives, so a short or failed load
     * leaves the same page number for the next request.
     */
    private int mPage = 1;
    /**
     * Sent with each request as the page size, and compared with the reply size to decide whether
     * more pages exist.
     */
    private int mPageCount = 15;
    private List<CourseBean> mList = new ArrayList<>();
    private CourserAdapter mAdapter;
    private String mClassifyId;//分类id

    /**
     * Must be called before onCreateView, because initView sends the first request using this id.
     */
    public void setCourseClassifyId(String classifyId) {
        this.mClassifyId = classifyId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rvCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCourse.setNestedScrollingEnabled(false);
        mAdapter = new CourserAdapter(getActivity());
        rvCourse.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // Passes the session id from PbApplication with the classify id, page and size. Results
        // come back through the ICourseViewer methods of this fragment.
        HomePresenter.getInstance().onGetCourseList(PbApplication.getInstance().getSid(),mClassifyId,mPage,mPageCount,this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Leaves mPage alone, since it already points past the last full page.
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to page 1, so the success handler clears mList before adding the fresh rows.
        mPage = 1;
        getData();
    }

    @Override
    public void onGetCourseListSuccess(List<CourseBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (mPage == 1) {
            mList.clear();
        }
        // A null reply adds nothing but still reaches the no-more-data branch below.
        if (list != null)
            mList.addAll(list);

        // a full page means more data may follow
        if (list != null && list.size() == mPageCount) {
            // Example: page 1 returns 15 rows, so mList holds 15 and mPage becomes 2. Load-more
            // then gets 7 rows, so mList holds 22, mPage stays 2 and load-more is marked finished.
            mPage++;
        } else {
            // Reached by short, empty and null replies alike.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Passes the same list object every time, so the adapter redraws from all the rows
        // collected so far.
        mAdapter.setData(mList);
    }

    @Override
    public void onError(BaseResponse response) {
        // Only stops the indicators. mList and mPage stay as they were, so the next pull asks for
        // the same page again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

}
