/*
 * Launches the system crop action on an image Uri and returns the file path the cropped image will
 * be written to.
 */
package com.mivavio.peibao.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.mivavio.peibao.config.AppConfig;

import java.io.File;

public class FileUtil {

    /**
     * Starts a square crop of uri for result AppConfig.PHOTO_CROP and returns the path it writes to.
     */
    public static String startPhotoZoom(Activity activity, Uri uri) {
        // The millisecond stamp gives each call its own file in the app's external cache
        // directory.
        File file = new File(activity.getExternalCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // The crop app needs these grants to read the source Uri and write the output.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // A 1:1 aspect ratio and a 300 by 300 output give a square crop.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false the result goes to EXTRA_OUTPUT rather than into the result
        // Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, AppConfig.PHOTO_CROP);
        // The caller must keep this path, because the result for PHOTO_CROP says nothing about
        // where the file went.
        return file.getAbsolutePath();
    }
}
