/*
 * Shows a message text and an animated icon while work is in progress. The theme constructor is
 * where the other two constructors end up: it inflates the layout, finds the views, hooks
 * dismissal and starts the animation at once. Dismissing the dialog clears the icon's animation,
 * so showing the same instance again needs a call to startAnimation.
 */
package com.mivavio.peibao.commcn;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.R;

public class LoadingDialog extends Dialog {

    private TextView mTvMsg;
    private ImageView mIvLoading;
    private String mTitle;
    private Animation operatingAnim;
    private ImageView iv_icon_loading;

    public LoadingDialog(Context context) {
        this(context,R.style.LoadingDialog);
    }

    /**
     * mTitle is still null while the theme constructor runs, so the title is applied here after it
     * returns; an empty title keeps the layout's text.
     */
    public LoadingDialog(Context context, String title) {
        this(context,R.style.LoadingDialog);
        mTitle = title;
        if (!TextUtils.isEmpty(mTitle)) {
            mTvMsg.setText(mTitle);
        }
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_loading);
        setCancelable(true);
        // Looked up in the constructor, so setMsg works as soon as the dialog exists.
        mTvMsg = findViewById(R.id.tv_msg);
        if (!TextUtils.isEmpty(mTitle)) {
            mTvMsg.setText(mTitle);
        }

        mIvLoading = findViewById(R.id.iv_loading);

        iv_icon_loading = findViewById(R.id.iv_icon_loading);

        // Clears the animation on every dismissal, however it happens, including a cancel by back
        // press since the dialog is cancelable.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stopAnimation();
            }
        });
        imgAnimation();
    }


    public void setMsg(String msg) {
        mTvMsg.setText(msg);
    }

    private void imgAnimation() {
        // Uses the application instance to load the animation resource, not the dialog's context.
        operatingAnim = AnimationUtils.loadAnimation(PbApplication.getInstance(), R.anim.rotate_tip);
        // A linear interpolator runs the animation at a constant rate, with no easing at the start
        // or end.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        startAnimation();
    }

    public void startAnimation() {
        // Does nothing if the animation was never loaded.
        if (operatingAnim!=null){
            iv_icon_loading.startAnimation(operatingAnim);
        }
    }

    public void stopAnimation() {
        iv_icon_loading.clearAnimation();
    }

}
