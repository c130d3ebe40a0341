/*
 * Loads an image URL into an ImageView with Glide, center-cropping it and then rounding its
 * corners by the given radius in pixels.
 */
package com.CalleNix.NewCentury.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {


    public static void loadRoundedImage(Activity mActivity,String url,ImageView imageView,int radius){
        RequestOptions options = new RequestOptions()
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),new com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius));
        Glide.with(mActivity)
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
