/*
 * Shows a paged list of contract records fetched through CounselorPresenter, with a left drawer
 * holding a CounselorInfoFragment and a button that opens ContractEntryActivity. initView
 * registers with EventBus, wires the refresh listener and adapter, then requests the first page;
 * results come back in onGetContractRecordSuccess or onError, both of which stop the refresh and
 * load-more spinners. mPage and mList are shared between the request and callback paths, and mList
 * is the same instance handed to the adapter. A ContractEntryEvent reloads from page 1, and
 * pressing back twice within two seconds exits the app.
 */
package com.mivavio.peibao.ui.counselor.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.base.PbActivityManager;
import com.mivavio.peibao.event.ContractEntryEvent;
import com.mivavio.peibao.ui.counselor.adapter.ContractRecordAdapter;
import com.mivavio.peibao.ui.counselor.bean.ContractRecordBean;
import com.mivavio.peibao.ui.counselor.fragment.CounselorInfoFragment;
import com.mivavio.peibao.ui.counselor.presenter.CounselorPresenter;
import com.mivavio.peibao.ui.counselor.viewer.IContractRecordViewer;
import com.mivavio.peibao.utils.StatusBarUtil;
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

public class ContractRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener, IContractRecordViewer {

    @BindView(R.id.dl_drawer)
    DrawerLayout dlDrawer;
    @BindView(R.id.fl_counselor_info)
    FrameLayout flCounselorInfo;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_add_contract)
    ImageView ivAddContract;
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private CounselorInfoFragment mFragment;

    /**
     * Next page to request, starting at 1; it advances only after a full page arrives, so a short
     * or failed page leaves it unchanged.
     */
    private int mPage = 1;
    /**
     * Page size sent with each request and also compared with the returned count to decide whether
     * more pages exist.
     */
    private int mPageCount = 15;
    private ContractRecordAdapter mAdapter;
    /**
     * Holds every loaded page; the adapter receives this same list, so appending here changes what
     * it shows once notified.
     */
    private List<ContractRecordBean> mList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_contract_record;
    }

    @Override
    public void initView() {
        // Must pair with the unregister in onDestroy, otherwise EventBus keeps delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        //设置状态栏字体颜色
        StatusBarUtil.setStatusTextColor(false,this);
        //自定义标题栏
        rlTop.setPadding(0, StatusBarUtil.statusBarHeight, 0, 0);
        //设置抽屉的Fragment
        mFragment = new CounselorInfoFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_counselor_info, mFragment)
                .commit();
        //下拉刷新
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //recyclerview
        rvRecord.setNestedScrollingEnabled(false);
        // Creating the adapter before the first request keeps the success callback from hitting a
        // null mAdapter.
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContractRecordAdapter(this);
        rvRecord.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // Results return to this activity as IContractRecordViewer, through
        // onGetContractRecordSuccess or onError.
        CounselorPresenter.getInstance().onGetContractRecord(mPage, mPageCount, this);
    }

    @OnClick({R.id.tv_left, R.id.iv_add_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                openDrawer();
                break;
            case R.id.iv_add_contract:
                Intent intent=new Intent(this, ContractEntryActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests mPage as it stands, which already points one past the last full page.
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With mPage at 1 the success callback clears the list first, so a refresh replaces rows
        // instead of appending.
        mPage = 1;
        getData();
    }

    @Override
    public void onGetContractRecordSuccess(List<ContractRecordBean> data) {
        // Both are finished because either a refresh or a load-more may have started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (mPage == 1) {
            mList.clear();
        }
        if (data != null) {
            mList.addAll(data);
        }
        // Example with mPageCount 15: 15 rows on page 1 move mPage to 2; if page 2 returns 7, they
        // are appended, mPage stays 2 and load-more is switched off. A null list also counts as
        // the last page.
        if (data != null && data.size() == mPageCount) {
            mPage++;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mAdapter.setData(mList);
    }

    @Override
    public void onError(BaseResponse response) {
        super.onError(response);
        // The page is not advanced, so the next load-more retries the same page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * MAIN mode keeps the toast and the reload on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContractEntryEvent(ContractEntryEvent event) {
        ToastUtil.showImageToast("录入成功");
        // Goes through the pull-to-refresh path, so the list restarts from page 1.
        onRefresh(refreshLayout);
    }

    public void openDrawer() {
        dlDrawer.openDrawer(Gravity.LEFT);
    }

    public void closeDrawer(){
        dlDrawer.closeDrawer(Gravity.LEFT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //连续按两次返回键退出应用
    private boolean isQuit = false;//声明一个标量来判断是否退出应用，默认为false
    @Override
    public void onBackPressed() {
        // First press shows a hint and sets the flag, which a background thread resets after 2000
        // ms; a second press inside that window exits through PbActivityManager.
        if (!isQuit) {
            showToast("再按一次退出程序");
            isQuit = true;//赋值为true
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // The finally block resets the flag even if the sleep is interrupted.
                        isQuit = false;//不管怎么着都赋值为false
                    }
                }
            }).start();
        } else {
            PbActivityManager.getInstance().exitApp();
        }
    }
}
