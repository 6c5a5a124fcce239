/*
 * Asks HomePresenter for all news of the current store as soon as the view is set up. On success
 * it builds a ViewPager with one page per NewsAllBean and links the TabLayout to it, so the tab
 * titles come from each bean's name. The result callback is the only place the pager gets an
 * adapter.
 */
package com.mivavio.peibao.ui.teacher.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseFragment;
import com.mivavio.peibao.ui.home.bean.NewsAllBean;
import com.mivavio.peibao.ui.home.fragment.NewsFragment;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.INewsAllViewer;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The teacher's news tab: one NewsFragment (type 2) per news type of the store.
 */
public class TeacherNewsFragment extends BaseFragment implements INewsAllViewer {
    @BindView(R.id.tab_news)
    TabLayout tabNews;
    @BindView(R.id.vp_news)
    ViewPager vpNews;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_teacher_news;
    }

    @Override
    public void initView() {
        // Loading starts here, so the pager stays empty until the news answer arrives.
        getData();
    }

    public void getData() {
        // The store id comes from the application at call time, so a store switch followed by
        // getData loads that store's news.
        HomePresenter.getInstance().onGetAllNews(PbApplication.getInstance().getSid(), this);
    }

    @Override
    public void onGetCourseAllSuccess(final List<NewsAllBean> list) {
        // A new adapter each time, so a reload makes new pages with the new lists.
        vpNews.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                NewsFragment fragment = new NewsFragment();
                // Each page receives only the sub-list at its position, so pages and tabs share
                // the order of the response list.
                fragment.setData(2, list.get(position).getList());
                return fragment;
            }

            @Override
            public int getCount() {
                // The page count is the size of the list captured by this adapter; an empty
                // response leaves no pages and no tabs.
                return list.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position).getName();
            }
        });
        // Must run after setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // getCount and getPageTitle.
        tabNews.setupWithViewPager(vpNews);
    }
}
