/*
 * Base for fragments. It inflates getLayoutRes without attaching the view, binds ButterKnife
 * fields against that view, then calls initView before returning it, so initView can use bound
 * fields. A failed request is shown as a toast of the response message.
 */
package com.mivavio.peibao.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.diandong.requestlib.BaseResponse;
import com.mivavio.peibao.utils.ToastUtil;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    public abstract int getLayoutRes();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // the container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void showToast(String msg) {
        ToastUtil.showToastApplication(msg);
    }

    public void onError(BaseResponse response) {
        showToast(response.getMsg());
    }
}
