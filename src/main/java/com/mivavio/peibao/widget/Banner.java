/*
 * Pages through images in a ViewPager, with a row of white dots overlaid at the bottom. Callers
 * configure it through setters, then call start(). start() builds the adapter and the dots from
 * the current image list and, when auto-play applies, queues this object on a main-thread Handler.
 * Each run() advances one page, wrapping to the first, and re-queues itself. The page listener
 * keeps the dot for the selected page opaque, and detaching from the window removes the queued
 * runnable.
 */
package com.mivavio.peibao.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivavio.peibao.utils.Utils;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Image pager with dots at the bottom centre, the one style (1) and gravity (6) callers set, paging itself
 * every delay ms while autoPlay. Call start() after the setters.
 */
public class Banner extends FrameLayout implements Runnable {
    private final ViewPager mPager;
    /**
     * Holds one dot per image, rebuilt by each start().
     */
    private final LinearLayout mIndicator;
    /**
     * Bound to the main looper, so run() pages the ViewPager on the UI thread whichever thread
     * called start().
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ImageLoader mImageLoader;
    private List<?> mImages;
    private boolean mAutoPlay;
    private int mDelay;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        // Added before the indicator, so the dots draw over the pages.
        addView(mPager);
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER_HORIZONTAL);
        mIndicator.setPadding(Utils.dpToPx(10), 0, Utils.dpToPx(10), Utils.dpToPx(8));
        addView(mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mIndicator.getChildCount(); i++) {
                    // Dims every dot except the selected page's to half alpha.
                    mIndicator.getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
                }
            }
        });
    }

    public void setBannerStyle(int style) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        mImages = images;
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // The transformer class needs a no-argument constructor that can be called. If it
            // cannot be built, the reflective failure is rethrown as IllegalArgumentException.
            mPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setDelayTime(int delay) {
        mDelay = delay;
    }

    public void setIndicatorGravity(int gravity) {
    }

    public void start() {
        // Drops any pending auto-advance first, so calling start() again never leaves two loops
        // posting.
        mHandler.removeCallbacks(this);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads mImages at call time, so the list must be set before start().
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The loader supplies and fills each page's view. That same view is returned as
                // the page key, which isViewFromObject compares by identity.
                ImageView iv = mImageLoader.createImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mImageLoader.displayImage(getContext(), mImages.get(position), iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mIndicator.removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            bg.setColor(Color.WHITE);
            dot.setBackground(bg);
            // Only the first dot starts opaque. From then on, onPageSelected keeps the dots in
            // step with the pager.
            dot.setAlpha(i == 0 ? 1f : 0.5f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utils.dpToPx(6), Utils.dpToPx(6));
            lp.setMargins(Utils.dpToPx(3), 0, Utils.dpToPx(3), 0);
            mIndicator.addView(dot, lp);
        }
        // A single image gets no timer, since there is nowhere to page to.
        if (mAutoPlay && mImages.size() > 1) {
            mHandler.postDelayed(this, mDelay);
        }
    }

    @Override
    public void run() {
        // Wraps to the start: with 3 images, page 2 goes to (2 + 1) % 3 = 0.
        mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
        // Re-queues itself, so paging continues until removeCallbacks in start() or
        // onDetachedFromWindow.
        mHandler.postDelayed(this, mDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so the handler no longer pages a view that has left the window.
        mHandler.removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
