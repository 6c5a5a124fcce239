/*
 * Searches courses or news by keyword and shows the results in one of two fragments inside
 * fl_result. initView adds both fragments once with the news one hidden, marks the course tab and
 * requests hot words, each of which becomes a tappable chip. onViewClicked is the single entry
 * point for tab taps, the search button and hot-word taps. It updates mType, swaps which fragment
 * is visible and sends the current text with mType to HomePresenter, whose reply lands in the
 * matching fragment.
 */
package com.mivavio.peibao.ui.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.home.bean.CourseBean;
import com.mivavio.peibao.ui.home.bean.NewsBean;
import com.mivavio.peibao.ui.home.bean.SearchHotBean;
import com.mivavio.peibao.ui.home.fragment.SearchCourseFragment;
import com.mivavio.peibao.ui.home.fragment.SearchNewsFragment;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.ISearchViewer;
import com.mivavio.peibao.utils.Utils;

import java.util.List;

/**
 * @Name: SearchActivity
 * @Description: 搜索课程/资讯
 */
public class SearchActivity extends BaseActivity implements ISearchViewer {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hot_words)
    LinearLayout llHotWords;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_news)
    TextView tvNews;

    /**
     * Created with the activity and added once in initView. Later code only shows or hides them,
     * so each keeps its own results across tab switches.
     */
    private SearchCourseFragment mCourseFragment = new SearchCourseFragment();
    private SearchNewsFragment mNewsFragment = new SearchNewsFragment();
    private int mType = 1;//类型：1：课程；2：资讯

    @Override
    public int getLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        tvCourse.setSelected(true);
        // Both are added in one transaction, with the news fragment hidden at once to match mType
        // 1 and the selected course tab.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_result, mCourseFragment)
                .add(R.id.fl_result, mNewsFragment).hide(mNewsFragment).commit();
        HomePresenter.getInstance().onGetSearchHot(PbApplication.getInstance().getSid(), this);
    }

    @OnClick({R.id.tv_left, R.id.tv_search, R.id.tv_course, R.id.tv_news})
    public void onViewClicked(View view) {
        // tv_left returns early and never searches. Every other id, including tv_search and the
        // hot-word chips, matches no case and keeps mType, so it searches in the current tab.
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                return;
            case R.id.tv_course:
                mType = 1;
                break;
            case R.id.tv_news:
                mType = 2;
                break;
        }
        tvCourse.setSelected(mType == 1);
        tvNews.setSelected(mType == 2);
        // Shows the fragment for mType and hides the other. For example, a tap on tv_news sets
        // mType to 2, selects tvNews, shows mNewsFragment and searches news for the typed text.
        getSupportFragmentManager().beginTransaction().show(mType == 1 ? mCourseFragment : mNewsFragment)
                .hide(mType == 1 ? mNewsFragment : mCourseFragment).commit();
        HomePresenter.getInstance().onGetSearch(etSearch.getText().toString(), PbApplication.getInstance().getSid(), mType, this);
    }

    @Override
    public void onGetHotSearchSuccess(List<SearchHotBean> list) {
        // bean is final so each chip's listener can read its own word later.
        for (final SearchHotBean bean : list) {
            TextView tv = new TextView(this);
            tv.setText(bean.getName());
            tv.setBackgroundResource(R.drawable.shap_border_dedede_13dp);
            tv.setPadding(Utils.dpToPx(12), Utils.dpToPx(5), Utils.dpToPx(12), Utils.dpToPx(5));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = Utils.dpToPx(10);
            llHotWords.addView(tv, lp);
            // 点击热词即按该词搜索
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearch.setText(bean.getName());
                    // The chip was created without an id, so onViewClicked matches no case and
                    // searches this word in whichever tab is current.
                    onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void onSearchNewsSuccess(List<NewsBean> list) {
        // Results go to the fragment that matches the callback, whether or not it is the visible
        // one.
        mNewsFragment.setSearchContent(list);
    }

    @Override
    public void onSearchCourseSuccess(List<CourseBean> list) {
        mCourseFragment.setSearchContent(list);
    }
}
