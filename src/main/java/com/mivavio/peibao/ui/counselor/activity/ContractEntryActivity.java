/*
 * Runs a form screen for entering, viewing or modifying a contract, chosen by the integer "state"
 * extra: 0 (or no extra) enters a new one, 2 modifies, and 1 and 3 show it read-only. initView
 * asks CounselorPresenter for the course list in the editable modes and for the existing contract
 * in every other mode. The presenter answers through onGetAllCourseSuccess and
 * onContractDetailSuccess, which fill the form fields and mUriList. mUriList is shared by the
 * photo grid adapter, the album result and the submit handler. The submit handler validates the
 * form, splits the photos into remote URLs and Base64 images, and sends everything through
 * onContractEntry.
 */
package com.mivavio.peibao.ui.counselor.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseActivity;
import com.mivavio.peibao.commcn.DialogHint;
import com.mivavio.peibao.commcn.ImageShowHelper;
import com.mivavio.peibao.config.AppConfig;
import com.mivavio.peibao.event.ContractEntryEvent;
import com.mivavio.peibao.ui.counselor.bean.AllCourseBean;
import com.mivavio.peibao.ui.counselor.bean.ContractDetailBean;
import com.mivavio.peibao.ui.counselor.presenter.CounselorPresenter;
import com.mivavio.peibao.ui.counselor.viewer.IContractEntryViewer;
import com.mivavio.peibao.utils.Base64Utils;
import com.mivavio.peibao.utils.BitmapUtils;
import com.mivavio.peibao.utils.GlideUtils;
import com.mivavio.peibao.utils.PickerUtils;
import com.mivavio.peibao.utils.SpUtils;
import com.mivavio.peibao.utils.Utils;
import com.mivavio.peibao.widget.MyGridView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhihu.matisse.Matisse;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContractEntryActivity extends BaseActivity implements IContractEntryViewer {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_num)
    TextView tvCourseNum;
    @BindView(R.id.tv_course_money)
    EditText tvCourseMoney;
    @BindView(R.id.tv_course_indate)
    TextView tvCourseIndate;
    @BindView(R.id.feedback_gv)
    MyGridView feedbackGv;
    @BindView(R.id.tv_confirm_contract)
    TextView tvConfirmContract;
    @BindView(R.id.tv_photo_title)
    TextView tvPhotoTitle;

    /**
     * Read once in initView; a missing extra also gives 0 because getIntExtra falls back to it,
     * and only modes 0 and 2 allow edits and show the add cell.
     */
    private int mState;//1 查看详情  2 修改
    /**
     * Never null after initView; it is passed both to the detail request and to onContractEntry,
     * so an entry started without an id sends an empty one.
     */
    private String mId = "";
    /**
     * Stays null until onGetAllCourseSuccess arrives, and the course picker does nothing while it
     * is null or empty.
     */
    private List<AllCourseBean> mList;
    /**
     * Holds both local content URIs picked from the album and remote image addresses parsed from
     * the detail response; the grid shows them in list order, with the add cell after them.
     */
    private List<Uri> mUriList = new ArrayList<>();
    private PhotoAdapter mAdapter;
    private RxPermissions mRxPermissions;
    /**
     * Photo cap: once the list reaches it the add cell disappears, and the album is opened only
     * for the slots still free.
     */
    private int MAX_SELECT_PIC_NUM = 9;
    private String mCourseId;
    private String mIsTongyong;
    /**
     * Set by the course picker or by the detail response; submission is refused while it is empty,
     * whatever the validity text view shows.
     */
    private String mTime;

    @Override
    public void initView() {
        mState = getIntent().getIntExtra("state", 0);
        mId = getIntent().getStringExtra("id");
        if (mId == null) {
            mId = "";
        }
        // Modes 1 and 3 lock the inputs and hide the confirm button; any value other than 1, 2 or
        // 3 is treated as a new entry.
        if (mState == 1) {
            setNotInput();
            tvTitle.setText("合约详情");
        } else if (mState == 2) {
            tvTitle.setText("合约修改");
            tvConfirmContract.setText("确认修改");
        } else if (mState == 3) {
            tvTitle.setText("合约详情");
            setNotInput();
        } else {
            tvTitle.setText("合约录入");
        }
        mRxPermissions = new RxPermissions(this);
        setGridview();
        // Only the editable modes need the course list for the picker; the detail request runs in
        // every mode except new entry, and its callback hides the loading indicator.
        if (mState == 2 || mState == 0) {
            CounselorPresenter.getInstance().onGetAllCourse(this);
        }
        if (mState != 0) {
            showLoading();
            CounselorPresenter.getInstance().onGetContractDetail(mId, this);
        }
    }

    /**
     * Read-only display: both edit fields stop taking focus, the name and validity views are
     * marked not clickable, the name view loses its drawables, and the confirm button is removed
     * from layout.
     */
    private void setNotInput() {
        etPhone.setFocusableInTouchMode(false);
        etPhone.setFocusable(false);
        tvCourseMoney.setFocusable(false);
        tvCourseMoney.setFocusableInTouchMode(false);
        tvCourseIndate.setClickable(false);
        tvCourseName.setClickable(false);
        tvCourseName.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        tvPhotoTitle.setText("合约照片");
        tvConfirmContract.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_contract_entry;
    }

    @OnClick({R.id.tv_left, R.id.tv_confirm_contract, R.id.tv_course_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_confirm_contract:
                // Checks run in field order and stop at the first empty one with a toast; nothing
                // is sent unless phone, course name, class count, amount, validity and at least
                // one photo are all present.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                String courseName = tvCourseName.getText().toString();
                if (TextUtils.isEmpty(courseName)) {
                    showToast("请输入课程名称");
                    return;
                }
                String courseNum = tvCourseNum.getText().toString();
                if (TextUtils.isEmpty(courseNum)) {
                    showToast("请输入课程节数");
                    return;
                }
                String courseMoney = tvCourseMoney.getText().toString();
                if (TextUtils.isEmpty(courseMoney)) {
                    showToast("请输入合约金额");
                    return;
                }
                if (TextUtils.isEmpty(mTime)) {
                    showToast("请选择有效期");
                    return;
                }
                if (mUriList.isEmpty()) {
                    showToast("请上传合约照片");
                    return;
                }
                StringBuilder picBuilder = new StringBuilder();
                StringBuilder picUrlBuilder = new StringBuilder();
                for (int i = 0; i < mUriList.size(); i++) {
                    if (mUriList.get(i).toString().contains("http://")) {
                        if (picUrlBuilder.length() > 0) {
                            picUrlBuilder.append(",");
                        }
                        picUrlBuilder.append(mUriList.get(i).toString());
                    } else {
                        // Decoding and encoding happen here, one image at a time, before the
                        // request is made.
                        Bitmap bitmap = BitmapUtils.readBitmapFromFileDescriptor(getContentResolver(), mUriList.get(i));
                        String base64 = Base64Utils.bitmapToBase64(bitmap);
                        if (picBuilder.length() > 0) {
                            picBuilder.append(",");
                        }
                        picBuilder.append(base64);
                    }
                }
                // The loading indicator is hidden again by onContractEntrySuccess.
                showLoading();
                // mId is whatever the intent supplied, or empty; course id and mIsTongyong come
                // from the picker or the detail response.
                CounselorPresenter.getInstance().onContractEntry(mId,
                        phone, courseNum, mCourseId, courseName, courseMoney, mTime, picBuilder.toString(),
                        picUrlBuilder.toString(), mIsTongyong, this);
                break;
            case R.id.tv_course_name:
                // With no course list loaded there is nothing to pick; read-only modes never fetch
                // the list.
                if (mList == null || mList.size() == 0) {
                    return;
                }
                PickerUtils.showDataSinglPicker(this, mList, new PickerUtils.OnSingleSelectedListener() {
                    @Override
                    public void onSelectd(int pos) {
                        // Choosing a course overwrites id, name, validity, class hours and
                        // mIsTongyong together; the validity view gets the value plus "天", while
                        // mTime keeps the bare value for submission.
                        mCourseId = mList.get(pos).getId();
                        tvCourseName.setText(mList.get(pos).getName());
                        tvCourseIndate.setText(mList.get(pos).getYouxiao_times() + "天");
                        mTime = mList.get(pos).getYouxiao_times();
                        tvCourseNum.setText(mList.get(pos).getClass_hour());
                        mIsTongyong = mList.get(pos).getIs_tongyong();
                    }
                });
                break;
        }
    }

    /**
     * In editable modes a tap on the last cell either adds photos or, when the list is full and
     * that cell is a photo, previews it; every other tap opens the preview at that position.
     */
    public void setGridview() {
        mAdapter = new PhotoAdapter();
        feedbackGv.setAdapter(mAdapter);
        feedbackGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mState == 2 || mState == 0) {
                    if (position == mAdapter.getCount() - 1) {
                        // At the cap getCount drops the add cell, so the last cell is the ninth
                        // photo rather than the add button.
                        if (mUriList.size() == MAX_SELECT_PIC_NUM) {
                            new ImageShowHelper(ContractEntryActivity.this).showImageUris(mUriList, position);
                        } else {
                            // Cancelling the permission dialog stores the time, and for 24 hours
                            // after that a tap on the add cell does nothing; the default "0" lets
                            // the first tap through.
                            String time = SpUtils.getString("request_camera_time", "0");
                            if (System.currentTimeMillis() - Long.parseLong(time) < 24 * 60 * 60 * 1000) {
                                return;
                            }
                            // If the check already passes, the album request goes straight out;
                            // otherwise the explanation dialog comes first.
                            boolean testPermission = Utils.checkCameraRermission(ContractEntryActivity.this);
                            if (testPermission) {
                                // Only the free slots are requested: with 3 photos the album may
                                // add at most 6.
                                requestPermission(MAX_SELECT_PIC_NUM - mUriList.size(), AppConfig.SELECT_MORE_PHOTO);
                            } else {
                                DialogHint.Builder builder = new DialogHint.Builder(ContractEntryActivity.this);
                                builder.setMessage("允许本APP使用存储及相机权限,以做读取相册和拍照选取头像使用");
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Starts the 24-hour quiet period checked above.
                                        SpUtils.putString("request_camera_time", System.currentTimeMillis() + "");
                                    }
                                });
                                builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        requestPermission(MAX_SELECT_PIC_NUM - mUriList.size(), AppConfig.SELECT_MORE_PHOTO);
                                    }
                                });
                                builder.create().show();
                            }
                        }
                    } else {
                        new ImageShowHelper(ContractEntryActivity.this).showImageUris(mUriList, position);
                    }
                } else {
                    new ImageShowHelper(ContractEntryActivity.this).showImageUris(mUriList, position);
                }
            }
        });
    }

    /**
     * The album opens only when storage and camera permissions are all granted. A denial does
     * nothing. requestCode is the one that onActivityResult matches against SELECT_MORE_PHOTO.
     */
    public void requestPermission(int number, int requestCode) {

        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            Utils.openAlbum(ContractEntryActivity.this, requestCode, number);
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the list unchanged; picked URIs are
        // appended after the existing ones, so the add cell stays last.
        if (requestCode == AppConfig.SELECT_MORE_PHOTO && resultCode == RESULT_OK) {
            List<Uri> uriList = Matisse.obtainResult(data);
            mUriList.addAll(uriList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads mUriList directly and keeps no copy, so every change to the list must be followed by
     * notifyDataSetChanged.
     */
    public class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Editable modes add one add cell after the photos unless that would pass the cap: 0
            // photos gives 1, 3 gives 4, and 9 gives 9, because 10 is over the cap and the add
            // cell is dropped.
            if (mState == 2 || mState == 0) {
                // one extra cell for the "add" button
                int size = 1;
                if (mUriList.size() != 0) {
                    size = 1 + mUriList.size();
                }
                if (size > MAX_SELECT_PIC_NUM)
                    return mUriList.size();
                return size;
            } else {
                // Read-only modes show the photos only.
                return mUriList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return mUriList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PhotorHolder holder;
            // View-holder reuse: the holder is stored as the tag, so recycled cells skip
            // findViewById.
            if (convertView == null) {
                holder = new PhotorHolder();
                convertView = LayoutInflater.from(ContractEntryActivity.this).inflate(R.layout.item_photo, parent, false);
                holder.photoIv = convertView.findViewById(R.id.photo_iv);
                holder.deleteIv = convertView.findViewById(R.id.delete_iv);
                convertView.setTag(holder);
            } else {
                holder = (PhotorHolder) convertView.getTag();
            }

            // Positions past the end of the list are the add cell, which shows the add icon and no
            // delete badge.
            if (position < mUriList.size()) {
                GlideUtils.setImages(mUriList.get(position), holder.photoIv);
                holder.deleteIv.setVisibility(View.VISIBLE);
            } else {
                Glide.with(PbApplication.getInstance()).load(R.drawable.addd).into(holder.photoIv);
                holder.deleteIv.setVisibility(View.GONE);
            }
            // The mode overrides the badge set above: only editable modes show it, and never on
            // the add cell.
            if (mState == 2 || mState == 0) {
                if (position == mUriList.size()) {
                    holder.deleteIv.setVisibility(View.GONE);
                } else {
                    holder.deleteIv.setVisibility(View.VISIBLE);
                }
            } else {
                holder.deleteIv.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind, so it removes the item at this cell's current
            // position; the refresh then rebinds every cell with the shifted positions.
            holder.deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mUriList.remove(position);
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }

    public class PhotorHolder {
        ImageView photoIv;
        ImageView deleteIv;

    }

    @Override
    public void onContractEntrySuccess() {
        hideLoading();
        EventBus.getDefault().post(new ContractEntryEvent());
        finish();
    }

    @Override
    public void onGetAllCourseSuccess(List<AllCourseBean> dataBeans) {
        // Stored as given; the picker reads it on each tap.
        mList = dataBeans;
    }

    @Override
    public void onContractDetailSuccess(ContractDetailBean contractDetailBean) {
        // Fills the form and the course state from the response; the bare validity value goes to
        // mTime, and "天" is added only for display.
        hideLoading();
        mCourseId = contractDetailBean.getCurriculum_id();

        etPhone.setText(contractDetailBean.getPhone());
        tvCourseName.setText(contractDetailBean.getName());
        tvCourseNum.setText(contractDetailBean.getCurriculum_num());
        tvCourseMoney.setText(contractDetailBean.getPrice());
        tvCourseIndate.setText(contractDetailBean.getE_time() + "天");
        mIsTongyong = contractDetailBean.getIs_tongyong();
        mTime = contractDetailBean.getE_time();
        for (int i = 0; i < contractDetailBean.getImages().size(); i++) {
            Uri mUri = Uri.parse(contractDetailBean.getImages().get(i));
            mUriList.add(mUri);
        }
        mAdapter.notifyDataSetChanged();
    }
}
