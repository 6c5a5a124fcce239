/*
 * Static helpers for app version, dp conversion, date parsing, permission checks, and starting the
 * album picker or the dialer. The permission checks share one loop that stops at the first missing
 * permission.
 */
package com.mivavio.peibao.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import androidx.core.content.ContextCompat;

public class Utils {

    /**
     * Answers 0 when the package manager cannot find this app's own package.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int dpToPx(int dp) {
        // Uses the system display density and adds 0.5 before truncating, so the result is
        // rounded: 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Milliseconds of date read with format.
     */
    public static long getStringToDate(String date, String format) {
        return DateUtil.parse(date, format).getTime();
    }

    /**
     * True only if every permission listed is granted. It returns false at the first one missing,
     * and true when no permission is passed.
     */
    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Camera and storage, the set the album callers ask for.
     */
    public static boolean checkCameraRermission(Context context) {
        return granted(context, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean checkLocationRermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Picks images for result; Matisse.obtainResult reads the answer.
     */
    public static void openAlbum(Activity activity, int requestCode, int maxSelectable) {
        // ACTION_GET_CONTENT restricted to images. The result comes back to the activity's
        // onActivityResult with this requestCode.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Only asks for multiple selection. Nothing here enforces maxSelectable as an upper count.
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
