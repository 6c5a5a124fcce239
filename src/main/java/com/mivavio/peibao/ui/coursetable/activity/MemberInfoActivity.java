/*
 * Shows and edits the signed-in user's profile. initView picks the title and visible rows from the
 * "userState" extra, then asks CourseTablePresenter for the profile, which arrives in
 * onGetMemberInfoSuccess and fills the form. Changing the avatar runs a permission check, an album
 * pick and a crop, and then Base64 encoding in onActivityResult. Save checks the name and passes
 * the encoded image, name, date text and a gender code to LoginPresenter, whose success callback
 * posts SaveMemberInfoEvent and closes the screen.
 */
package com.mivavio.peibao.ui.coursetable.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.commcn.DialogHint;
import com.mivavio.peibao.config.AppConfig;
import com.mivavio.peibao.event.ExitEvent;
import com.mivavio.peibao.event.SaveMemberInfoEvent;
import com.mivavio.peibao.ui.coursetable.bean.MemberInfoBean;
import com.mivavio.peibao.ui.coursetable.presenter.CourseTablePresenter;
import com.mivavio.peibao.ui.coursetable.viewer.IMemberInfoViewer;
import com.mivavio.peibao.ui.login.activity.LoginActivity;
import com.mivavio.peibao.ui.login.presenter.LoginPresenter;
import com.mivavio.peibao.ui.login.viewer.IMemberInfoPerfectViewer;
import com.mivavio.peibao.utils.Base64Utils;
import com.mivavio.peibao.utils.BitmapUtils;
import com.mivavio.peibao.utils.FileUtil;
import com.mivavio.peibao.utils.GlideUtils;
import com.mivavio.peibao.utils.PickerUtils;
import com.mivavio.peibao.utils.SpUtils;
import com.mivavio.peibao.utils.Utils;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberInfoActivity extends BaseActivity implements IMemberInfoPerfectViewer, IMemberInfoViewer {


    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.member_head_iv)
    ImageView memberHeadIv;
    @BindView(R.id.member_name_et)
    EditText memberNameEt;
    @BindView(R.id.et_member_age)
    TextView etMemberAge;
    @BindView(R.id.tv_member_gender)
    TextView tvMemberGender;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.tv_user_title)
    TextView tvUserTitle;
    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;
    /**
     * Created in initView, so requestPermission relies on initView having run.
     */
    private RxPermissions mRxPermissions;
    /**
     * Crop output path, null until a pick succeeds; the pick result sets it and the crop result
     * reads it.
     */
    private String mCoverPath;
    private String base64Img = "";
    /**
     * Profile loaded by onGetMemberInfoSuccess; save falls back to its sex value when the gender
     * label is empty.
     */
    MemberInfoBean mBean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_member_info;
    }

    @Override
    public void initView() {
        // Defaults to 1 when the extra is missing; any value other than 1 or 2 keeps the layout's
        // own visibility and no title is set here.
        int userState = getIntent().getIntExtra("userState", 1);
        if (userState == 1) {
            tvTitle.setText("\u4f1a\u5458\u4fe1\u606f");
            rlAge.setVisibility(View.VISIBLE);
            tvUserTitle.setVisibility(View.VISIBLE);
        } else if (userState == 2) {
            tvTitle.setText("\u8001\u5e08\u4fe1\u606f");
            tvExitLogin.setVisibility(View.VISIBLE);
        }
        tvRight.setText("\u4fdd\u5b58");
        mRxPermissions = new RxPermissions(this);
        // The loading indicator stays up until onGetMemberInfoSuccess hides it.
        showLoading();
        CourseTablePresenter.getInstance().onGetMemberInfo(this);
    }


    @OnClick({R.id.member_head_iv, R.id.tv_left, R.id.tv_member_gender, R.id.tv_right, R.id.tv_exit_login, R.id.et_member_age})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_head_iv:
                // After the user declined, don't ask again for a day
                long lastClickCamera = Long.parseLong(SpUtils.getString("request_camera_time", "0"));
                // 86400000 ms is 24 hours: a cancel stored at time t makes a tap at t plus 3 hours
                // return here with no dialog, while the stored default "0" lets the first tap
                // pass.
                if (System.currentTimeMillis() - lastClickCamera < 86400000L) {
                    return;
                }
                // With permission already held, the album opens at once under request code
                // SELECT_PHOTO.
                if (Utils.checkCameraRermission(this)) {
                    Utils.openAlbum(this, AppConfig.SELECT_PHOTO, 1);
                } else {
                    DialogHint.Builder builder = new DialogHint.Builder(this);
                    builder.setMessage("\u5141\u8bb8\u672cAPP\u4f7f\u7528\u5b58\u50a8\u53ca\u76f8\u673a\u6743\u9650,\u4ee5\u505a\u8bfb\u53d6\u76f8\u518c\u548c\u62cd\u7167\u9009\u53d6\u5934\u50cf\u4f7f\u7528");
                    builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Storing the cancel time starts the one-day quiet period checked
                            // above.
                            SpUtils.putString("request_camera_time", System.currentTimeMillis() + "");
                        }
                    });
                    builder.setPositiveButton("\u540c\u610f", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Request code SELECT_PHOTO is the album pick that onActivityResult handles.
                            requestPermission();
                        }
                    });
                    builder.create().show();
                }

                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_member_gender:
                // The picker's index is read back from this same list, so index 0 selects the
                // first label, the one that save encodes as "1".
                List<String> list = new ArrayList<>();
                list.add("\u7537");
                list.add("\u5973");
                PickerUtils.showSinglPicker(this, list, new PickerUtils.OnSingleSelectedListener() {
                    @Override
                    public void onSelectd(int index) {
                        tvMemberGender.setText(list.get(index));
                    }
                });

                break;
            case R.id.et_member_age:
                PickerUtils.showTimePickerView(this, new PickerUtils.OnPickerListener() {
                    @Override
                    public void onSelectd(Date date) {
                        // The chosen date is shown as text and sent unchanged as the age argument
                        // when saving.
                        etMemberAge.setText(PickerUtils.getTime(date));
                    }
                });
                break;
            case R.id.tv_exit_login:
                // Clears the user held by the application, notifies EventBus subscribers with
                // ExitEvent, then replaces this screen with the login screen.
                PbApplication.getInstance().setUserInfo(null);
                EventBus.getDefault().post(new ExitEvent());
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_right:
                String nickName = memberNameEt.getText().toString();
                // Only the nickname is required; an empty age text is still sent.
                if (TextUtils.isEmpty(nickName)) {
                    showToast("\u8bf7\u8f93\u5165\u6635\u79f0");
                    return;
                }
                String genderText = tvMemberGender.getText().toString();
                if (TextUtils.isEmpty(genderText)) {
                    // Applies when the gender label was never filled, by load or by picker.
                    genderText = mBean.getSex();
                }
                String age = etMemberAge.getText().toString();
                showLoading();

                // base64Img keeps its initial value unless a cropped image was read in the PHOTO_CROP
                // branch of onActivityResult.
                LoginPresenter.getInstance().onMemberInfoPerfect(base64Img, nickName, age, genderText.equals("\u7537") ? "1" : "2", this);
                break;
        }
    }

    public void requestPermission() {
        // Asks for storage read, storage write and camera together; RxPermissions emits one
        // Boolean that is true only when all of them are granted. On refusal nothing is stored, so
        // the dialog appears again on the next tap.
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Utils.openAlbum(MemberInfoActivity.this, AppConfig.SELECT_PHOTO, 1);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick result (SELECT_PHOTO) starts the crop and records its output path, and the crop
        // result (PHOTO_CROP) reads that path, so the pick must come first.
        if (requestCode == AppConfig.SELECT_PHOTO && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Only the first selected Uri is used.
            if (mSelected != null && mSelected.get(0) != null) {
                // startPhotoZoom's return value is kept as the crop output path that the
                // PHOTO_CROP branch reads.
                mCoverPath = FileUtil.startPhotoZoom(MemberInfoActivity.this, mSelected.get(0));
            }
        } else if (requestCode == AppConfig.PHOTO_CROP && resultCode == RESULT_OK) {
            // A crop result with no earlier pick in this instance leaves the avatar and base64Img
            // unchanged.
            if (mCoverPath != null) {
                Bitmap bitmap = BitmapUtils.readBitmapFromFileDescriptor(mCoverPath);
                // The new encoding replaces any earlier one and is only sent when save is tapped.
                base64Img = Base64Utils.bitmapToBase64(bitmap);
                GlideUtils.setImageCircle(bitmap, memberHeadIv);
            }
        }
    }

    @Override
    public void onMemberInfoPerfectSuccess() {
        hideLoading();
        // The course table reloads its member header on this event.
        EventBus.getDefault().post(new SaveMemberInfoEvent());
        finish();
    }

    @Override
    public void onGetMemberInfoSuccess(MemberInfoBean bean) {
        hideLoading();
        this.mBean = bean;
        GlideUtils.setImageCircle(bean.getAvatar(), memberHeadIv);
        // A sex of "1" shows the first picker label and any other value shows the second, matching
        // the encoding that save uses.
        tvMemberGender.setText((bean.getSex().equals("1") ? "\u7537" : "\u5973"));
        memberNameEt.setText(bean.getRealname());
        // The birthday goes into the age field, the same field the date picker fills.
        etMemberAge.setText(bean.getBirthday());
    }
}
