package com.mivavio.peibao.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public class StatusBarUtil {
    /**
     * Set by BaseActivity before any initView.
     */
    public static int statusBarHeight;

    public static int getRealWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * dark: dark status bar text for light pages. The page keeps drawing under the status bar.
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        activity.getWindow().getDecorView().setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}
