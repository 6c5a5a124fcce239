/*
 * Confirms a booking for one course-table entry. It shows the entry's time and name, and on
 * confirm sends a subscribe request through the shared CourseTablePresenter, with the dialog
 * itself as the viewer. The presenter answers through onCourseSubscribeSuccess, which notifies the
 * caller, shows a toast and closes the dialog. Or it answers through onError, which shows the
 * server message and leaves the dialog open so the user can retry or cancel.
 */
package com.mivavio.peibao.commcn;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.coursetable.bean.CourseTableInfoBean;
import com.mivavio.peibao.ui.coursetable.presenter.CourseTablePresenter;
import com.mivavio.peibao.ui.coursetable.viewer.ICourseSubscribeViewer;
import com.mivavio.peibao.utils.ToastUtil;
import com.diandong.requestlib.BaseResponse;

/**
 * 预约界面
 */
public class DialogAppointment extends Dialog implements ICourseSubscribeViewer {
    @BindView(R.id.dialog_tv_time)
    TextView dialogTvTime;
    @BindView(R.id.dialog_tv_name)
    TextView dialogTvName;
    @BindView(R.id.dialog_tv_cancel)
    TextView dialogTvCancel;
    @BindView(R.id.dialog_tv_confirm)
    TextView dialogTvConfirm;
    private OnAppointmentConfirmListener mOnAppointmentConfirmListener;
    private CourseTableInfoBean.CourseTableInfo mBean;

    /**
     * The listener from the constructor is called before the dialog is dismissed, with no null
     * check, so callers must pass one.
     */
    @Override
    public void onCourseSubscribeSuccess() {
        mOnAppointmentConfirmListener.onAppointmentConfirmListener();
        ToastUtil.showImageToast("预约成功");
        dismiss();
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        ToastUtil.showToastApplication(baseResponse.getMsg());
    }

    public interface OnAppointmentConfirmListener {
        void onAppointmentConfirmListener();
    }


    /**
     * bean is kept and read both in onCreate and on confirm, so it must be non-null.
     */
    public DialogAppointment(Context context, CourseTableInfoBean.CourseTableInfo bean, OnAppointmentConfirmListener listener) {
        super(context, R.style.share_dialog_sty);
        mOnAppointmentConfirmListener=listener;
        mBean=bean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment);
        // Binding must follow setContentView, because the bound views are looked up in the content
        // that was just set.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.y = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        dialogTvTime.setText(mBean.getS_times());
        dialogTvName.setText(mBean.getName());
    }

    @OnClick({R.id.dialog_tv_cancel, R.id.dialog_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_tv_confirm:
                // The request carries the current sid from PbApplication and the entry's
                // curriculum id, id, name, start and end times and date. The dialog stays open
                // until the presenter answers.
                CourseTablePresenter.getInstance().onCourseSubscribe(PbApplication.getInstance().getSid(), mBean.getCurriculum_id(), mBean.getId(), mBean.getName(), mBean.getS_times(), mBean.getE_times(), mBean.getDate(), this);
                break;
        }
    }
}
