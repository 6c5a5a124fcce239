/*
 * Connects a NewsDetailActivity to its layout. Seven views are stored in the activity's fields,
 * and three of them (tv_left, tv_comment and tv_like) send taps, with the tapped view, to
 * onViewClicked, which tells them apart by id. unbind clears all seven fields and detaches the
 * three listeners, once.
 */
package com.mivavio.peibao.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * The click views are kept here only so unbind can remove their listeners. Each listener
   * captures target, so a view left with one would still call into the activity.
   */
  private View tvLeftView;

  private View tvCommentView;

  private View tvLikeView;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    // All three listeners pass the tapped view through, so onViewClicked must switch on its id;
    // adding a click view means adding a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_like is both a field and a click target: it is found once, castView checks that it is a
    // TextView before the field is set, and then the listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // Throws on a second call because target is nulled on the first, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNewsTitle = null;
    target.tvNewsTime = null;
    target.webView = null;
    target.tvCommentNum = null;
    target.llComment = null;
    target.tvLike = null;

    // Listeners are removed after the fields are cleared; the views remain in the layout, so
    // without this they would still route taps to the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
  }
}
