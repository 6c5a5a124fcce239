/*
 * Shows every message returned for one message id and type as one block of text. initView reads
 * msgType (0 when the extra is absent) and msgId from the launching intent. It then asks
 * HomePresenter for the details, passing itself as the callback that fills tvContent.
 */
package com.mivavio.peibao.ui.home.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.home.bean.MsgBean;
import com.mivavio.peibao.ui.home.presenter.HomePresenter;
import com.mivavio.peibao.ui.home.viewer.IMessageDetailViewer;

import java.util.List;

/**
 * @Name: MsgDetailActivity
 * @Description: 消息详情
 */
public class MsgDetailActivity extends BaseActivity implements IMessageDetailViewer {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_msg_detail;
    }

    @Override
    public void initView() {
        tvTitle.setText("消息详情");
        HomePresenter.getInstance().onGetMessageDetail(getIntent().getIntExtra("msgType", 0), getIntent().getStringExtra("msgId"), this);
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetMessageDetailSuccess(List<MsgBean> list) {
        // Each message adds its time, a newline, its content and a blank line. trim then removes
        // the final separator, so two messages read time1, content1, a blank line, time2, content2
        // with nothing after, and an empty list gives empty text.
        StringBuilder text = new StringBuilder();
        for (MsgBean bean : list) {
            text.append(bean.getCreatetime()).append("\n").append(bean.getContent()).append("\n\n");
        }
        tvContent.setText(text.toString().trim());
    }
}
