/*
 * Reads and writes string settings in the app-private preferences file "peibao", opened afresh
 * from the application on each call.
 */
package com.mivavio.peibao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivavio.peibao.PbApplication;

public class SpUtils {

    private static SharedPreferences sp() {
        return PbApplication.getInstance().getSharedPreferences("peibao", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, so the call returns before the value is saved.
        sp().edit().putString(key, value).apply();
    }
}
