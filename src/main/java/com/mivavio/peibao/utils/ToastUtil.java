/*
 * Shows short toasts through the application context, so a message can be shown from any screen or
 * callback without holding an activity.
 */
package com.mivavio.peibao.utils;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.mivavio.peibao.PbApplication;

public class ToastUtil {

    public static void showToastApplication(String msg) {
        Toast.makeText(PbApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A centred toast with a check icon above the text.
     */
    public static void showImageToast(String msg) {
        // The view is built in code with no layout: white text, padding in dp, and a translucent
        // black background.
        TextView tv = new TextView(PbApplication.getInstance());
        tv.setText(msg);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(Utils.dpToPx(24), Utils.dpToPx(16), Utils.dpToPx(24), Utils.dpToPx(16));
        // ARGB, where alpha 0xCC lets the screen show faintly through the black.
        tv.setBackgroundColor(0xCC000000);
        // The drawable goes in the top slot, so it sits above the text.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, android.R.drawable.checkbox_on_background, 0, 0);
        Toast toast = new Toast(PbApplication.getInstance());
        toast.setView(tv);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
