package com.mivavio.peibao.ui.my.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.my.bean.AboutMeBean;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.IAboutMeViewer;

/**
 * About us: the studio's introduction (HTML from the server) and its phone.
 */
public class AboutUsActivity extends BaseActivity implements IAboutMeViewer {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        tvTitle.setText("关于我们");
        MyPresenter.getInstance().onGetAboutMe(this);
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetAboutMeSuccess(AboutMeBean mAboutMeBean) {
        tvContent.setText(Html.fromHtml(mAboutMeBean.getContent()));
        tvPhone.setText("联系电话：" + mAboutMeBean.getPhone());
    }
}
