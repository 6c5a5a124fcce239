package com.mivavio.peibao.ui.my.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.google.android.material.tabs.TabLayout;

public class AppointmentCourseActivity_ViewBinding implements Unbinder {
  private AppointmentCourseActivity target;

  private View tvLeftView;

  public AppointmentCourseActivity_ViewBinding(AppointmentCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentCourseActivity_ViewBinding(final AppointmentCourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tabAppointment = Utils.findRequiredViewAsType(source, R.id.tab_appointment, "field 'tabAppointment'", TabLayout.class);
    target.vpAppointment = Utils.findRequiredViewAsType(source, R.id.vp_appointment, "field 'vpAppointment'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AppointmentCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabAppointment = null;
    target.vpAppointment = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
