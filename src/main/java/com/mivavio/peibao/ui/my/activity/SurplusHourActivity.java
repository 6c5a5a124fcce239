/*
 * Asks the server for the remaining class hours when the screen opens and shows each returned
 * string as one row. The rows use the platform's single-line list layout, and each callback
 * replaces the adapter with a new one.
 */
package com.mivavio.peibao.ui.my.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.ISurplusHourViewer;

import java.util.List;

/**
 * Remaining class hours, one line per paid course as the server words it.
 */
public class SurplusHourActivity extends BaseActivity implements ISurplusHourViewer {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_hour)
    ListView lvHour;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_surplus_hour;
    }

    @Override
    public void initView() {
        tvTitle.setText("剩余课时");
        // The request is made once per initView; the list stays empty until the callback arrives.
        MyPresenter.getInstance().onGetSurplusHour(this);
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetSurplusHourSuccess(List<String> mStringList) {
        // ArrayAdapter shows each string as it is in the platform's one-text-line row layout; a
        // null list would make the adapter fail.
        lvHour.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mStringList));
    }
}
