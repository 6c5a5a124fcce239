/*
 * Connects TeacherMainActivity's annotated fields to views found by id and sends clicks on the
 * three tab views to onViewClicked. The constructor looks up each required view, casts it to its
 * field's type and keeps its own reference so the listener can be removed later. unbind clears the
 * target's fields and listeners and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.mivavio.peibao.ui.teacher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class TeacherMainActivity_ViewBinding implements Unbinder {
  private TeacherMainActivity target;

  private View teacherCoursetableView;
  private View recordView;
  private View newsView;

  public TeacherMainActivity_ViewBinding(TeacherMainActivity target) {
    // The one-argument form searches the activity's decor view, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherMainActivity_ViewBinding(final TeacherMainActivity target, View source) {
    this.target = target;

    View view;
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.teacher_coursetable_tv, "field 'teacherCoursetableTv' and method 'onViewClicked'");
    target.teacherCoursetableTv = Utils.castView(view, R.id.teacher_coursetable_tv, "field 'teacherCoursetableTv'", TextView.class);
    teacherCoursetableView = view;
    // The debouncing listener passes the clicked view on, and its id selects the tab in
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_tv, "field 'recordTv' and method 'onViewClicked'");
    target.recordTv = Utils.castView(view, R.id.record_tv, "field 'recordTv'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_tv, "field 'newsTv' and method 'onViewClicked'");
    target.newsTv = Utils.castView(view, R.id.news_tv, "field 'newsTv'", TextView.class);
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherMainActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContent = null;
    target.teacherCoursetableTv = null;
    target.recordTv = null;
    target.newsTv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    teacherCoursetableView.setOnClickListener(null);
    teacherCoursetableView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    newsView.setOnClickListener(null);
    newsView = null;
  }
}
