/*
 * Binds SearchCourseFragment's rvSearchResult field to the view with id rv_search_result and nulls
 * it on unbind. The lookup throws if that view is missing or not a RecyclerView, and a second
 * unbind throws IllegalStateException.
 */
package com.mivavio.peibao.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class SearchCourseFragment_ViewBinding implements Unbinder {
  private SearchCourseFragment target;

  public SearchCourseFragment_ViewBinding(SearchCourseFragment target, View source) {
    this.target = target;

    // The field's name in quotes is only for the failure message.
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCourseFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchResult = null;
  }
}
