package com.mivavio.peibao.ui.my.activity;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_blank;
    }

    @Override
    public void initView() {
    }
}
