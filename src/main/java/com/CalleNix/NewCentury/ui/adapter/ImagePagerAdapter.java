/*
 * Pager adapter that shows a list of ImageBean images as full-page zoomable PhotoViews and closes
 * the hosting activity when a page is tapped. instantiateItem builds a page, loads the image from
 * its real path with Glide and adds it to the container. The page view itself is the key that
 * isViewFromObject and destroyItem rely on.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.CalleNix.NewCentury.ui.bean.ImageBean;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {

    private final Activity activity;
    /**
     * Held as passed, not copied; the page count reads its size directly.
     */
    private final List<ImageBean> images;

    public ImagePagerAdapter(Activity activity, List<ImageBean> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is built for every page, and each one shares this adapter as its click
        // listener.
        PhotoView view = new PhotoView(activity);
        view.setOnClickListener(this);
        ImageBean data = images.get(position);
        Glide.with(container.getContext())
                .load(data.getRealPath()).into(view);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity holds because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removing the view undoes the addView made in instantiateItem.
        container.removeView((View) object);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Any page tap finishes the activity, skipped if it is already finishing.
        if (!activity.isFinishing()) activity.finish();
    }
}
