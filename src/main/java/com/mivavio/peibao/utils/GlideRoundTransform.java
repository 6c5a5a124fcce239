/*
 * A Glide BitmapTransformation that centre-crops to the target size and then rounds the corners by
 * a radius given in dp.
 */
package com.mivavio.peibao.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Centre crop with round corners of the given dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final int mRadius;

    public GlideRoundTransform(int dp) {
        // The dp value is turned into pixels once, when the transform is built.
        mRadius = Utils.dpToPx(dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the final output bounds rather than on the
        // uncropped source.
        return TransformationUtils.roundedCorners(pool,
                TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), mRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The radius is part of the cache key, so images rounded with different radii are cached
        // separately.
        messageDigest.update(("GlideRoundTransform" + mRadius).getBytes());
    }
}
