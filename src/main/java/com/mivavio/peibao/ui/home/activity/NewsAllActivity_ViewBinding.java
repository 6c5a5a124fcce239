/*
 * Connects a NewsAllActivity to its layout. The title, the TabLayout and the ViewPager are stored
 * in the activity's fields, and tv_left taps go to onViewClicked. unbind undoes this once.
 */
package com.mivavio.peibao.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mivavio.peibao.R;

public class NewsAllActivity_ViewBinding implements Unbinder {
  private NewsAllActivity target;

  /**
   * Held so unbind can remove the listener, which captures target.
   */
  private View tvLeftView;

  /**
   * Looks views up under the decor view, so the content view must be set first.
   */
  public NewsAllActivity_ViewBinding(NewsAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsAllActivity_ViewBinding(final NewsAllActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each lookup checks the view's type as well; a missing id or a different class throws, with
    // the description string in the message.
    target.tabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'tabNews'", TabLayout.class);
    target.vpNews = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'vpNews'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsAllActivity target = this.target;
    // Throws on a second call because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabNews = null;
    target.vpNews = null;

    // Detaching stops the back view from calling into an activity whose fields are already
    // cleared.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
