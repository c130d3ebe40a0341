/*
 * Chooses and starts loading a startup advertisement image when the loader is constructed. It
 * reads cached app-version JSON from shared preferences and picks the entry after the one used on
 * the previous launch. It then chooses an image URL that suits the screen's aspect ratio and asks
 * Glide to decode it into a bitmap. Glide delivers the bitmap asynchronously, so getAdBitmap
 * returns null until the load finishes. Both getters return null when no ad was chosen.
 */
package com.CalleNix.NewCentury.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.CalleNix.NewCentury.data.bean.AppVersionRes;
import com.CalleNix.NewCentury.data.bean.ImgDataInfo;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

public class StartupAdLoader {

    private FragmentActivity activity;
    /**
     * Set to true only inside the Glide callback, once the bitmap has arrived.
     */
    private boolean adReady = false;
    private Bitmap adBitmap;
    /**
     * 1 for ordinary screens and 2 for long screens; this decides which Android-specific URL is
     * tried first.
     */
    private int displayType;
    private ImgDataInfo adImgInfo;


    public StartupAdLoader(FragmentActivity activity) {
        this.activity = activity;

        loadStartupAd();
    }

    /**
     * Detect whether the phone's display ratio is above 1.8 (aka Long Screen) or not
     */
    private void detectDisplayRatio() {
        // A screen ratio above roughly 1.8 counts as a long screen (type 2); an equal or smaller
        // ratio is type 1.
        if (ViewUtils.getScreenRatio(activity).compareTo(new Double(1.7999999523162842)) > 0) {
            Log.i("===", "onCreate Display Ratio: 长屏手机");
            displayType = 2;
        } else {
            Log.i("===", "onCreate Display Ratio: 短屏手机");
            displayType = 1;
        }
    }

    private void loadStartupAd() {
        // Must run before the URL choice below, which branches on displayType.
        detectDisplayRatio();
        // On the very first launch no ad is loaded. The flag is cleared here so that later
        // launches go on to load one.
        if ((Boolean) CommonData.sharedPreferencesHelper.get("isFirst", true)) {
            CommonData.sharedPreferencesHelper.put("isFirst", false);
            return;
        }
        // AD_SHOW defaults to true, so ads load unless false was stored.
        if (!((Boolean) CommonData.sharedPreferencesHelper.get("AD_SHOW", true))) {
            return;
        }

        // The stored index is the entry chosen on the previous launch, not the one to show now.
        int picIdx = (int) CommonData.sharedPreferencesHelper.get("adPicIndex", 0);
        String data = CommonData.sharedPreferencesHelper.get("appVersion", "").toString();

        // Gson returns null for an empty string, so when no version data is cached the null check
        // below returns early.
        AppVersionRes res = new Gson().fromJson(data, AppVersionRes.class);

        if (res == null || res.getImgData() == null) {
            return;
        }

        ImgDataInfo[] imgList = res.getImgData().getStartUpImg();
        // A stored index past the end of the current list restarts from the first entry.
        if (picIdx >= imgList.length) {
            picIdx = 0;
        }
        // The index advances cyclically. With 3 entries, stored 0 gives 1 and stored 2 gives 0; a
        // stored 7 is reset to 0 above and then gives 1.
        int nextIdx = imgList.length - 1 == picIdx ? 0 : picIdx + 1;

        //更新本地图片
        if (imgList.length > 0) {
            // The generic advertising image is the default. It is also the fallback whenever the
            // screen-specific URL is null or empty.
            String url = imgList[nextIdx].getAdvertisingImage();
            if (displayType == 1) {
                url = imgList[nextIdx].getAndroidImageOne();
                if (url == null || url.isEmpty()) {
                    url = imgList[nextIdx].getAdvertisingImage();
                }
            } else if (displayType == 2) {
                url = imgList[nextIdx].getAndroidImageTwo();
                if (url == null || url.isEmpty()) {
                    url = imgList[nextIdx].getAdvertisingImage();
                }
            }

            // This call returns at once, and the callback stores the bitmap later. The index below
            // is therefore saved whether or not the image ever loads.
            Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            adReady = true;
                            adBitmap = resource;
                        }

                        // Nothing is released here, so adBitmap keeps its reference after the
                        // target is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });


            // Records the same entry whose image was requested, so the info matches the bitmap.
            if (!data.isEmpty() && res.getImgData() != null && res.getImgData().getStartUpImg().length > 0) {
                adImgInfo = imgList[nextIdx];
            }

            //保存索引
            CommonData.sharedPreferencesHelper.put("adPicIndex", nextIdx);
        }
    }


    public Bitmap getAdBitmap() {
        return adBitmap;
    }

    public ImgDataInfo getAdImgInfo() {
        return adImgInfo;
    }
}
