/*
 * Shows one tab of the user's orders as a paged list with pull-to-refresh and load-more, and
 * carries out order actions posted as OrderEvent on the event bus. A page-1 result replaces mList.
 * A page of exactly mPageCount rows advances mPage, and anything shorter ends load-more. An
 * OrderEvent with state 1 reloads every tab, while states 2 to 4 act only on the tab whose index
 * matches: 2 asks to confirm a cancel, 3 closes the host activity and 4 opens a payment dialog. A
 * successful cancel, a payment-dialog callback or a PayEvent each reload the list from page 1.
 */
package com.mivavio.peibao.ui.my.fragment;

import android.content.DialogInterface;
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
import com.mivavio.peibao.commcn.DialogHint;
import com.mivavio.peibao.commcn.DialogPay;
import com.mivavio.peibao.event.OrderEvent;
import com.mivavio.peibao.event.PayEvent;
import com.mivavio.peibao.ui.my.activity.OrderActivity;
import com.mivavio.peibao.ui.my.adapter.OrderAdapter;
import com.mivavio.peibao.ui.my.bean.OrderBean;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.IOrderCancelViewer;
import com.mivavio.peibao.ui.my.viewer.IOrderViewer;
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

public class OrderFragment extends Fragment implements OnRefreshLoadMoreListener, IOrderViewer, IOrderCancelViewer {

    Unbinder unbinder;

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Zero-based tab index, set by the host through setChildData before the view is created. It is
     * sent plus one as the request's first argument and also serves as the filter for OrderEvent.
     */
    private int mPosition = 0;

    public void setChildData(int Position){
        this.mPosition = Position;
    }

    private OrderAdapter mAdapter;
    private int mPage = 1;
    private int mPageCount = 15;
    private List<OrderBean> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Guarded because the view can be recreated while the fragment stays registered until
        // onDestroy, and EventBus throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    public void initView() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        rvOrder.setNestedScrollingEnabled(false);
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAdapter(getActivity(),mPosition);
        rvOrder.setAdapter(mAdapter);
        getData();
    }

    public void getData() {
        // Tab 0 sends 1 and tab 1 sends 2, together with the page number and the page size of 15.
        MyPresenter.getInstance().onGetOrderList(mPosition + 1, mPage, mPageCount,OrderFragment.this);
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
    public void onGetOrderSuccess(List<OrderBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Example: page 1 returns 15 rows, so mList holds 15 and mPage becomes 2. Load-more then
        // returns 4 rows, so mList holds 19, mPage stays 2 and the layout shows that no more data
        // follows. A null list is handled like an empty page.
        if (mPage == 1){
            mList.clear();
        }

        if (list != null){
            mList.addAll(list);
        }

        if (list != null && list.size() == mPageCount){
            mPage ++;
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        mAdapter.setData(mList);
    }

    @Override
    public void onOrderCancelSuccess() {
        // Reloads from page 1 so the cancelled order shows its new state.
        onRefresh(refreshLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderRefreshEvent(OrderEvent event){
        // refresh events go to every tab, other actions only to the matching tab
        if (event.state != 1 && event.tabIndex != mPosition){
            return;
        }

        if (event.state == 1){//刷新
            onRefresh(refreshLayout);
        }else if (event.state == 2){//取消订单
            // The dialog only asks for confirmation. The cancel request is sent only from the
            // positive button, and its success is handled in onOrderCancelSuccess.
            DialogHint.Builder builder = new DialogHint.Builder(getActivity());
            builder.setMessage("确认取消订单吗?");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();

                    // The inner listener can use event because the parameter is effectively final.
                    // The event's id names the order to cancel.
                    MyPresenter.getInstance().onOrderCancel(event.id, OrderFragment.this);
                }
            });

            builder.create().show();
        }else if (event.state == 3){
            // Closes the host activity, which this line expects to be an OrderActivity.
            OrderActivity activity = (OrderActivity) getActivity();
            activity.finish();
        }else if (event.state == 4){//继续支付
            // The dialog is built with the order id and price carried by the event. Its listener
            // reloads the list whatever pay type it reports.
            DialogPay pay = new DialogPay(getActivity(),event.id,event.price);

            pay.setOnPayListener(new DialogPay.OnPayListener() {
                @Override
                public void onPayListener(int paytype) {
                    onRefresh(refreshLayout);
                }
            });
            pay.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event){
        // Any PayEvent reloads from page 1, no matter which tab this fragment shows.
        onRefresh(refreshLayout);
    }

    @Override
    public void onError(BaseResponse resp) {
        // mPage stays as it is, so a later load-more asks for the same page again.
        ToastUtil.showToastApplication(resp.getMsg());

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
