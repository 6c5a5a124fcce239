/*
 * Binds OrderDetailActivity's nine view fields to the views under a source view, and wires tv_left
 * and tv_evaluate to onViewClicked. tv_evaluate is both a field and a click target, so one lookup
 * fills the field and gets the listener. unbind clears the fields and both listeners, and a second
 * call throws.
 */
package com.mivavio.peibao.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what the repeated-unbind check tests.
   */
  private OrderDetailActivity target;

  private View tvLeftView;

  private View tvEvaluateView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Looks up the views from the window's decor view, so all ids must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    // The debouncing listener drops a repeat tap that comes before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup throws if its id is missing or the view has a different type, with the field
    // name in the message.
    target.ivOrderCover = Utils.findRequiredViewAsType(source, R.id.iv_order_cover, "field 'ivOrderCover'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderHour = Utils.findRequiredViewAsType(source, R.id.tv_order_hour, "field 'tvOrderHour'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    // Looked up once, then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    // The debounce also keeps a double tap on evaluate from opening two comment popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind throws.
    this.target = null;

    target.ivOrderCover = null;
    target.tvOrderName = null;
    target.tvOrderHour = null;
    target.tvOrderPrice = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.rvHistory = null;
    target.tvPingjia = null;
    target.tvEvaluate = null;

    // Removing the listeners drops the anonymous classes' links back to the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
  }
}
