/*
 * Shows news as tabs, one page per category. initView sets the title and calls getData, which asks
 * HomePresenter for all news using the application's sid. The success callback then builds a pager
 * adapter from the returned categories and links the tab strip to the pager, so nothing is shown
 * until that reply arrives.
 */
package com.mivavio.peibao.ui.home.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.home.bean.NewsAllBean;
import com.mivavio.peibao.ui.home.fragment.NewsFragment;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.INewsAllViewer;

import java.util.List;

/**
 * @Name: NewsAllActivity
 * @Description: 全部资讯，每个分类一页
 */
public class NewsAllActivity extends BaseActivity implements INewsAllViewer {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_news)
    TabLayout tabNews;
    @BindView(R.id.vp_news)
    ViewPager vpNews;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_news_all;
    }

    @Override
    public void initView() {
        tvTitle.setText("新闻资讯");
        getData();
    }

    public void getData() {
        HomePresenter.getInstance().onGetAllNews(PbApplication.getInstance().getSid(), this);
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetCourseAllSuccess(final List<NewsAllBean> list) {
        // The adapter reads the captured list on every call, so page count, titles and contents
        // all come from the same list. FragmentPagerAdapter calls getItem only for a page whose
        // fragment it does not already hold, so each NewsFragment receives that category's news
        // once, when it is created.
        vpNews.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                NewsFragment fragment = new NewsFragment();
                fragment.setData(1, list.get(position).getList());
                return fragment;
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position).getName();
            }
        });
        // Runs after setAdapter so the tabs are built from this adapter's page titles. An empty
        // list yields no pages and no tabs.
        tabNews.setupWithViewPager(vpNews);
    }
}
