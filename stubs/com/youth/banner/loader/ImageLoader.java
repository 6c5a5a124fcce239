/* Stand-in for the youth banner 1.x library: the members this app calls, written for this project, not the real library. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Makes and fills the banner's image views. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
