/*
 * When ButterKnife.bind runs, links the fragment's two @BindView fields to the views with ids
 * rv_appointment and refresh_layout, and sets both back to null on unbind. findRequiredViewAsType
 * throws an exception naming the field if a view is missing or has the wrong type. A second unbind
 * throws IllegalStateException because the first one cleared target.
 */
package com.mivavio.peibao.ui.my.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointmentCourseFragment_ViewBinding implements Unbinder {
  private AppointmentCourseFragment target;

  @UiThread
  public AppointmentCourseFragment_ViewBinding(AppointmentCourseFragment target, View source) {
    this.target = target;

    target.rvAppointment = Utils.findRequiredViewAsType(source, R.id.rv_appointment, "field 'rvAppointment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAppointment = null;
    target.refreshLayout = null;
  }
}
