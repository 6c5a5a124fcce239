package com.mivavio.peibao.ui.teacher.fragment;

import com.mivavio.peibao.R;
import com.mivavio.peibao.base.BaseFragment;

public class TeacherNewsFragment extends BaseFragment {
    @Override
    public int getLayoutRes() {
        return R.layout.activity_blank;
    }

    @Override
    public void initView() {
    }

    public void getData() {
    }
}
