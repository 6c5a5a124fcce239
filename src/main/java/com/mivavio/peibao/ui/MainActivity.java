/*
 * Hosts the three bottom tabs, home, course table and my, swapping their fragments in one
 * container and marking the tapped label as selected. Tab changes come from clicks or from a
 * ChangeTabEvent on EventBus, and an ExitEvent finishes the activity; registration in initView is
 * paired with removal in onDestroy. On start it asks MyPresenter for update info, and
 * onCheckUpdataSuccess shows an update dialog only when the server's version number is higher than
 * the installed one. Pressing back twice within two seconds exits the whole app.
 */
package com.mivavio.peibao.ui;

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
import com.mivavio.peibao.event.ChangeTabEvent;
import com.mivavio.peibao.event.ExitEvent;
import com.mivavio.peibao.ui.coursetable.CourseTableFragment;
import com.mivavio.peibao.ui.home.HomeFragment;
import com.mivavio.peibao.ui.my.MyFragment;
import com.mivavio.peibao.ui.my.bean.UpdateBean;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.IUpdataViewer;
import com.mivavio.peibao.utils.StatusBarUtil;
import com.mivavio.peibao.utils.Utils;

import listener.Md5CheckResultListener;
import listener.OnBtnClickListener;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

public class MainActivity extends BaseActivity implements IUpdataViewer {


    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.home_tv)
    TextView homeTv;
    @BindView(R.id.coures_tv)
    TextView couresTv;
    @BindView(R.id.my_tv)
    TextView myTv;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    /**
     * Each tab fragment is created on first show and then kept, hidden or shown, so its state
     * survives tab switches; null means not yet added.
     */
    private FragmentManager fragmentManager;
    private CourseTableFragment courseFragment;
    private HomeFragment homeFragment;
    private MyFragment myFragment;


    @Override
    public void initView() {
        // Registered first so the handlers below can receive events; unregistered in onDestroy,
        // without which the bus would keep holding this finished activity.
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusTextColor(false, this);
        fragmentManager = getSupportFragmentManager();
        // After a recreation the manager has restored the tabs' fragments: they are taken back, not
        // added again.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HomeFragment) homeFragment = (HomeFragment) fragment;
            if (fragment instanceof CourseTableFragment) courseFragment = (CourseTableFragment) fragment;
            if (fragment instanceof MyFragment) myFragment = (MyFragment) fragment;
        }
        // Home is the initial tab: its label is selected and its fragment shown, whether restored
        // or newly created.
        homeTv.setSelected(true);
        showFragemnt(homeTv.getId());

        // This activity is passed as the IUpdataViewer, whose onCheckUpdataSuccess handles the
        // reply.
        MyPresenter.getInstance().onCheckUpdata(this);
    }

    @OnClick({R.id.home_tv, R.id.coures_tv, R.id.my_tv})
    public void onViewClicked(View view) {

        // All three labels are cleared first so exactly one stays selected; an unknown id leaves
        // none selected yet still reaches showFragemnt.
        homeTv.setSelected(false);
        couresTv.setSelected(false);
        myTv.setSelected(false);
        switch (view.getId()) {
            case R.id.home_tv:
                homeTv.setSelected(true);
                break;
            case R.id.coures_tv:
                couresTv.setSelected(true);
                break;
            case R.id.my_tv:
                myTv.setSelected(true);
                break;
        }
        showFragemnt(view.getId());
    }

    private void showFragemnt(int tabId) {
        // One transaction hides every existing tab fragment, then adds the chosen one on first use
        // or shows it; an id outside the three cases leaves all hidden.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (courseFragment != null) {
            fragmentTransaction.hide(courseFragment);
        }
        if (myFragment != null) {
            fragmentTransaction.hide(myFragment);
        }
        switch (tabId) {
            case R.id.home_tv:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fl_content, homeFragment);
                } else {
                    fragmentTransaction.show(homeFragment);
                }

                break;
            case R.id.coures_tv:
                if (courseFragment == null) {
                    courseFragment = new CourseTableFragment();
                    fragmentTransaction.add(R.id.fl_content, courseFragment);
                } else {
                    fragmentTransaction.show(courseFragment);
                }
                break;
            case R.id.my_tv:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    fragmentTransaction.add(R.id.fl_content, myFragment);
                } else {
                    fragmentTransaction.show(myFragment);
                }
                break;
        }
        // Allowing state loss lets this run even after the activity state is saved, for example
        // from an event handler, at the cost that such a change may be lost if the activity is
        // recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ExitEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeTabEvent event) {
        // Routed through onViewClicked so the course label's selection and the visible fragment
        // change together.
        onViewClicked(couresTv);
    }

    /**
     * 是否已按过一次返回键
     */
    private boolean isQuit = false;

    @Override
    public void onBackPressed() {
        // The first press only warns and arms isQuit; a second press while it is still true exits.
        if (!isQuit) {
            showToast("再按一次退出程序");
            isQuit = true;
            // A background thread clears isQuit after 2000 ms, so the second press must come
            // within about two seconds; the finally clears it even if the sleep is interrupted.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);    //延时2s
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        isQuit = false;
                    }
                }
            }).start();
        } else {
            // Exits the whole app through the activity manager, not just this screen.
            PbActivityManager.getInstance().exitApp();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /***
     * 检查更新结果回调
     */
    @Override
    public void onCheckUpdataSuccess(UpdateBean upadateBean) {
        // No data means no dialog.
        if (upadateBean == null) {
            return;
        }


        int oldVersion = Utils.getAppVersionCode(this);
        int needVersion = upadateBean.getVersion_number();

        // Example: installed version 12 and server version 12 returns here; server version 13 goes
        // on to build the dialog.
        if (oldVersion >= needVersion) {
            return;
        }

        // Forced mode below is enabled only when getForce() equals the string "0"; any other
        // value, such as "1", leaves it off.
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setAlwaysShowDownLoadDialog(true);
        //是否显示通知栏进度
        updateConfig.setShowNotification(false);

        //是否检查 wifi
        updateConfig.setCheckWifi(true);
        //是否 md5 校验新下载的 apk 文件
        updateConfig.setNeedCheckMd5(true);

        //通知栏图标
        updateConfig.setNotifyImgRes(R.mipmap.ic_launcher);

        //强制升级
        updateConfig.setForce(upadateBean.getForce().equals("0"));

        //自定义 ui 配置


        UiConfig uiConfig = new UiConfig();

        uiConfig.setUiType("PLENTIFUL");
        //字体大小
        uiConfig.setContentTextSize(16f);
        uiConfig.setUpdateBtnBgRes(R.drawable.shape_ea5514_3dp);
        uiConfig.setUpdateLogoImgRes(R.mipmap.ic_launcher);

        // The package URL comes from getFile(), and the MD5 check of the downloaded file is
        // reported to the listener, which warns only on failure.
        UpdateAppUtils
                .getInstance()
                //安装包地址
                .apkUrl(upadateBean.getFile())
                //更新标题
                .updateTitle("版本更新")
                //更新内容
                .updateContent(getString(R.string.app_name) + " 有新版本可用，请点击更新")
                //UI 配置
                .uiConfig(uiConfig)
                //更新配置
                .updateConfig(updateConfig)
                .setCancelBtnClickListener(new OnBtnClickListener() {
                    @Override
                    public boolean onClick() {
                        return false;
                    }
                })
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        if (!result) {
                            showToast("安装包校验失败");
                        }
                    }
                })
                .update();
    }
}
