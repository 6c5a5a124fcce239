package com.mivavio.peibao.ui.my.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.config.AppConfig;
import com.mivavio.peibao.ui.my.presenter.MyPresenter;
import com.mivavio.peibao.ui.my.viewer.IFeedbackViewer;
import com.mivavio.peibao.utils.Base64Utils;
import com.mivavio.peibao.utils.BitmapUtils;
import com.mivavio.peibao.utils.Utils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback: text and up to MAX_SELECT_PIC_NUM photos from the album, sent as comma-joined Base64
 * with the current store id.
 */
public class FeedbackActivity extends BaseActivity implements IFeedbackViewer {
    private static final int MAX_SELECT_PIC_NUM = 3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    private final List<String> mImages = new ArrayList<>();
    private RxPermissions mRxPermissions;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        tvTitle.setText("意见反馈");
        mRxPermissions = new RxPermissions(this);
    }

    @OnClick({R.id.tv_left, R.id.iv_add, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.iv_add:
                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                Utils.openAlbum(this, AppConfig.SELECT_MORE_PHOTO, MAX_SELECT_PIC_NUM - mImages.size());
                            }
                        });
                break;
            case R.id.tv_submit:
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入反馈内容");
                    return;
                }
                showLoading();
                MyPresenter.getInstance().onFeedback(PbApplication.getInstance().getSid(),
                        TextUtils.join(",", mImages), content, this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConfig.SELECT_MORE_PHOTO && resultCode == RESULT_OK) {
            for (Uri uri : Matisse.obtainResult(data)) {
                if (mImages.size() == MAX_SELECT_PIC_NUM) {
                    break;
                }
                Bitmap bitmap = BitmapUtils.readBitmapFromFileDescriptor(getContentResolver(), uri);
                mImages.add(Base64Utils.bitmapToBase64(bitmap));
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageBitmap(bitmap);
                // Photos go before the add tile, at its size.
                llPhoto.addView(iv, mImages.size() - 1, new LinearLayout.LayoutParams(ivAdd.getLayoutParams()));
            }
            ivAdd.setVisibility(mImages.size() < MAX_SELECT_PIC_NUM ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFeedbackSuccess() {
        hideLoading();
        showToast("提交成功");
        finish();
    }
}
