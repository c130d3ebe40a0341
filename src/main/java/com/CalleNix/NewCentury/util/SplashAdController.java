/*
 * Drives a splash ad. openAd turns a tap into an Intent built by AdRouter, records a click and
 * then always ends the countdown through skipAd. startCountdown posts a tick each second; each
 * tick reads the seconds from skipText, shows one fewer and calls skipAd at 0. The public view and
 * activity fields must be assigned before any call.
 */
package com.CalleNix.NewCentury.util;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.ImgDataInfo;
import com.CalleNix.NewCentury.util2.AdRouter;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SplashAdController {
    /**
     * Has no setter here; when it is null, openAd only hides the skip layout.
     */
    ImgDataInfo adData;
    public ImageView adImage;
    public RelativeLayout skipLayout;//跳过布局
    public TextView skipText;//跳过
    public BaseActivity activity;//Activity


    int countdownSeconds = 5;//倒计时时长(秒)
    Boolean isCounting = true;//是否正在倒数


    //点击图片
    public void openAd() {
        if (adData != null) {
            Intent intent = AdRouter.buildIntent(activity, adData, "");
            if (intent != null)
                activity.startActivity(intent);
        }
        if (adData != null)
            GrowingIoEventTracker.trackPageClick("启动页", "", "0", "", adData.getName(), "0", adData.getCode());
        skipAd();
    }

    //跳过
    public void skipAd() {
        isCounting = false;
        skipLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(skipLayout, View.GONE);
        // Removing all messages cancels the pending tick, so no later tick runs after a skip.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }

    //倒计时
    Handler countdownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 10) {
                    // skipText must look like 跳过5s: the two-character prefix is skipped and index
                    // 2 holds the count, so 跳过5s gives 5 and then shows 跳过4s; only one digit is
                    // read.
                    int second = Integer.parseInt(skipText.getText().toString().substring(2, 3));
                    second--;
                    skipText.setText("跳过" + second + "s");
                    if (second == 0 && isCounting)
                        skipAd();
                    else
                        countdownHandler.sendEmptyMessageDelayed(10, 1000);
                }
            }catch (Exception e){
                // A failed parse is logged, and because no next message is posted, the countdown
                // ends.
                Log.e("AdUtil","Exception: "+e.getMessage());
            }
            return false;
        }
    });

    public void startCountdown() {
        // Handler(Callback) binds to the Looper of the thread that built this object, so ticks run
        // there.
        countdownHandler.sendEmptyMessageDelayed(10, 1000);
    }


}
