/*
 * Loads a banner image into an ImageView with Glide and applies GlideRoundTransform built with 5.
 * It uses the application instance as the Glide context instead of the context the banner passes
 * in.
 */
package com.mivavio.peibao.commcn;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivavio.peibao.PbApplication;
import com.mivavio.peibao.utils.GlideRoundTransform;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner图片加载（圆角）
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(5));

            Glide.with(PbApplication.getInstance())
                    .load((String) path)
                    .apply(options)
                    .into(imageView);

    }
}
