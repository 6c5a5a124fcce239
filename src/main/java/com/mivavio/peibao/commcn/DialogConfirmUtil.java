/*
 * Shows one modal yes/no dialog at a time, kept in static fields, and reports which button was
 * pressed through a callback. The message area shows the agreement text from resources with
 * tappable spans. hidn closes the dialog and clears the static reference, which is what lets the
 * next showConfirm call through. The back key also closes the dialog and can finish the calling
 * Activity.
 */
package com.mivavio.peibao.commcn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivavio.peibao.R;
import com.mivavio.peibao.utils.AgreeSpanClickUtil;
import com.mivavio.peibao.utils.ToastUtil;

/**
 * 确认对话框
 */
public class DialogConfirmUtil {


    /**
     * Non-null exactly while a dialog from showConfirm is open, and used as the guard against
     * stacking dialogs.
     */
    private static Dialog dialog;

    /**
     * Shared by showConfirm and the back-key listener, so both fields hold the values from the
     * most recent call.
     */
    private static boolean isFinish;
    private static Context mContext;


    public interface OnConfirmCallback {
        void onSuccess(String result);

        void onFail(String result);
    }

    public static void showConfirm(Context context,
                                   String title,
                                   String msg,
                                   String btn1,
                                   String btn2,
                                   boolean isFinish,
                                   OnConfirmCallback onConfirmCallback) {

        // A call made while a dialog is open is dropped silently, callback included.
        if (dialog != null) return;

        mContext = context;
        DialogConfirmUtil.isFinish = isFinish;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_yes_no, null);

        TextView titleTv = contentView.findViewById(R.id.dialog_yes_no_title);
        titleTv.setText(title == null ? "" : title);
        TextView msgTv = contentView.findViewById(R.id.dialog_yes_no_message);
        msgTv.setGravity(Gravity.LEFT);
        msgTv.setText(context.getResources().getString(R.string.agree_str));
        AgreeSpanClickUtil.setClickTextViews(context, context.getResources().getString(R.string.agree_str), msgTv);

        TextView btn1Tv = contentView.findViewById(R.id.dialog_confirm_btn);
        // A null or empty label keeps the layout's default button text.
        if (!TextUtils.isEmpty(btn1)) {
            btn1Tv.setText(btn1);
        }
        TextView btn2Tv = contentView.findViewById(R.id.dialog_cancel_btn);
        if (!TextUtils.isEmpty(btn2)) {
            btn2Tv.setText(btn2);
        }

        btn1Tv.setOnClickListener(v -> {
            if (onConfirmCallback != null) {
                // The callback receives fixed strings, whatever label the button shows.
                onConfirmCallback.onSuccess("确定");
            }

            hidn();
        });
        btn2Tv.setOnClickListener(v -> {
            if (onConfirmCallback != null) {
                onConfirmCallback.onFail("取消");
            }

            hidn();
        });
        // show() runs first and the content view is replaced afterwards, so the custom layout
        // fills the dialog window.
        dialog = new AlertDialog.Builder(context, R.style.TranslucentNoBar).show();
        dialog.setOnKeyListener(backKeyListener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(contentView);
    }

    private static DialogInterface.OnKeyListener backKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            // Only the down event of the back key is handled, so one press acts once.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {

                try {
                    hidn();

                    if (isFinish) {
                        if (mContext instanceof Activity) {
                            Activity home = (Activity) mContext;
                            home.finish();
                        } else {
                            // When isFinish is true but the context is not an Activity, only a
                            // toast is shown and nothing is finished.
                            ToastUtil.showToastApplication("isFinish 为true,则 context必须为Activity");
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Returning false leaves the key event unconsumed, so the dialog still does its own
            // back handling.
            return false;
        }
    };

    public static void hidn() {

        // Does nothing when no dialog is showing, so calling it again has no further effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }
}
