/*
 * Applies one shared configuration to image banners: a Glide loader, autoplay, an 8-second delay,
 * a fixed indicator gravity and the default page transition. The two methods differ only in
 * whether a click listener is attached.
 */
package com.CalleNix.NewCentury.util;

import com.CalleNix.NewCentury.others.transfer.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerUtils {
    /**
     * Delay between automatic page changes, in milliseconds.
     */
    private static Integer bannerDelayTime = 8000;
    private static Integer indicatorGravity = 1;

    public static void initBanner(Banner banner, List<?> list) {

            banner.setImageLoader(new GlideImageLoader());

            banner.setImages(list);

            banner.setDelayTime(bannerDelayTime);

            banner.isAutoPlay(true);

            banner.setIndicatorGravity(indicatorGravity);

            banner.setBannerAnimation(Transformer.Default);

            // start is called last so that it uses every setting applied above.
            banner.start();

    }

    public static void initBannerWithListener(Banner banner, List<?> list, OnBannerListener listener) {

        banner.setImageLoader(new GlideImageLoader());

        banner.setImages(list);

        banner.setDelayTime(bannerDelayTime);

        banner.isAutoPlay(true);

        banner.setIndicatorGravity(indicatorGravity);

        banner.setBannerAnimation(Transformer.Default);

        // The listener is set before start, like the other options.
        banner.setOnBannerListener(listener);

        banner.start();

    }
}
