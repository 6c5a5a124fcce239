/*
 * Hosts three tabs in one FrameLayout, each backed by a fragment that is created the first time
 * its tab is chosen and afterwards only hidden and shown. initView takes back any fragments the
 * FragmentManager restored and shows the course-table tab. It also registers on the default
 * EventBus so that an ExitEvent closes the activity, and onDestroy unregisters it. A tab click
 * clears all three selected states, marks the clicked tab and sets the status-bar text colour,
 * then passes the same view id to showFragemnt. Leaving by the back key takes two presses within
 * about two seconds, tracked by isQuit.
 */
package com.mivavio.peibao.ui.teacher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.base.PbActivityManager;
import com.mivavio.peibao.event.ExitEvent;
import com.mivavio.peibao.ui.teacher.fragment.TeacherCoursetableFragment;
import com.mivavio.peibao.ui.teacher.fragment.TeacherNewsFragment;
import com.mivavio.peibao.ui.teacher.fragment.TeacherRecordFragment;
import com.mivavio.peibao.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教师端主页
 * */

public class TeacherMainActivity extends BaseActivity {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.teacher_coursetable_tv)
    TextView teacherCoursetableTv;
    @BindView(R.id.record_tv)
    TextView recordTv;
    @BindView(R.id.news_tv)
    TextView newsTv;

    /**
     * Assigned in initView; showFragemnt uses it, so it must not run before initView.
     */
    private FragmentManager fragmentManager;
    /**
     * Each tab fragment stays null until its tab is first shown or a restored one is recovered,
     * and null tells showFragemnt to create and add a new instance.
     */
    private TeacherCoursetableFragment mTeacherCoursetableFragment;
    private TeacherRecordFragment mTeacherRecordFragment;
    private TeacherNewsFragment mTeacherNewsFragment;
    /**
     * Set by the first back press and cleared after two seconds by a background thread, so a
     * second press inside that window exits the app.
     */
    private boolean isQuit = false;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusTextColor(false, this);
        fragmentManager = getSupportFragmentManager();
        // After a recreation the manager has restored the tabs' fragments: they are taken back, not
        // added again.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof TeacherCoursetableFragment) mTeacherCoursetableFragment = (TeacherCoursetableFragment) fragment;
            if (fragment instanceof TeacherRecordFragment) mTeacherRecordFragment = (TeacherRecordFragment) fragment;
            if (fragment instanceof TeacherNewsFragment) mTeacherNewsFragment = (TeacherNewsFragment) fragment;
        }
        // The tab's view id doubles as the key that showFragemnt switches on, so the course-table
        // tab is shown here without a click.
        showFragemnt(teacherCoursetableTv.getId());
        teacherCoursetableTv.setSelected(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_teacher_main;
    }

    @OnClick({R.id.teacher_coursetable_tv, R.id.record_tv, R.id.news_tv})
    public void onViewClicked(View view) {
        // Every click first restores the default status-bar text colour, and only the news tab
        // switches it below.
        StatusBarUtil.setStatusTextColor(false,this);
        // Clearing all three before setting one leaves exactly one tab marked as selected.
        teacherCoursetableTv.setSelected(false);
        recordTv.setSelected(false);
        newsTv.setSelected(false);
        switch (view.getId()) {
            case R.id.teacher_coursetable_tv://课程表
                teacherCoursetableTv.setSelected(true);
                break;

            case R.id.record_tv:
                recordTv.setSelected(true);

                break;
            case R.id.news_tv://消息
                StatusBarUtil.setStatusTextColor(true,this);
                newsTv.setSelected(true);
                break;
        }

        showFragemnt(view.getId());

    }

    /**
     * Hides every existing tab fragment, then shows the chosen one, or creates it and adds it to
     * fl_content, all in one transaction. After commit only the chosen tab is visible, and an id
     * that matches no tab leaves all of them hidden.
     */
    private void showFragemnt(int tabId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mTeacherCoursetableFragment != null) {
            transaction.hide(mTeacherCoursetableFragment);
        }

        if (mTeacherRecordFragment != null) {
            transaction.hide(mTeacherRecordFragment);
        }

        if (mTeacherNewsFragment != null) {
            transaction.hide(mTeacherNewsFragment);
        }
        switch (tabId) {

            case R.id.teacher_coursetable_tv:
                if (mTeacherCoursetableFragment == null) {
                    mTeacherCoursetableFragment = new TeacherCoursetableFragment();
                    transaction.add(R.id.fl_content, mTeacherCoursetableFragment);
                } else {
                    transaction.show(mTeacherCoursetableFragment);
                }

                break;
            case R.id.record_tv:
                if (mTeacherRecordFragment == null) {
                    mTeacherRecordFragment = new TeacherRecordFragment();
                    transaction.add(R.id.fl_content, mTeacherRecordFragment);
                } else {
                    transaction.show(mTeacherRecordFragment);
                }
                break;

            case R.id.news_tv:
                if (mTeacherNewsFragment == null) {
                    mTeacherNewsFragment = new TeacherNewsFragment();
                    transaction.add(R.id.fl_content, mTeacherNewsFragment);
                } else {
                    transaction.show(mTeacherNewsFragment);
                }
                break;

        }
        transaction.commit();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ExitEvent event) {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!isQuit) {
            showToast("再按一次退出程序");
            isQuit = true;

            // The 2000 ms wait runs off the main thread so the UI is not blocked, and the finally
            // block clears isQuit even if the sleep is interrupted.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        isQuit = false;
                    }
                }
            }).start();

        } else {
            // Reached only by a second press while isQuit is still set.
            PbActivityManager.getInstance().exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so that a destroyed activity no longer
        // receives an ExitEvent.
        EventBus.getDefault().unregister(this);
    }
}
