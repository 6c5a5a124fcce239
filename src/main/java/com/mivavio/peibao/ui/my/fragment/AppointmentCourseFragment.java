/*
 * Shows one tab of appointment courses as a paged list with pull-to-refresh and load-more. The
 * host must call setChildData before the view is created, because initView hands mPosition to the
 * adapter. Requests go through MyPresenter with this fragment as the viewer, and results are
 * handled in onGetSubscribeListSuccess or onError. A SubscribeCourseEvent posted on the event bus
 * reloads the list from page 1.
 */
package com.mivavio.peibao.ui.my.fragment;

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
import com.mivavio.peibao.event.SubscribeCourseEvent;
import com.mivavio.peibao.ui.my.adapter.AppointmentCourseAdapter;
import com.mivavio.peibao.ui.my.bean.SubscribeCourseBean;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.ISubscribeCourseViewer;
import com.mivavio.peibao.utils.ToastUtil;
import com.diandong.requestlib.BaseResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointmentCourseFragment extends Fragment implements OnRefreshLoadMoreListener, ISubscribeCourseViewer {



    private Unbinder unbinder;
    /**
     * Zero-based tab index. The adapter receives it once, in initView, but getData reads it on
     * every request, so a later change would reach only the requests.
     */
    private int mPosition = 0;
    private AppointmentCourseAdapter mAdapter;
    /**
     * Next page to request, starting at 1. onRefresh resets it to 1 and a full page advances it.
     */
    private int mPage = 1;
    private int mPageCount = 15;
    /**
     * Holds every page loaded since the last refresh. It is cleared only when a page-1 result
     * arrives.
     */
    private List<SubscribeCourseBean> mList = new ArrayList<>();

    public void setChildData(int position){
        this.mPosition = position;
    }

    @BindView(R.id.rv_appointment)
    RecyclerView rvAppointment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Guarded because onCreateView runs again whenever the view is recreated, while
        // unregistering happens only in onDestroy. EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_appointment_course, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rvAppointment.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAppointment.setNestedScrollingEnabled(false);
        mAdapter = new AppointmentCourseAdapter(getActivity(),mPosition);
        rvAppointment.setAdapter(mAdapter);
        getData();
    }

    private void getData(){
        // Sends mPosition + 1, so tab 0 sends 1 and tab 1 sends 2, along with the page number and
        // the page size of 15.
        MyPresenter.getInstance().onGetSubscribeCourse(mPosition + 1,mPage,mPageCount,AppointmentCourseFragment.this);
    }

    @Override
    public void onGetSubscribeListSuccess( List<SubscribeCourseBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Clearing here, when the result arrives, rather than in onRefresh keeps the old rows
        // visible until the new data is in.
        if (mPage == 1){
            mList.clear();
        }

        if (list != null){
            mList.addAll(list);
        }

        // a full page means more may follow
        if (list != null && list.size() == mPageCount){
            // Example: with mPageCount 15, a page of 15 rows moves mPage from 1 to 2. A page of 9
            // rows, an empty page or null leaves mPage as it is and tells the layout there is
            // nothing more to load.
            mPage ++;
        }else {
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
    public void onError(BaseResponse resp) {
        // Both finish calls run so the spinner stops whichever gesture started the request. mPage
        // is left unchanged, so the next load-more asks for the failed page again.
        ToastUtil.showToastApplication(resp.getMsg());
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeCourseEvent(SubscribeCourseEvent event){
        // ThreadMode.MAIN delivers the event on the main thread, so the refresh layout can be
        // touched directly.
        onRefresh(refreshLayout);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
