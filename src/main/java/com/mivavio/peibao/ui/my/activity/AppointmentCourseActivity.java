package com.mivavio.peibao.ui.my.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.my.fragment.AppointmentCourseFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * My bookings: tabs 已预约 / 已完成.
 */
public class AppointmentCourseActivity extends BaseActivity {
    @BindView(R.id.tab_appointment)
    TabLayout tabAppointment;
    @BindView(R.id.vp_appointment)
    ViewPager vpAppointment;

    private String[] mTabs = {"已预约", "已完成"};

    @Override
    public int getLayoutRes() {
        return R.layout.activity_appointment_course;
    }

    @Override
    public void initView() {
        vpAppointment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                AppointmentCourseFragment fragment = new AppointmentCourseFragment();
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
        tabAppointment.setupWithViewPager(vpAppointment);
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
