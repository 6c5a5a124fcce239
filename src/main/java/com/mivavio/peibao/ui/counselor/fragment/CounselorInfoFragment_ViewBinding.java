/*
 * Connects CounselorInfoFragment's annotated fields to views in the inflated layout, and routes
 * taps on the exit view to the fragment's onViewClicked. The constructor looks up each required
 * view by id and casts it to the field's type. unbind reverses this by nulling the fields and
 * removing the click listener, and it may be called only once.
 */
package com.mivavio.peibao.ui.counselor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class CounselorInfoFragment_ViewBinding implements Unbinder {
  private CounselorInfoFragment target;

  private View tvExitView;

  public CounselorInfoFragment_ViewBinding(final CounselorInfoFragment target, View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The exit view is both a field and a click target, so it is fetched once, cast, and kept in
    // tvExitView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CounselorInfoFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvExit = null;

    tvExitView.setOnClickListener(null);
    tvExitView = null;
  }
}
