/*
 * Shows the signed-in counselor's avatar, name and phone, and offers a logout action. When the
 * view is created it binds its views, then asks the shared CourseTablePresenter for member info,
 * with itself as the callback. The success callback fills the bound views, and an error shows the
 * response message as a toast. Tapping the exit view clears the application's user info, finishes
 * the hosting activity (cast to ContractRecordActivity) and opens the login screen.
 */
package com.mivavio.peibao.ui.counselor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;
import com.mivavio.peibao.ui.counselor.activity.ContractRecordActivity;
import com.mivavio.peibao.ui.coursetable.bean.MemberInfoBean;
import com.mivavio.peibao.ui.coursetable.presenter.CourseTablePresenter;
import com.mivavio.peibao.ui.coursetable.viewer.IMemberInfoViewer;
import com.mivavio.peibao.ui.login.activity.LoginActivity;
import com.mivavio.peibao.utils.GlideUtils;
import com.mivavio.peibao.utils.ToastUtil;
import com.diandong.requestlib.BaseResponse;

public class CounselorInfoFragment extends Fragment implements IMemberInfoViewer {


    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_counselor_info, container, false);
        // Binding has to happen before initView, because the member-info callback writes into the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The result comes back later, through onGetMemberInfoSuccess or onError on this fragment.
        CourseTablePresenter.getInstance().onGetMemberInfo(this);
    }

    @Override
    public void onGetMemberInfoSuccess(MemberInfoBean bean) {
        GlideUtils.setImageCircle(bean.getAvatar(), ivCover);
        tvName.setText(bean.getRealname());
        tvPhone.setText(bean.getPhone());
    }

    @Override
    public void onError(BaseResponse response) {
        ToastUtil.showToastApplication(response.getMsg());
    }

    @OnClick(R.id.tv_exit)
    public void onViewClicked() {
        // Logout runs in this order: clear the stored user, close the host activity, then start
        // the login screen from that same activity reference.
        PbApplication.getInstance().setUserInfo(null);
        ((ContractRecordActivity)getActivity()).finish();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
}
