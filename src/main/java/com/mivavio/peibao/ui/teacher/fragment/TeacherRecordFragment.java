/*
 * Shows the teacher's past classes in a paged list below a total-class count. Pull-to-refresh
 * resets to page 1 and reloads both the count and the first page. Load-more requests the page
 * stored in mPage. TeacherPresenter answers through the ITeacherRecordViewer callbacks, which
 * append to mList and hand that same list to the adapter. Both refresh and error paths stop the
 * spinners.
 */
package com.mivavio.peibao.ui.teacher.fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.diandong.requestlib.BaseResponse;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseFragment;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;
import com.mivavio.peibao.ui.teacher.adapter.TeacherRecordAdapter;
import com.mivavio.peibao.ui.teacher.bean.CourseNumberBean;
import com.mivavio.peibao.ui.teacher.presenter.TeacherPresenter;
import com.mivavio.peibao.ui.teacher.viewer.ITeacherRecordViewer;
import com.mivavio.peibao.utils.StatusBarUtil;
import com.mivavio.peibao.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The teacher's past classes, page by page, under the count of classes taught.
 */
public class TeacherRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener, ITeacherRecordViewer {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The next page to request, 1-based. A success advances it only after a full page arrives.
     */
    private int mPage = 1;
    /**
     * The page size sent to the server. It is also the threshold for whether another page may
     * exist.
     */
    private int mPageCount = 15;
    private TeacherRecordAdapter mAdapter;
    /**
     * Accumulates every loaded page. The adapter holds this same list after setData.
     */
    private List<CourseTableInfoBean.CourseTableInfo> mList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_teacher_record;
    }

    @Override
    public void initView() {
        // Adds the status bar height as top padding, so the header sits below the status bar, with
        // 15 dp on each side.
        rlTop.setPadding(Utils.dpToPx(15), StatusBarUtil.statusBarHeight, Utils.dpToPx(15), 0);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TeacherRecordAdapter(getActivity());
        rvRecord.setAdapter(mAdapter);
        // The first load goes through the same path as a pull-down refresh.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next success clear mList rather than append to it.
        mPage = 1;
        TeacherPresenter.getInstance().onGetTeacherCourseNumber(this);
        TeacherPresenter.getInstance().onGetTeacherRecord(mPage, mPageCount, this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page the last full response advanced mPage to.
        TeacherPresenter.getInstance().onGetTeacherRecord(mPage, mPageCount, this);
    }

    @Override
    public void onGetTeacherRecordSuccess(List<CourseTableInfoBean.CourseTableInfo> list) {
        // Both calls are made because the same callback answers refreshes and load-mores.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page-1 answer replaces the old rows, while later pages are appended.
        if (mPage == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        // Only a full page means more may follow.
        if (list != null && list.size() == mPageCount) {
            // With 15 per page, a 15-row answer moves mPage from 1 to 2. A 7-row or null answer
            // keeps mPage and marks no more data. If the last page is exactly full, the following
            // load-more returns empty and only then stops.
            mPage++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mAdapter.setData(mList);
    }

    @Override
    public void onGetTeacherCourseNumberSuccess(CourseNumberBean bean) {
        // The count is placed inside the fixed label text.
        tvCourseNum.setText("共计上课：" + bean.getCount() + "节");
    }

    @Override
    public void onError(BaseResponse response) {
        // After the base handling, both finish calls stop whichever spinner was running, so a
        // failed request never leaves the list stuck loading.
        super.onError(response);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
