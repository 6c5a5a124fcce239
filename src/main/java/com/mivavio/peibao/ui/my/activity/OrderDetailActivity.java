/*
 * Loads one order's details by id, shows its cover, name, hours, price, number and time, and lists
 * its class history. The tab state from the intent decides how the hours are worded and whether
 * the evaluate button is offered. A submitted evaluation is sent with the order id and the course
 * id taken from the loaded bean. On success the detail is loaded again, which shows the evaluation
 * and hides the button.
 */
package com.mivavio.peibao.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.commcn.CommentPopup;
import com.mivavio.peibao.ui.my.adapter.SchooltimeAdapter;
import com.mivavio.peibao.ui.my.bean.OrderDetailBean;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.IOrderDetailViewer;
import com.mivavio.peibao.ui.my.viewer.IOrderEvaluateViewer;
import com.mivavio.peibao.utils.GlideUtils;

/**
 * One order ("id") and its class history; "state" is the order tab (0 unpaid, 1 paid, 2 done). A done
 * order not yet evaluated offers 评价.
 */
public class OrderDetailActivity extends BaseActivity implements IOrderDetailViewer, IOrderEvaluateViewer {
    @BindView(R.id.iv_order_cover)
    ImageView ivOrderCover;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_hour)
    TextView tvOrderHour;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;

    private String mId;
    private int mState;
    /**
     * Null until onGetOrderDetailSuccess runs; the evaluate click reads the course id from it.
     */
    private OrderDetailBean mBean;
    /**
     * Created once in initView; each later load only replaces its data.
     */
    private SchooltimeAdapter mAdapter;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("id");
        // When the extra is missing, the state defaults to 0, which shows only the total hours and
        // hides evaluate.
        mState = getIntent().getIntExtra("state", 0);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SchooltimeAdapter(this);
        rvHistory.setAdapter(mAdapter);
        MyPresenter.getInstance().onGetOrderDetail(mId, this);
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetailBean bean) {
        mBean = bean;
        GlideUtils.setImageFillet(5, bean.getImage(), ivOrderCover);
        tvOrderName.setText(bean.getName());
        // Only state 1 shows the remaining hours: kc_num 10 and sykc_num 4 give "10课时，剩余4课时",
        // while other states give "10课时".
        tvOrderHour.setText(mState == 1 ? bean.getKc_num() + "课时，剩余" + bean.getSykc_num() + "课时" : bean.getKc_num() + "课时");
        tvOrderPrice.setText("￥" + bean.getPrice());
        tvOrderNum.setText("订单号：" + bean.getPayorder_num());
        tvOrderTime.setText("下单时间：" + bean.getCreatetime());
        // Writing the comparison this way also gives false when is_pingjia is null.
        boolean evaluated = "1".equals(bean.getIs_pingjia());
        tvPingjia.setVisibility(evaluated ? View.VISIBLE : View.GONE);
        // The text is set even while the view is hidden, so it is ready when a reload shows it.
        tvPingjia.setText("我的评价：" + bean.getPingjia());
        // For example, state 2 with is_pingjia "0" shows the button, but state 1 or an evaluated
        // order hides it.
        tvEvaluate.setVisibility(mState == 2 && !evaluated ? View.VISIBLE : View.GONE);
        mAdapter.setData(bean.getHistory());
    }

    @OnClick({R.id.tv_left, R.id.tv_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_evaluate:
                CommentPopup popup = new CommentPopup(this, "请输入评价内容");
                popup.setOnInputComfirmListener(new CommentPopup.OnInputComfirmListener() {
                    @Override
                    public void onInputComfirm(String content) {
                        // The course id comes from the bean loaded earlier, not from the intent.
                        MyPresenter.getInstance().onOrderEvaluate(mId, mBean.getCurriculum_id(), content, OrderDetailActivity.this);
                    }
                });
                popup.show();
                break;
        }
    }

    @Override
    public void onOrderEvaluateSuccess() {
        showToast("评价成功");
        // Fetching the order again updates the evaluated flag, so the evaluation text appears and
        // the button goes away.
        MyPresenter.getInstance().onGetOrderDetail(mId, this);
    }
}
