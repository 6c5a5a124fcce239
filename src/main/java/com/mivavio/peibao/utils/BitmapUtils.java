/*
 * Decodes a Bitmap either from a file path or from a content Uri through a ContentResolver.
 */
package com.mivavio.peibao.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    public static Bitmap readBitmapFromFileDescriptor(String path) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Null when the uri cannot be read.
     */
    public static Bitmap readBitmapFromFileDescriptor(ContentResolver resolver, Uri uri) {
        // Try-with-resources closes the stream on every path. An IOException from opening or
        // closing gives null, and an undecodable stream also yields null.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
