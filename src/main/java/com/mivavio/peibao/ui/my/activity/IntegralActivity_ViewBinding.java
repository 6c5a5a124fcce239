/*
 * Binds IntegralActivity's eight view fields and its three click targets to the views under a
 * source view, and undoes this in unbind. Each click target forwards to onViewClicked with the
 * clicked view, and the activity tells them apart by id. The click views are kept here only so
 * that unbind can remove their listeners. A missing id or a wrong view type makes the constructor
 * throw. A second unbind throws.
 */
package com.mivavio.peibao.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private IntegralActivity target;

  private View tvLeftView;

  private View tvBindView;

  private View tvWithdrawView;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Looks up the views from the window's decor view, which holds the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // tv_left, tv_bind and tv_withdraw are clickable only, with no field, so only their listeners
    // are set.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    tvBindView = view;
    // The debouncing listener ignores a second tap before the first has been handled, which keeps
    // a quick double tap from sending two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change shows up when the screen opens.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    target.etZfb = Utils.findRequiredViewAsType(source, R.id.et_zfb, "field 'etZfb'", EditText.class);
    target.etZfbName = Utils.findRequiredViewAsType(source, R.id.et_zfb_name, "field 'etZfbName'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind sees null and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvIntegral = null;
    target.tvRule = null;
    target.llWithdraw = null;
    target.etZfb = null;
    target.etZfbName = null;
    target.etMoney = null;
    target.rvDetail = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous classes.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
