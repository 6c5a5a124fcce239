/*
 * Connects a SearchActivity to its layout. Four views are stored in the activity's fields, and
 * four (tv_left, tv_search, tv_course and tv_news) send taps, with the tapped view, to
 * onViewClicked, which dispatches by id. unbind clears the fields and removes the four listeners,
 * once.
 */
package com.mivavio.peibao.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * The four click views are kept only so unbind can remove their listeners. Each listener
   * captures target, so a view still holding one would keep calling into the activity.
   */
  private View tvLeftView;

  private View tvSearchView;

  private View tvCourseView;

  private View tvNewsView;

  /**
   * Uses the decor view as the search root, so the content view must already be set or the
   * required lookups throw.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHotWords = Utils.findRequiredViewAsType(source, R.id.ll_hot_words, "field 'llHotWords'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_search is wired for clicks but never stored in a field; onViewClicked handles it through
    // its default path.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_course and tv_news are both fields and click targets. Each is found once, checked by
    // castView to be a TextView, stored, and then given its listener; a missing id or a wrong type
    // throws with the description string in the message.
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onViewClicked'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news, "field 'tvNews' and method 'onViewClicked'");
    target.tvNews = Utils.castView(view, R.id.tv_news, "field 'tvNews'", TextView.class);
    tvNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llHotWords = null;
    target.tvCourse = null;
    target.tvNews = null;

    // Listeners are removed after the fields are cleared, so none of the four views can call
    // onViewClicked on an activity whose fields are now null.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvNewsView.setOnClickListener(null);
    tvNewsView = null;
  }
}
