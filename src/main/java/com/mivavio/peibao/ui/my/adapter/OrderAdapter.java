/*
 * Shows the orders of one tab, chosen by the index fixed at construction: 0 for unpaid orders with
 * a payment countdown, 1 for orders that still have lessons left, 2 for finished orders. Button
 * taps and expired countdowns call no presenter; they post OrderEvent, and on tab 1 also
 * ChangeTabEvent, to the default EventBus for the screen to handle. Rows on tab 0 start their
 * timers through setViewTime. It records each timer in countDownCounters for clearTimer and also
 * returns it, so each holder can cancel its own timer on rebind.
 */
package com.mivavio.peibao.ui.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.event.ChangeTabEvent;
import com.mivavio.peibao.event.OrderEvent;
import com.mivavio.peibao.ui.my.activity.OrderDetailActivity;
import com.mivavio.peibao.ui.my.bean.OrderBean;
import com.mivavio.peibao.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderHolder> {

    private List<OrderBean> mList;
    private Context mContext;
    /**
     * Fixed for the adapter's lifetime, so every row takes the same branch in onBindViewHolder and
     * in the row click.
     */
    private int mTabIndex;
    private List<CountDownTimer> countDownCounters;

    public OrderAdapter(Context context, int index) {
        this.mContext = context;
        countDownCounters = new ArrayList<>();
        this.mTabIndex = index;
    }

    public void setData(List<OrderBean> data) {
        this.mList = data;

        // Only tab 0 starts timers, so only an index below 1 needs the old timers stopped before
        // the new list is bound.
        if (mTabIndex<1){
            clearTimer();
        }

        notifyDataSetChanged();
    }

    public void clearTimer() {
        // Cancels each recorded timer and empties the list; with no timers recorded the call does
        // nothing.
        if (null != countDownCounters && countDownCounters.size() > 0) {
            for (int i = 0; i < countDownCounters.size(); i++) {
                countDownCounters.get(i).cancel();
            }
            countDownCounters.clear();
        }
    }

    /**
     * time is the remaining payment window in seconds as text, multiplied by 1000 for the timer.
     * The started timer is returned.
     */
    private CountDownTimer setViewTime(final TextView tv, final String prefix,
                                       String time, String orderId) {
        // Long.parseLong needs plain decimal digits; a djs of "900" gives a 900000 ms countdown.
        long countTime = Long.parseLong(time) * 1000L;
        CountDownTimer cdTimer = new CountDownTimer(countTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long minute, second;
                second = millisUntilFinished / 1000;
                // total minutes, not wrapped at the hour
                minute = second / 60;
                // For 3725000 ms left this gives 3725 seconds, then 62 minutes with 5 seconds
                // over, shown after the prefix as 62:05.
                second = second % 60;
                String minuteStr = minute + "";
                String secondStr = second + "";
                // Pads to two digits only; 100 or more minutes show all their digits.
                if (minuteStr.length() == 1) {
                    minuteStr = "0" + minuteStr;
                }
                if (secondStr.length() == 1) {
                    secondStr = "0" + secondStr;
                }
                tv.setText(prefix + minuteStr + ":" + secondStr);
            }

            @Override
            public void onFinish() {
                tv.setText(prefix + "00:00");
                // On expiry the label reads 00:00, and an OrderEvent with code 1 and this tab
                // index is posted.
                EventBus.getDefault().post(new OrderEvent(1, mTabIndex));
            }
        };
        cdTimer.start();
        countDownCounters.add(cdTimer);
        return cdTimer;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, int position) {
        OrderBean bean = mList.get(position);
        GlideUtils.setImageFillet(5, bean.getImage(), holder.ivOrderCover);
        holder.tvOrderNum.setText("订单号：" + bean.getPayorder_num());
        holder.tvOrderTitle.setText(bean.getName());
        holder.tvOrderTime.setText(bean.getKc_num() + "课时");
        holder.tvOrderPrice.setText("￥" + bean.getAllprice());

        switch (mTabIndex) {
            case 0://待支付
                holder.tvOrderState.setTextColor(Color.parseColor("#FF5A5A"));
                // The timer is kept on the holder too, so a recycled holder stops the previous
                // row's timer before starting its own.
                if (holder.cdTimer != null) {
                    holder.cdTimer.cancel();
                }
                // The returned timer is also recorded in countDownCounters, so either the holder
                // or clearTimer can cancel it.
                holder.cdTimer = setViewTime(holder.tvOrderState, "待支付：", bean.getDjs(), bean.getId());
                holder.tvBun1.setVisibility(View.VISIBLE);
                holder.tvBun1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//取消订单
                        // Cancel posts code 2 with the order id, while pay below posts code 4 with
                        // the payment order number and price; both carry this tab index.
                        EventBus.getDefault().post(new OrderEvent(2,bean.getId(),mTabIndex));
                    }
                });
                holder.tvBun2.setText("去支付");
                holder.tvBun2.setBackgroundResource(R.drawable.shap_ea5514_5dp);
                holder.tvBun2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//去支付
                        EventBus.getDefault().post(new OrderEvent(4,bean.getPayorder_num(),mTabIndex,bean.getPrice()));
                    }
                });
                break;
            case 1://待上课
                holder.tvOrderState.setTextColor(Color.parseColor("#333333"));
                // The state text shows the number of lessons left, from getSykc_num.
                holder.tvOrderState.setText("剩余" + bean.getSykc_num() + "课时");
                holder.tvBun1.setVisibility(View.GONE);
                holder.tvBun2.setText("去约课");
                holder.tvBun2.setBackgroundResource(R.drawable.shap_ea5514_5dp);
                holder.tvBun2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//去约课
                        // ChangeTabEvent is posted first, then OrderEvent code 3.
                        EventBus.getDefault().post(new ChangeTabEvent());
                        EventBus.getDefault().post(new OrderEvent(3,mTabIndex));
                    }
                });
                break;
            case 2://已完成
                holder.tvOrderState.setTextColor(Color.parseColor("#999999"));
                holder.tvOrderState.setText("已完成");
                holder.tvBun1.setVisibility(View.GONE);
                // Tabs 0 and 1 never set tvBun2 back to visible; the tab of one adapter never
                // changes, so a row hidden here is never rebound under another tab.
                holder.tvBun2.setVisibility(View.GONE);
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "state" extra equals the tab index for 0 to 2; for any other index the click
                // starts nothing.
                switch (mTabIndex) {
                    case 0://待支付
                        mContext.startActivity(new Intent(mContext, OrderDetailActivity.class)
                                .putExtra("state", 0)
                                .putExtra("id", bean.getId()));
                        break;
                    case 1://待上课
                        mContext.startActivity(new Intent(mContext, OrderDetailActivity.class)
                                .putExtra("state", 1)
                                .putExtra("id", bean.getId()));
                        break;
                    case 2://已完成
                        mContext.startActivity(new Intent(mContext, OrderDetailActivity.class)
                                .putExtra("state", 2)
                                .putExtra("id", bean.getId()));
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public class OrderHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNum, tvOrderState,
                tvOrderTime, tvOrderPrice, tvOrderTitle,
                tvBun1, tvBun2;//待支付：取消；去支付
        ImageView ivOrderCover;
        /**
         * The timer for the unpaid order this holder shows, cancelled before the holder is bound
         * again on tab 0.
         */
        CountDownTimer cdTimer;

        public OrderHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderNum = itemView.findViewById(R.id.item_tv_order_num);
            tvOrderState = itemView.findViewById(R.id.iten_tv_order_state);
            ivOrderCover = itemView.findViewById(R.id.item_iv_order_cover);
            tvOrderTime = itemView.findViewById(R.id.item_tv_order_time);
            tvOrderPrice = itemView.findViewById(R.id.item_tv_order_price);
            tvOrderTitle = itemView.findViewById(R.id.item_tv_order_title);
            tvBun1 = itemView.findViewById(R.id.item_tv_bun1);
            tvBun2 = itemView.findViewById(R.id.item_tv_bun2);
        }
    }
}
