/*
 * Writes debug log lines, under the fixed tag "peibao" when no tag is given.
 */
package com.mivavio.peibao.utils;

import android.util.Log;

public class LogUtil {

    public static void d(String msg) {
        d("peibao", msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
