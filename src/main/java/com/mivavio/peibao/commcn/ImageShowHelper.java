/*
 * Full-screen dialog that pages through either a list of URL strings or a list of Uris in a
 * ViewPager. The type field records which list is active: 0 for URLs and 1 for Uris. Each show
 * call builds a fresh adapter, stores its list and sets type. It then calls setData, which checks
 * the start page, attaches the adapter, moves to that page and shows the dialog. The adapter reads
 * the outer fields whenever it is asked, and tapping any image dismisses the dialog.
 */
package com.mivavio.peibao.commcn;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivavio.peibao.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImageShowHelper extends Dialog {
    @BindView(R.id.vp_photos)
    ViewPager vpPhotos;

    /**
     * The layout is inflated and bound here, so vpPhotos is ready before any show call.
     */
    protected ImageShowHelper(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setContentView(R.layout.dialog_image_show);
        ButterKnife.bind(this);
    }

    public ImageShowHelper(Context context) {
        this(context, R.style.AppFullTheme);
    }

    protected List<String> imageUrls;
    protected List<Uri> imageUris;
    protected Context context;

    public void showImageUrls(List<String> imageUrls) {
        showImageUrls(imageUrls, 0);
    }

    /**
     * Shared with PhotosAdapter; it decides which list getCount and instantiateItem read.
     */
    int type = 0;

    /**
     * A null list returns without showing anything; an empty list still goes on, so the dialog
     * shows an empty pager.
     */
    public void showImageUrls(List<String> imageUrls, int startIndex) {
        adapter = new PhotosAdapter();
        this.imageUrls = imageUrls;
        type = 0;
        if (this.imageUrls == null) {
            return;
        }
        setData(startIndex);
    }

    public void showImageUris(List<Uri> imageUris) {
        showImageUris(imageUris, 0);
    }

    public void showImageUris(List<Uri> imageUris, int startIndex) {
        adapter = new PhotosAdapter();
        this.imageUris = imageUris;
        type = 1;
        // Unlike the URL variant, an empty list also returns without showing.
        if (this.imageUris == null || this.imageUris.size() == 0) {
            return;
        }
        setData(startIndex);
    }

    PhotosAdapter adapter;

    /**
     * An index past the end falls back to the first page; with 3 URLs, startIndex 5 becomes 0 and
     * startIndex 2 stays 2.
     */
    protected void setData(int startIndex) {
        if ((type == 0 && startIndex >= imageUrls.size())
                || (type == 1 && startIndex >= imageUris.size()))
            startIndex = 0;
        // The adapter must be attached before setCurrentItem, or there are no pages to move to.
        vpPhotos.setAdapter(adapter);
        vpPhotos.setCurrentItem(startIndex);
        show();
    }

    private class PhotosAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            switch (type) {
                case 0:
                    return imageUrls != null ? imageUrls.size() : 0;
                case 1:
                    return imageUris != null ? imageUris.size() : 0;
                default:
                    return 0;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets its own PhotoView, which can be pinched down to half size.
            PhotoView photoView = new PhotoView(context);
            photoView.setMinimumScale(0.5f);
            switch (type) {
                case 0:
                    Glide.with(getContext()).load(imageUrls.get(position)).into(photoView);
                    break;
                case 1:
                    Glide.with(getContext()).load(imageUris.get(position)).into(photoView);
                    break;
            }
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // The view itself is returned as the page key, which is why isViewFromObject compares
            // by identity and destroyItem can remove it directly.
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
