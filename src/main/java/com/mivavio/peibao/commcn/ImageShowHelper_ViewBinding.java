/*
 * Finds the ViewPager in ImageShowHelper's content by id and stores it in vpPhotos. unbind clears
 * that field and can be called only once.
 */
package com.mivavio.peibao.commcn;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivavio.peibao.R;

public class ImageShowHelper_ViewBinding implements Unbinder {
  private ImageShowHelper target;

  public ImageShowHelper_ViewBinding(ImageShowHelper target) {
    // Uses the dialog's decor view as root, so its content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ImageShowHelper_ViewBinding(ImageShowHelper target, View source) {
    this.target = target;

    // Throws if R.id.vp_photos is missing or is not a ViewPager.
    target.vpPhotos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vpPhotos'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImageShowHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPhotos = null;
  }
}
