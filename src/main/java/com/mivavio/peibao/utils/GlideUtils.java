package com.mivavio.peibao.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivavio.peibao.PbApplication;

/**
 * Loads through the application so a late answer never meets a destroyed activity.
 */
public class GlideUtils {

    /**
     * model: a url String, Bitmap or Uri.
     */
    public static void setImages(Object model, ImageView iv) {
        Glide.with(PbApplication.getInstance()).load(model).into(iv);
    }

    public static void setImageCircle(Object model, ImageView iv) {
        Glide.with(PbApplication.getInstance()).load(model).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /**
     * radius in dp.
     */
    public static void setImageFillet(int radius, String url, ImageView iv) {
        Glide.with(PbApplication.getInstance()).load(url)
                .apply(new RequestOptions().transform(new GlideRoundTransform(radius))).into(iv);
    }
}
