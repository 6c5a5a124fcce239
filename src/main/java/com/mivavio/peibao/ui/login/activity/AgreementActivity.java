/*
 * Shows one of two HTML documents in a WebView: initView picks the title from the "type" extra,
 * shows a loading state and asks LoginPresenter for that document with this activity as the
 * callback. When onGetUserAgreementSuccess arrives it hides the loading state and renders the
 * returned content inside a styled body.
 */
package com.mivavio.peibao.ui.login.activity;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.login.bean.AgreementBean;
import com.mivavio.peibao.ui.login.presenter.LoginPresenter;
import com.mivavio.peibao.ui.login.viewer.IUserAgreementViewer;

/**
 * @Name: AgreementActivity
 * @Description: 用户协议/隐私政策
 */
public class AgreementActivity extends BaseActivity implements IUserAgreementViewer {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;


    @Override
    public void initView() {
        // A missing extra gives 0; any non-zero value shows the second title, and the raw value is
        // still passed on to the presenter unchanged.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvTitle.setText("用户协议");
        } else {
            tvTitle.setText("隐私政策");
        }
        showLoading();
        LoginPresenter.getInstance().onGetUserAgreement(type, this);
        /** 允许https页面加载http资源 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_agreement;
    }


    @OnClick({R.id.tv_left})
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onGetUserAgreementSuccess(AgreementBean bean) {
        hideLoading();
        // The 320px body width with word wrapping, plus images forced to 100% width, keeps wide
        // content inside the body instead of scrolling sideways.
        String css = "<body width=320px style=\"word-wrap:break-word; font-family:Arial\"><style>img{ width:100% !important;}</style>";
        // If getContent returns null, string concatenation renders the literal text "null" between
        // the prefix and the closing tag.
        webView.loadDataWithBaseURL(null,css+ bean.getContent()+"</body>", "text/html", "UTF-8", null);

    }
}
