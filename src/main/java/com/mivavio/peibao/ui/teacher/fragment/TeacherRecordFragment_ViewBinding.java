/*
 * Binds TeacherRecordFragment's header, count label, list and refresh layout from source by id.
 * unbind clears those same four fields once.
 */
package com.mivavio.peibao.ui.teacher.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherRecordFragment_ViewBinding implements Unbinder {
  private TeacherRecordFragment target;

  @UiThread
  public TeacherRecordFragment_ViewBinding(TeacherRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view has a different type, so all four views
    // are non-null once the constructor returns.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above rather than null the
    // fields again.
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree. Code touching them
    // after unbind would meet null.
    target.rlTop = null;
    target.tvCourseNum = null;
    target.rvRecord = null;
    target.refreshLayout = null;
  }
}
