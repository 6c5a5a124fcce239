/*
 * Shows every course in two fixed tabs, each tab holding a CourseFragment inside a ViewPager.
 * initView creates the two pages and their titles, then asks HomePresenter for course
 * classifications. The pager only gets its adapter and is linked to the tabs once the success
 * callback delivers a non-null list. The list contents are not read: each page gets its
 * classification id from its position.
 */
package com.mivavio.peibao.ui.home.activity;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.home.bean.CourseClassifyBean;
import com.mivavio.peibao.ui.home.fragment.CourseFragment;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.ICourseClassifyViewer;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CourseAllActivity extends BaseActivity implements ICourseClassifyViewer {
  @BindView(R.id.tv_left)
  TextView tvLeft;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rl_page_title)
  RelativeLayout rlPageTitle;
  @BindView(R.id.tab_course)
  TabLayout tabCourse;
  @BindView(R.id.vp_course)
  ViewPager vpCourse;

  /**
   * Title list and fragment list are parallel, with index i of one matching index i of the other;
   * getCount reads only the titles, so both must grow together.
   */
  private List<String> mTabList = new ArrayList<>();
  private List<CourseFragment> mFragmentList = new ArrayList<>();
  private List<CourseClassifyBean> mList = new ArrayList<>();

  @Override
  public void initView() {
    tvTitle.setText("全部课程");
    rlPageTitle.setBackgroundColor(Color.TRANSPARENT);
    mTabList.add("通用课程");
    mTabList.add("非通用课程");
    CourseFragment f1 = new CourseFragment();
    CourseFragment f2 = new CourseFragment();
    mFragmentList.add(f1);
    mFragmentList.add(f2);

    // Result arrives in onGetCourseClassifySuccess, which is where the pager is actually built.
    HomePresenter.getInstance().onGetCourseClassify(PbApplication.getInstance().getSid(), this);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_course_all;
  }

  @OnClick(R.id.tv_left)
  public void onViewClicked() {
    finish();
  }

  @Override
  public void onGetCourseClassifySuccess(List<CourseClassifyBean> list) {
    // On a null list the pager never gets an adapter, so the tabs stay empty.
    if (list == null) return;
    vpCourse.setAdapter(new CourseAllPagerAdapter(getSupportFragmentManager()));
    tabCourse.setupWithViewPager(vpCourse);
    // With only two pages, a limit of one keeps the neighbouring page alive as well.
    vpCourse.setOffscreenPageLimit(1);
    vpCourse.setCurrentItem(0);
  }

  private class CourseAllPagerAdapter extends FragmentPagerAdapter {
    public CourseAllPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return mFragmentList.get(position);
    }

    /**
     * super.destroyItem is never called, so pages are never detached when they scroll out of
     * range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // 不销毁页面，保留已创建的Fragment
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // super returns the fragment already in the FragmentManager, or the one from getItem; the id
      // is set again on every call, so position 0 gets "1" and position 1 gets "2".
      CourseFragment fragment = (CourseFragment) super.instantiateItem(container, position);
      fragment.setCourseClassifyId((position + 1) + "");
      return fragment;
    }

    @Override
    public int getCount() {
      return mTabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return mTabList.get(position);
    }
  }
}
