/*
 * Shows the user's orders as three swipeable tabs, each one an OrderFragment told its tab
 * position. The tab strip takes its titles from the pager adapter, and the screen opens on the tab
 * given by the "index" extra.
 */
package com.mivavio.peibao.ui.my.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.my.fragment.OrderFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * My orders: tabs 待支付 / 待上课 / 已完成, opening on the "index" extra.
 */
public class OrderActivity extends BaseActivity {
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    /**
     * Positions 0, 1 and 2 here are the values passed to setChildData, so reordering the titles
     * changes what each fragment loads.
     */
    private String[] mTabs = {"待支付", "待上课", "已完成"};

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        // FragmentPagerAdapter calls getItem only for a page with no fragment yet; a reused
        // fragment keeps the position it was given.
        vpOrder.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                OrderFragment fragment = new OrderFragment();
                fragment.setChildData(position);
                return fragment;
            }

            @Override
            public int getCount() {
                return mTabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTabs[position];
            }
        });
        tabOrder.setupWithViewPager(vpOrder);
        // The default is 0; ViewPager clamps the index to the pages, so 5 would open the last tab.
        vpOrder.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
