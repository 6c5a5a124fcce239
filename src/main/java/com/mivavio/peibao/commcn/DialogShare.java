/*
 * Builds a bottom sheet in code: a row of four equal-width text buttons for WeChat, Moments, QQ
 * and cancel, pinned to the window's bottom at full width. Tapping a platform builds ShareParams
 * from the title, text, url and image given to the constructor and shares through JShareInterface.
 * On completion it calls the listener and dismisses. On error it toasts the message, and on cancel
 * it stays open.
 */
package com.mivavio.peibao.commcn;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.utils.ToastUtil;
import com.mivavio.peibao.utils.Utils;

import java.util.HashMap;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

/**
 * Bottom dialog sharing a web page to WeChat, Moments or QQ.
 */
public class DialogShare extends Dialog {
    /**
     * The share content is fixed at construction and reused for every share attempt.
     */
    private final String mUrl;
    private final String mTitle;
    private final String mText;
    private final String mImageUrl;
    /**
     * Must not be null, because onComplete calls it directly.
     */
    private final OnShareSuccessListener mListener;

    public DialogShare(Activity activity, String url, String title, String text, String imageUrl, OnShareSuccessListener listener) {
        super(activity, R.style.share_dialog_sty);
        mUrl = url;
        mTitle = title;
        mText = text;
        mImageUrl = imageUrl;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A LinearLayout is horizontal by default, so the four buttons sit side by side.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setBackgroundColor(Color.WHITE);
        String[] names = {"微信", "朋友圈", "QQ", "取消"};
        // Runs parallel to names by index; the null entry marks the cancel button, which only
        // dismisses.
        String[] platforms = {Wechat.Name, WechatMoments.Name, QQ.Name, null};
        for (int i = 0; i < names.length; i++) {
            TextView tv = new TextView(getContext());
            tv.setText(names[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, Utils.dpToPx(20), 0, Utils.dpToPx(20));
            // Copied into a local so each lambda captures its own button's platform rather than
            // the loop variable.
            String platform = platforms[i];
            tv.setOnClickListener(v -> {
                if (platform == null) {
                    dismiss();
                } else {
                    share(platform);
                }
            });
            // Width 0 with weight 1 gives each of the four buttons a quarter of the row.
            layout.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        // Pins the dialog to the bottom edge and stretches it to the full window width with its
        // content's height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void share(String platform) {
        ShareParams params = new ShareParams();
        params.setShareType(3);// web page
        params.setTitle(mTitle);
        params.setText(mText);
        params.setUrl(mUrl);
        params.setImageUrl(mImageUrl);
        JShareInterface.share(platform, params, new PlatActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                // The listener runs before dismiss and only on completion; errors and cancels
                // leave the dialog open for another try.
                mListener.onShareSuccessListener();
                dismiss();
            }

            @Override
            public void onError(Platform platform, int action, int errorCode, Throwable error) {
                ToastUtil.showToastApplication(error.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
    }

    /**
     * Callback for a finished share; it carries no data.
     */
    public interface OnShareSuccessListener {
        void onShareSuccessListener();
    }
}
