/*
 * Shows one news article and lets the user like it and comment on it. initView reads the article
 * id into mId, and every later request reuses it. onGetNewsDetailSuccess fills the header, the
 * HTML body, the like state and the comment list. A like tap sends the opposite of the current
 * state; on success it flips mIsZan and adjusts mZanNum locally, while a successful comment
 * refetches the whole article.
 */
package com.mivavio.peibao.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.commcn.CommentPopup;
import com.mivavio.peibao.ui.home.bean.NewsDetailBean;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.ICommentViewer;
import com.mivavio.peibao.ui.home.viewer.INewsDetailViewer;
import com.mivavio.peibao.utils.Utils;

/**
 * @Name: NewsDetailActivity
 * @Description: 资讯详情，点赞、评论
 */
public class NewsDetailActivity extends BaseActivity implements INewsDetailViewer, ICommentViewer {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_news_time)
    TextView tvNewsTime;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_like)
    TextView tvLike;

    /**
     * Article id from the "id" intent extra; null if that extra is missing.
     */
    private String mId;
    private int mIsZan;//1：已点赞
    /**
     * Like count shown on tvLike. It is kept in step with mIsZan by onLikeSuccess rather than by
     * refetching.
     */
    private int mZanNum;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("资讯详情");
        mId = getIntent().getStringExtra("id");
        HomePresenter.getInstance().onGetNewsDetail(mId, this);
    }

    @OnClick({R.id.tv_left, R.id.tv_comment, R.id.tv_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_comment:
                // The popup's confirm callback posts the typed text for this article; the outcome
                // returns through onCommentSuccess.
                CommentPopup popup = new CommentPopup(this, "写评论...");
                popup.setOnInputComfirmListener(new CommentPopup.OnInputComfirmListener() {
                    @Override
                    public void onInputComfirm(String content) {
                        HomePresenter.getInstance().onComment(mId, content, NewsDetailActivity.this);
                    }
                });
                popup.show();
                break;
            case R.id.tv_like:
                // 1：点赞；2：取消点赞
                HomePresenter.getInstance().onLike(mId, mIsZan == 1 ? 2 : 1, this);
                break;
        }
    }

    @Override
    public void onGetNewsDetailSuccess(NewsDetailBean bean) {
        tvNewsTitle.setText(bean.getTitle());
        tvNewsTime.setText(bean.getCreatetime() + "  阅读 " + bean.getRead_num());
        // With a null base URL the page loads as about:blank, so relative links in the content do
        // not resolve to any site.
        webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
        mIsZan = bean.getIs_zan();
        mZanNum = bean.getZan_num();
        showLike();
        tvCommentNum.setText("评论 " + bean.getPl_num());
        // Cleared first because onCommentSuccess leads back here; without it the old comment rows
        // would stay and the new list would be appended after them. getComments must be non-null,
        // even when empty, since it is iterated directly.
        llComment.removeAllViews();
        for (NewsDetailBean.CommentBean comment : bean.getComments()) {
            TextView tv = new TextView(this);
            tv.setText(comment.getName() + "：" + comment.getContent());
            tv.setPadding(0, Utils.dpToPx(10), 0, 0);
            llComment.addView(tv);
        }
    }

    /**
     * Selected state and label both follow mIsZan: 1 gives a selected button reading 已赞 plus the
     * count, and any other value gives 点赞 plus the count.
     */
    private void showLike() {
        tvLike.setSelected(mIsZan == 1);
        tvLike.setText((mIsZan == 1 ? "已赞 " : "点赞 ") + mZanNum);
    }

    @Override
    public void onLikeSuccess() {
        // Flips between 0 and 1 and moves the count with it. From 0 and 5 likes, a success gives 1
        // and 已赞 6, and a later unlike returns to 0 and 点赞 5. Assumes mIsZan holds only 0 or 1.
        mIsZan = 1 - mIsZan;
        mZanNum += mIsZan == 1 ? 1 : -1;
        showLike();
    }

    @Override
    public void onCommentSuccess() {
        showToast("评论成功");
        // Refetches so the new comment, the comment count and the rest of the page come from the
        // server.
        HomePresenter.getInstance().onGetNewsDetail(mId, this);
    }
}
