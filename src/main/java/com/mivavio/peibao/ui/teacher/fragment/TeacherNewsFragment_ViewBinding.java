/*
 * Binds and clears the two views of TeacherNewsFragment, tab_news and vp_news, by id. The
 * constructor writes them into the fragment's fields. unbind nulls them and can run only once per
 * binding.
 */
package com.mivavio.peibao.ui.teacher.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;
import com.google.android.material.tabs.TabLayout;

public class TeacherNewsFragment_ViewBinding implements Unbinder {
  private TeacherNewsFragment target;

  @UiThread
  public TeacherNewsFragment_ViewBinding(TeacherNewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested type, so a layout without these ids fails at bind time.
    target.tabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'tabNews'", TabLayout.class);
    target.vpNews = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'vpNews'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherNewsFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabNews = null;
    target.vpNews = null;
  }
}
